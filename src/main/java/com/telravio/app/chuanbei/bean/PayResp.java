/*
 * Payment response that extends TradeResp with order ids, amounts, coupon and member data, and
 * status and channel codes. It maps thirdType to a platform name through the shared
 * Constant.thirdType array.
 */
package com.telravio.app.chuanbei.bean;

import com.telravio.app.chuanbei.data.Constant;

/**
 * 接口返回—支付
 */
public class PayResp extends TradeResp {

    /** 聚合订单号 */
    public String code;

    /** 自身订单号 */
    public String orderId;

    /** 第三方平台交易id(当第三方限制时可能为空) */
    public String thirdTradeId;

    /** 交易金额 */
    public long money;

    /** 订单支付时间, 时间戳 */
    public long payTime;

    /** 渠道id */
    public String channelId;

    /** 优惠券ID */
    public String couponReceiveIds;

    /** 优惠金额 */
    public long discount;

    /** 实收金额 */
    public long payMoney;

    /** 支付状态 */
    public byte payStatus;

    /** 备注 */
    public String remark;

    /** 会员id */
    public String memberCode;

    /** 第三方平台类型 */
    public byte thirdType;

    /** 支付类型 */
    public byte payType;
    
    /** 接口返回参数 */
    public PayInfo payInfo;


    /** 获取第三方平台名称 */
    public String getThirdTypeName(){
        // Values up to 3 index Constant.thirdType directly, so that array needs at least four
        // entries; for example, a thirdType of 1 reads element 1, while 5 returns the other label.
        if (thirdType <= 3)
            return Constant.thirdType[thirdType];
        else
            return "其他";
    }
}
