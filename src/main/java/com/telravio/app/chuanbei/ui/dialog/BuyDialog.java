/*
 * Bottom-anchored, full-width dialog that reports the user's choice as an integer through the
 * inherited listener. Tapping the confirm view copies the two text fields into contact and remark,
 * rejects an empty contact with a toast, then signals 1. The tel view signals 2. Callers read
 * getContact and getRemark after receiving 1 and must dismiss the dialog themselves, since only
 * the close view does.
 */
package com.telravio.app.chuanbei.ui.dialog;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.binding.DialogBuyBinding;
import com.telravio.app.chuanbei.util.ToastUtils;

public class BuyDialog extends BaseDialog implements View.OnClickListener {

    private String contact;
    private String remark;
    private DialogBuyBinding binding;

    public BuyDialog(Context context) {
        super(context, R.style.bottom_dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_buy, null, false);
        binding.setClickListener(this);
        setContentView(binding.getRoot());
        Window mWindow = getWindow();
        Display d = mWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = mWindow.getAttributes();
        // Width comes from the default display so the sheet spans the screen; the height wraps the
        // layout.
        p.width = d.getWidth();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(p);
    }

    public String getRemark() {
        return remark;
    }

    public String getContact() {
        return contact;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_tv:
                dismiss();
                break;
            case R.id.tel_tv:
                if (listener != null)
                    listener.onSelect(2);
                break;
            case R.id.ok_tv:
                // Both fields are overwritten before validation, so after a rejected attempt
                // getContact returns the empty text.
                contact = binding.mobileEt.getText().toString();
                remark = binding.dwEt.getText().toString();
                if (org.apache.commons.lang3.StringUtils.isEmpty(contact)) {
                    ToastUtils.showShortToast("请输入联系方式");
                    return;
                }
                if (listener != null)
                    listener.onSelect(1);
                break;
        }
    }
}
