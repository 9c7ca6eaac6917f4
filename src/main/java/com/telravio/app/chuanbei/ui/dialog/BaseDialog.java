/*
 * Dialog base that stores one OnIntSelectListener, so subclasses can report an integer choice to
 * whoever registered it; the listener may stay null.
 */
package com.telravio.app.chuanbei.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    protected OnIntSelectListener listener;

    public void setListener(OnIntSelectListener listener) {
        this.listener = listener;
    }

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public OnIntSelectListener getListener() {
        return listener;
    }
}
