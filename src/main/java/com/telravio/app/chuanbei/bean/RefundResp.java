package com.telravio.app.chuanbei.bean;

/**
 * 退款返回
 */
public class RefundResp extends TradeResp {

    /** 退款单号 */
    public String refundId;

    /** 渠道退款单号 */
    public String channelRefundId;

    /** 原订单号 */
    public String originOrderId;

    /** 退款金额 */
    public Long refundMoney;

    /** 退款时间 */
    public Long refundTime;

    /** 退款状态 {0：失败，1：成功} */
    public Byte refundStatus;

}
