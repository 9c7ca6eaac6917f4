/*
 * CoreAdapter uses the returned id as both view type and inflated layout.
 */
package com.telravio.app.chuanbei.ui.view.trecyclerview;

/**
 * Picks the item layout of a row from its item, for lists that mix row types.
 */
public interface ItemLayoutProvider {
    int getLayoutId(Object item);
}
