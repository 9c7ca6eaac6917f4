/*
 * Centered dialog for entering a refund amount in fen, either the full maximum through a switch or
 * a typed decimal in yuan. show resets both controls each time it opens, and setMaxAmount stores
 * the cap and puts it in the hint. getRefundAmount turns the current controls into fen for the
 * caller's confirm listener.
 */
package com.telravio.app.chuanbei.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.binding.RefundDialogBinding;
import com.telravio.app.chuanbei.util.MoneyFormat;
import com.telravio.app.chuanbei.ui.view.filter.DecimalInputFilter;

public class RefundDialog extends Dialog {

    private long maxAmount;
    private RefundDialogBinding binding;

    public RefundDialog(Context context) {
        super(context, R.style.hint_dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_refund, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.85);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Gravity.BOTTOM表示让对话框底部和父布局对
        // 齐 Gravity.CENTER表示让对话框和父布局中心处对齐
        p.gravity = Gravity.CENTER;
        // 将属性设置给窗口
        dialogWindow.setAttributes(p);
        // Typed text is filtered by DecimalInputFilter before getRefundAmount converts it from
        // yuan to fen.
        binding.refundEt.setFilters(new InputFilter[]{new DecimalInputFilter()});
        binding.allSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.refundView.setVisibility(View.GONE);
            } else {
                binding.refundView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A full refund returns maxAmount whatever text was typed, so setMaxAmount must run first or 0
     * comes back. An empty field also gives 0; otherwise yuanToFen converts the text.
     */
    public long getRefundAmount() {
        if (binding.allSwitch.isChecked())
            return maxAmount;
        if (org.apache.commons.lang3.StringUtils.isEmpty(binding.refundEt.getText().toString()))
            return 0;
        return MoneyFormat.yuanToFen(binding.refundEt.getText().toString());
    }

    @Override
    public void show() {
        // If the switch was checked, unchecking it fires its listener and makes the custom field
        // visible again. Clearing the text removes the previous entry.
        binding.allSwitch.setChecked(false);
        binding.refundEt.setText("");
        super.show();
    }

    public void setMaxAmount(long maxAmount) {
        this.maxAmount = maxAmount;
        binding.refundEt.setHint("最大可退款金额为" + MoneyFormat.fenToYuanString(maxAmount));
    }

    public long getMaxAmount() {
        return maxAmount;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        binding.confirmTv.setOnClickListener(listener);
    }
}
