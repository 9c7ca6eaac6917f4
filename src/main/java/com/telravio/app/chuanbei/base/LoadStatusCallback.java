/*
 * Four load states and their codes, for screens that show loading feedback.
 */
package com.telravio.app.chuanbei.base;

public interface LoadStatusCallback {

    int STATUS_LOADING = 0;
    int STATUS_LOADED = 1;
    int STATUS_LOADFAIL = 2;
    int STATUS_LOADNULL = 3;
    void onLoading();
    void onLoaded();
    void onLoadNull();
    void onLoadFailed();
}
