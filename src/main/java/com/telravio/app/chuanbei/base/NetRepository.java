/*
 * Asynchronous source that emits an enveloped Data object for sorted request parameters.
 */
package com.telravio.app.chuanbei.base;

import com.telravio.app.chuanbei.bean.Data;

import rx.Observable;

import java.util.TreeMap;

public interface NetRepository {
    Observable<HttpResult<Data>> getData(TreeMap<String, Object> params);
}
