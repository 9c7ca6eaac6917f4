/*
 * Callback that hands back a single selected integer, named index, through onSelect.
 */
package com.telravio.app.chuanbei.ui.dialog;

public interface OnIntSelectListener {
    void onSelect(int index);
}
