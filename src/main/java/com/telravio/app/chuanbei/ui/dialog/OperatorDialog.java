/*
 * Small popup anchored to the top-right corner that wraps its content and offers print and refund
 * actions. Callers attach click handlers through the two setters, and setRefundVisible shows or
 * hides the refund entry together with its divider.
 */
package com.telravio.app.chuanbei.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.binding.OperatorDialogBinding;

public class OperatorDialog extends Dialog {
	private OperatorDialogBinding binding;
	private long lastShownTime;

	public OperatorDialog(Context context) {
		super(context, R.style.hint_dialog);
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_operator, null, false);
		setContentView(binding.getRoot());
		Window window = getWindow();
		window.getWindowManager().getDefaultDisplay();
		android.view.WindowManager.LayoutParams p = window.getAttributes();
		// -2 is WRAP_CONTENT for both sides, so the window is only as large as its menu.
		p.width = -2;
		p.height = -2;
		p.gravity = Gravity.TOP | Gravity.RIGHT;
		window.setAttributes(p);
	}

	public void setPrintListener(View.OnClickListener listener) {
		binding.printView.setOnClickListener(listener);
	}

	public void setRefundListener(View.OnClickListener listener) {
		binding.refundView.setOnClickListener(listener);
	}

	public void setRefundVisible(boolean visible) {
		// The divider and the refund entry share one flag, so hiding refund leaves no stray
		// divider behind.
		binding.divider.setVisibility(visible ? View.VISIBLE : View.GONE);
		binding.refundView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
