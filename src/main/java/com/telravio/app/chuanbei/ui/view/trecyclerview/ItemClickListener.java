/*
 * Callback only; CoreAdapter stores it and hands it to each row binding, where the layout invokes
 * it.
 */
package com.telravio.app.chuanbei.ui.view.trecyclerview;

import android.view.View;

/**
 * Row click callback of a TRecyclerView. The item bindings receive it as variable 6 and call it
 * with the clicked view, the row position and the row's item.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position, Object item);
}
