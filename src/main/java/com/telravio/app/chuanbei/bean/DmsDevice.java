/*
 * Holds one device record from returned data. Two helpers derive from its fields a display name
 * and a code-plate type label.
 */
package com.telravio.app.chuanbei.bean;

import org.apache.commons.lang3.StringUtils;

/**
 * 设备管理实体
 */
public class DmsDevice {

    /** id */
    public int id;

    /** 品牌id */
    public int brandId;

    /** 品牌名称 */
    public String brandName;

    /** 设备类型id */
    public int categoryId;

    /** 设备类型名称 */
    public String categoryName;

    /** 型号id */
    public int modelId;

    /** 型号名称 */
    public String modelName;

    /** 公司id */
    public int companyId;

    /** 公司名称 */
    public String companyName;

    /** 商户id */
    public int merchantId;

    /** 商户名称 */
    public String merchantName;

    /** 短名称 */
    public String shortName;

    /** 别名 */
    public String anotherName;

    /** 设备密钥 */
    public String secret;

    /** 设备真实编号 */
    public String deviceCode;

    /** 设备状态 {0：禁用，1：启用} */
    public byte status;

    /** 退款状态 {0：未开启，1：开启} */
    public byte refund;

    /** 设备金额 */
    public long money;

    /** 是否有码 */
    public byte turnOver;

    /** 图片 */
    public String image;

    /** 创建时间 */
    public long createTime;

    /** 更新时间 */
    public long updateTime;

    /** 备注 */
    public String remark;


    /**
     * 获取设备名称
     */
    public String getRealName() {
        // Returns the first non-empty name in the order anotherName, shortName, merchantName;
        // merchantName is returned as it is even when it is empty or null.
        if (StringUtils.isNotEmpty( anotherName))
            return anotherName;
        else if (StringUtils.isNotEmpty(shortName))
            return shortName;
        else
            return merchantName;
    }

    /**
     * 获取设备类型名称
     */
    public String getTypeName() {
        // Any positive money gives the fixed-amount label and zero or less gives the default
        // label, e.g. 500 fen versus 0.
        return money > 0 ? "定额码牌" : "默认码牌";
    }
}
