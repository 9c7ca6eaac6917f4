/*
 * Asynchronous source that emits an enveloped list for sorted request parameters.
 */
package com.telravio.app.chuanbei.base;

import rx.Observable;

import java.util.ArrayList;
import java.util.TreeMap;

public interface NetListRepository {
    Observable<HttpResult<ArrayList>> getData(TreeMap<String, Object> params);
}
