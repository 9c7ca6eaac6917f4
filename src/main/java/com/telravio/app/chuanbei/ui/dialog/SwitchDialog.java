/*
 * Small popup in the top right corner, sized to its content, offering two shortcuts: the top
 * layout opens QRActivity and the switch container opens BranchesActivity. Each click starts the
 * activity through Navigator and then dismisses the dialog, so no caller listener is needed.
 */
package com.telravio.app.chuanbei.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.binding.DialogSwitchBinding;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.ui.activity.QRActivity;
import com.telravio.app.chuanbei.ui.activity.branch.BranchesActivity;

public class SwitchDialog extends Dialog {

    private long amount;
    private DialogSwitchBinding binding;

    public SwitchDialog(Context context) {
        super(context, R.style.hint_dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_switch, null, false);
        setContentView(binding.getRoot());
        Window mWindow = getWindow();
        Display d = mWindow.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = mWindow.getAttributes();
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 让对话框位于顶部并靠右
        p.gravity = Gravity.TOP | Gravity.RIGHT;
        mWindow.setAttributes(p);

        binding.topLayout.setOnClickListener(v -> {
            Navigator.startActivity(QRActivity.class);
            dismiss();
        });
        binding.switchContainer.setOnClickListener(v -> {
            Navigator.startActivity(BranchesActivity.class);
            dismiss();
        });
    }

}
