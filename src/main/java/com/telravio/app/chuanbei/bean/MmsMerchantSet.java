package com.telravio.app.chuanbei.bean;

/**
 * mms-商户管理-商户设置项实体
 *
 */
public class MmsMerchantSet {

    /** 主键 */
    public int id;

    /** 商户id */
    public int merchantId;

    /** 创建时间 */
    public long createTime;

    /** 更新时间 */
    public long updateTime;

    /** 修改管理员名称 */
    public String updateAdmin;

    /** {1:固码码拍支付码 } */
    public byte pageStyle;


    /**
     * 推送方式——条码 {0-不推送，1-推送支付通知, 2-统一报文}
     */
    public byte pushCode;

    /**
     * 推送方式——二维码 {0-不推送，1-推送支付通知, 2-统一报文}
     */
    public byte pushQrcode;

    /**
     * 推送方式——jsapi {0-不推送，1-推送支付通知, 2-统一报文}
     */
    public byte pushJs;

    /**
     * 推送方式——扫码付 {0-不推送，1-推送支付通知, 2-统一报文}
     */
    public byte pushSlip;

    /**
     * 是否需要传自定义单号（码牌支付） {0-否, 1-是}
     */
    public byte needRemark;

    /** 聚合开关 {0：关，1：开} */
    public int ocSwitch;
}
