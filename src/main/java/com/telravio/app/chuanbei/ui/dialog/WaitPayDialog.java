/*
 * Centered two-button prompt, 85% of the screen width, whose buttons act only through listeners
 * the caller supplies with setCancelListener and setOkListener.
 */
package com.telravio.app.chuanbei.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.telravio.app.chuanbei.R;

public class WaitPayDialog extends Dialog {

    private Button cancelBtn;
    private Button okBtn;

    public WaitPayDialog(Context context) {
        super(context, R.style.hint_dialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_wait_pay, null);
        setContentView(contentView);
        Window mWindow = getWindow();
        Display d = mWindow.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = mWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.85);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Gravity.BOTTOM表示让对话框底部和父布局对齐 Gravity.CENTER表示让对话框和父布局中心处对齐
        p.gravity = Gravity.CENTER;
        mWindow.setAttributes(p);
        // The buttons are looked up in the constructor, so either setter can attach its listener
        // at once. The dialog adds no dismiss to either button, so a listener must call dismiss to
        // close it.
        cancelBtn = contentView.findViewById(R.id.dialog_btn_cancel);
        okBtn = contentView.findViewById(R.id.dialog_btn_ok);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelBtn.setOnClickListener(listener);
    }

    public void setOkListener(View.OnClickListener listener) {
        okBtn.setOnClickListener(listener);
    }

}
