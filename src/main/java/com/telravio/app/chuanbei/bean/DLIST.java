/*
 * Generic container for one page of results: the items in list, a total count, an extra payload
 * and paging counters.
 */
package com.telravio.app.chuanbei.bean;

import java.util.ArrayList;

/**
 * bean_app_DLIST
 * 包含total属性的数据存储类
 *
 */
public class DLIST<T> {

    /** 数据 */
    public ArrayList<T> list;

    /** 总条数 */
    public int total;

    /** 附加属性 */
    public Object extend;

    // 分页属性
    public int pageNum;
    public int pageSize;
    public int size;
}
