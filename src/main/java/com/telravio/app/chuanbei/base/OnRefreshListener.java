/*
 * Callback that reloads content, for example after a tap on a failed-load status view.
 */
package com.telravio.app.chuanbei.base;

public interface OnRefreshListener {
    void onRefresh();
}
