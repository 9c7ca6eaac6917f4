package com.telravio.app.chuanbei.bean;

/**
 * oms-交班记录实体
 */
public class OmsHandover {

    /** 主键id */
    public int id;

    /** 类型 {0：手动交班，1：自动交班}  */
    public int type;

    /** 设备id */
    public int deviceId;

    /** 设备编号 */
    public String deviceCode;

    /** 设备品牌名 */
    public String brandName;

    /** 设备品牌id */
    public int brandId;

    /** 设备型号名称 */
    public String modelName;

    /** 设备型号id */
    public int modelId;

    /** 设备类型名称 */
    public String categoryName;

    /** 设备类型id */
    public int categoryId;

    /** 设备预览图 */
    public String image;

    /** 商户名称 */
    public String merchantName;

    /** 商户id */
    public int merchantId;

    /** 公司名称 */
    public String companyName;

    /** 公司id */
    public int companyId;

    /** 交班区间开始时间 */
    public long startTime;

    /** 交班区间结束时间  */
    public long endTime;

    /** 收款总笔数 */
    public int count;

    /** 收款总金额 */
    public long payMoney;

    /** 退款笔数期间发生的退款的订单数量 */
    public int refundCount;

    /** 实际营业额 */
    public long realityMoney;

    /** 退款期间发生的退款总金额 */
    public long refundMoney;

    /** 收款平均值 */
    public long avg;

    /** 创建时间 */
    public long createTime;

    /** 修改时间 */
    public long updateTime;

    /** 状态 {0：异常，1：正常} */
    public byte status;

    /** 交班期间收款设备数量 */
    public long deviceCount;

}
