package com.telravio.app.chuanbei.bean;

/**
 * 型号实体
 */
public class DmsModel {

    /** 型号的id */
    public int id;

    /** 型号名称 */
    public String name;

    /** 品牌id */
    public int brandId;

    /** 品牌名称 */
    public String brandName;

    /** 设备分类id  */
    public int categoryId;

    /** 设备分类名称  */
    public String categoryName;

    /** 设备详情 */
    public String modelDetails;

    /** 型号价格 (金额单位分) */
    public long price;

    /** 型号指导图片url */
    public String image;

    /** 备注 */
    public String remark;

    /** 创建时间 */
    public long createTime;

    /** 更新时间 */
    public long updateTime;

    /** 型号总数量 */
    public int deviceCount;

    /** 型号展示信息 */
    public String modelShowDesc;

    /**
     * This field is separate from categoryId; nothing in this class keeps the two equal.
     */
    public int category_id ;
}
