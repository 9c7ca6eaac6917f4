package com.telravio.app.chuanbei.bean;

import androidx.databinding.ObservableBoolean;

import java.io.Serializable;

/**
 * mms—商户管理表实体
 */
public class MmsMerchant implements Serializable {

    /** 主键id */
    public int id;

    /**
     * 商户管理员
     */
    public String username;

    /**
     * 商户管理员手机号
     */
    public String tel;

    /** 提交申请的管理员id */
    public int parentId;

    /**
     * 行业分类id
     */
    public int industryId;

    /**
     * 商户全称
     */
    public String fullName;

    /** 代理商id */
    public int companyId;

    /**
     * 主体类型id
     */
    public int categoryId;

    /**
     * 商户简称
     */
    public String shortName;

    /** 商户等级 */
    public int level;

    /** 联系人 */
    public String contact;

    /** 详细地址 */
    public String address;

    /** 经度 */
    public double lon;

    /** 纬度 */
    public double lat;

    /** 商户图片 */
    public String image;

    /** 是否需要备注 {0：否，1：是} */
    public byte status;

    /** 备注 */
    public String remark;

    /**
     * 商户名
     */
    public String name;

    /**
     * 从属商户id
     */
    public int paymentId;

    /** 省id */
    public int provinceId;

    /** 省 */
    public String provinceName;

    /** 市id */
    public int cityId;

    /** 市 */
    public String cityName;

    /** 区id */
    public int areaId;

    /** 区 */
    public String areaName;

    /** 聚合开关 {0：关，1：开} */
    public int ocSwitch;

    // 自定义
    /** 是否选中本商户 */
    public ObservableBoolean select;

    /** 构造器 */
    public MmsMerchant() {
        // select is created here, so an instance built through this constructor never starts with
        // a null select.
        select = new ObservableBoolean(false);
    }
}
