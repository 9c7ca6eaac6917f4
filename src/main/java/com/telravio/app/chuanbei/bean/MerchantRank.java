package com.telravio.app.chuanbei.bean;

/**
 * 商家排行榜
 */
public class MerchantRank {

    /**
     * 排名id
     */
    public int id;

    /**
     * 商户名称
     */
    public String name;

    /**
     * 行业id
     */
    public int industryId;

    /**
     * 收款笔数
     */
    public int payCount;

    /**
     * 收款金额
     */
    public long payMoney;

    /**
     * 设备数目
     */
    public int deviceCount;

    /**
     * 门店数量
     */
    public int branchCount;
}
