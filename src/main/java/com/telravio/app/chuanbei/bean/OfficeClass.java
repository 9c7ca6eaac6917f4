/*
 * Subject type record: a nullable Integer id, a class name and a value string.
 */
package com.telravio.app.chuanbei.bean;

/**
 * 主体类型实体
 */
public class OfficeClass {

    /** 主键id */
    public Integer id;

    /** 主题类型名称 */
    public String className;

    public String value;
}
