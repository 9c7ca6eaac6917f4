package com.telravio.app.chuanbei.bean;

/**
 * 订单统计实体
 */
public class OrderSum {

    /**
     * No range is documented for level; all count and money totals below are longs.
     */
    public int level;

    /** key 状态 value ¥ */
    public String key;

    /** label */
    public String name;

    /** 笔数 */
    public long payCount;

    /** 金额 */
    public long payMoney;

    /** 退款笔数 */
    public long refundCount;

    /** 退款金额 */
    public long refundMoney;

    /** 渠道奖励金额 */
    public long rewardMoney;

    /** 退款奖励金额 */
    public long refundRewardMoney;

    /** 订单比例金额 */
    public long ratioMoney;

    /** 退款比例金额 */
    public long refundRatioMoney;
}
