/*
 * Centered password prompt that checks the entered login password with the server and reports the
 * boolean outcome. The OK button hashes the text with SignUtils.hashString, sends it through
 * RemoteApi.verifyAdminPassword and stays disabled until a reply arrives. A successful reply goes
 * to the VerifyListener and closes the dialog only when the password matched. Touching outside
 * does not close it, but the cancel button does.
 */
package com.telravio.app.chuanbei.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.util.DisplayUtils;
import com.telravio.app.chuanbei.util.SignUtils;
import com.telravio.app.chuanbei.util.ToastUtils;

import app.nav.RemoteApi;

import java.util.TreeMap;

/**
 * Description : 验证密码对话框
 */

public class VerifyPwdDialog extends Dialog {
    private Context context;
    private View contentView;
    private TextView titleTv;
    /**
     * Buttons and the field are public, so callers can restyle or read them. A listener a caller
     * sets replaces the one attached in the constructor.
     */
    public Button okBtn;
    public Button cancelBtn;
    public EditText passwordEt;
    private VerifyListener verifyListener;

    public VerifyPwdDialog(Context context) {
        super(context, R.style.hint_dialog);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_verify_pwd, null);
        titleTv =  contentView.findViewById(R.id.dialog_title);
        okBtn =  contentView.findViewById(R.id.dialog_btn_ok);
        cancelBtn =  contentView.findViewById(R.id.dialog_btn_cancel);
        passwordEt = contentView.findViewById(R.id.editview);
        setContentView(contentView);
        Window mWindow = getWindow();
        Display d = mWindow.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = mWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.85);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Gravity.BOTTOM表示让对话框底部和父布局对
        // 齐 Gravity.CENTER表示让对话框和父布局中心处对齐
        p.gravity = Gravity.CENTER;
        // 将属性设置给窗口
        mWindow.setAttributes(p);
        setCanceledOnTouchOutside(false);
        cancelBtn.setOnClickListener(v -> dismiss());
        okBtn.setOnClickListener(v -> verifyPassword());
        setHint("请输入登录密码");
    }

    /**
     * Overloads Dialog.setTitle with a String parameter and writes to the layout's title view. A
     * call with a non-String CharSequence still reaches Dialog's own window title.
     */
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setVerifyListener(VerifyListener listener) {
        this.verifyListener = listener;
    }

    public interface VerifyListener {
        void onVerifyResult(boolean success);
    }

    public void setHint(String hint) {
        // With dip set to false, AbsoluteSizeSpan takes pixels, so 13sp is converted first. The
        // span sizes only the hint, not the typed text.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(DisplayUtils.spToPx(13f), false);
        SpannableString ss = new SpannableString(hint);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString hint_text = new SpannedString(ss);
        passwordEt.setHint(hint_text);
    }

    private void verifyPassword() {
        String password = passwordEt.getText().toString();
        if (org.apache.commons.lang3.StringUtils.isEmpty(password)) {
            ToastUtils.showShortToast("请输入登录密码");
            return;
        }
        // Disabling OK stops a second request while one is pending; both callbacks restore the
        // label and re-enable the button.
        okBtn.setText("验证中...");
        okBtn.setEnabled(false);
        // Params go into a TreeMap, which keeps its keys sorted.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("password", SignUtils.hashString(password));
        RemoteApi.verifyAdminPassword(params).subscribe(new HttpResultSubscriber<Boolean>() {
            @Override
            public void _onError(String message) {
                ToastUtils.showShortToast(message);
                okBtn.setText("确定");
                okBtn.setEnabled(true);
            }

            @Override
            public void onSuccess(Boolean verified) {
                // The listener hears false as well as true. On false the field is cleared and the
                // dialog stays open for another try.
                if (verifyListener != null) {
                    verifyListener.onVerifyResult(verified);
                }
                passwordEt.setText("");
                okBtn.setText("确定");
                okBtn.setEnabled(true);
                if (verified) {
                    VerifyPwdDialog.this.dismiss();
                }
            }
        });
    }


}
