package com.telravio.app.chuanbei.bean;

/**
 * 商家动态码
 */
public class MerchantQrcode {

    /**
     * 支付码
     */
    public String qrCodeData;

    /**
     * 支付链接
     */
    public String longUrl;

    /**
     * jspay短链接
     */
    public String jspayShortUrl;
}
