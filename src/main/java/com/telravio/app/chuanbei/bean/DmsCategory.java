package com.telravio.app.chuanbei.bean;

/**
 * 设备分类实体
 */
public class DmsCategory {

    /** 主键id */
    public int id;

    /** 类名 */
    public String name;
}
