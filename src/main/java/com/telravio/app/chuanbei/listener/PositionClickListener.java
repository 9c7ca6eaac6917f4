/*
 * Binds a fixed position to a Callback2, so that each click forwards that position and the clicked
 * view to the callback. The position is captured in the constructor and never changes.
 */
package com.telravio.app.chuanbei.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final Callback2 callback;
    final int position;

    public PositionClickListener(Callback2 callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(this.position, view);
    }

    public interface Callback2 {
        void onItemClick(int position, View view);
    }
}
