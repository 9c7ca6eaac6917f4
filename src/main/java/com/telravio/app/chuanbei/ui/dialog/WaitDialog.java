/*
 * Progress dialog, half the screen wide, that the back key cannot cancel. It shows a message that
 * setMessage can change while the dialog is displayed.
 */
package com.telravio.app.chuanbei.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telravio.app.chuanbei.R;

/**
 * Description : 等待对话框
 */

public class WaitDialog extends Dialog {

    private TextView messageTv;

    public WaitDialog(Context context) {
        super(context, R.style.wait_dialog);
        initView(context);
    }


    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_wait, null);// 加载布局
        messageTv = v.findViewById(R.id.wait_message_tv);
        setCancelable(false);// 不可以用“返回键”取消
        setContentView(v);
        Window win = this.getWindow();
        WindowManager.LayoutParams p = win.getAttributes();
        // Width is half the default display width; the height keeps whatever the window already
        // has.
        p.width = (int) (win.getWindowManager().getDefaultDisplay().getWidth() * 0.5);
        win.setAttributes(p);
    }

    /**
     * Replaces the shown text in place, so one dialog can report successive steps without being
     * recreated.
     */
    public void setMessage(String message) {
        if (messageTv != null)
            messageTv.setText(message);
    }

}
