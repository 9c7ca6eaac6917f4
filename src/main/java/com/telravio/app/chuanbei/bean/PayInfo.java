package com.telravio.app.chuanbei.bean;

/**
 * 接口返回—支付信息
 */
public class PayInfo {

    /** 聚合支付码 */
    public String codeUrl;
}
