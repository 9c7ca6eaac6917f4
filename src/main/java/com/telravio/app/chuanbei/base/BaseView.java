/*
 * Marker interface; BaseActivity creates a presenter only for activities that implement it.
 */
package com.telravio.app.chuanbei.base;

public interface BaseView {
}
