/*
 * Generic result container like DLIST, but with two item lists, list and rows, plus extend and
 * paging counters.
 */
package com.telravio.app.chuanbei.bean;

import java.util.ArrayList;

/**
 * bean_app_Data
 * 普通的数据存储类
 *
 */
public class Data<T> {

    /** 数据 */
    public ArrayList<T> list;

    /** 数据 */
    public ArrayList<T> rows;

    /** 附加属性 */
    public Object extend;

    // 分页属性
    public int pageNum;
    public int pageSize;
    public int size;
    public int total;
}
