package com.telravio.app.chuanbei.bean;

/**
 * bean_app_PageBean
 * 根据分页标识的数据存储类
 *
 */
public class PageBean {

    /** 是否有更多 */
    public boolean hasmore;

    /** 总条数 */
    public int total;
}
