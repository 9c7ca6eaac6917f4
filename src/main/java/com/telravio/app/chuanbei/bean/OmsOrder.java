/*
 * Holds one order's amounts, status codes, ids and timestamps, plus an observable flag for data
 * binding. Two methods turn the payType and thirdType byte codes into display labels. The amounts
 * are long values, and the sibling beans document such amounts in fen.
 */
package com.telravio.app.chuanbei.bean;

import androidx.databinding.ObservableInt;

/**
 * 订单实体
 */
public class OmsOrder {

    /** 订单id */
    public String id;

    /** 订单金额 */
    public long money;

    /** 实收金额 */
    public long payMoney;

    /** 优惠金额 */
    public long discount;

    /** 第三方id */
    public String channelId;

    /** 交易状态 {1：等待支付，2：支付成功，3：取消支付，4：支付异常} */
    public byte status;

    /** 交易标题 */
    public String title;

    /** 第三方平台交易号 */
    public String thirdTradeId;

    /** 支付类型 {0：主扫，1：被扫，2：收款码} */
    public byte payType;

    /** 第三方类型 {0：微信，1：支付宝，2：云闪付} */
    public byte thirdType;

    /** 微信支付的openid */
    public String openId;

    /** 设备id */
    public int deviceId;

    /** 操作员id */
    public int adminId;

    /** 聚合支付 paymentId */
    public int paymentId;

    /** 用户备注 */
    public String remark;

    /** 商户id */
    public int merchantId;

    /** 行业id */
    public int industryId;

    /** 设备分类id */
    public int categoryId;

    /** 音响分帐-营销活动id **/
    public int activityId;

    /** 音响分帐-渠道奖励 **/
    public long reward;

    /** 音响分帐-订单比例 **/
    public String ratio;

    /** 音响分帐-订单比例金额 **/
    public long ratioMoney;

    /** 下单时间 */
    public long orderTime;

    /** 支付成功时间 */
    public long payTime;

    /** 创建时间 */
    public long createTime;

    /** 更新时间 */
    public long updateTime;

    /** 退款奖励 **/
    public long refundReward;

    /** 订单类型 0 码牌， 1 jsapi **/
    public byte orderType;

    /** 退款金额 **/
    public long refundMoney;

    /** 退款中金额 **/
    public long refundingMoney;

    /** 会员编号 **/
    public int memberId;

    /** 型号id **/
    public int modelId;


    ////////////////////////////// ↓自定义↓  //////////////////////////////
    public ObservableInt flag = new ObservableInt(0);

    /** 获取支付类型名称 */
    public String getPayTypeName(){
        // Maps the codes documented on payType: 0 is the merchant scanning, 1 is the merchant
        // being scanned and 2 is the collection code. Any other byte value, negative ones
        // included, falls to the other label, so a new pay type needs its own case here to show a
        // proper name.
        switch (payType){
            case 0:
                return "商户主扫";
            case 1:
                return "商户被扫";
            case 2:
                return "收款码";
            default:
                return "其他";
        }
    }

    /**
     * 获取第三方类型名称
     */
    public String getThirdTypeName(){
        // Maps thirdType 0, 1 and 2 to the WeChat, Alipay and UnionPay QuickPass labels. Every
        // other value returns the unknown label rather than failing, so a new channel code needs a
        // case added here.
        switch (thirdType){
            case 0:
                return "微信";
            case 1:
                return "支付宝";
            case 2:
                return "云闪付";
            default:
                return "未知";
        }
    }
}
