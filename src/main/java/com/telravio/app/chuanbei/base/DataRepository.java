/*
 * Synchronous source that returns Data for a sorted map of request parameters.
 */
package com.telravio.app.chuanbei.base;

import com.telravio.app.chuanbei.bean.Data;

import java.util.TreeMap;

public interface DataRepository {
    Data getData(TreeMap<String, Object> params);
}
