/*
 * Bottom-sheet multi-select for three payment types, each selected at first. The public flags hold
 * the state. A click on a type's view flips its flag and updates that view's selected look.
 * refreshSelection pushes all three flags to the views after a caller changes them directly.
 * getSelectedCount counts the set flags, from 0 to 3. Confirm goes through the listener that
 * setConfirmListener puts on the subtitle text view.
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

import androidx.databinding.DataBindingUtil;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.binding.DialogPayTypeBinding;

public class PayTypeDialog extends Dialog implements View.OnClickListener {
	private DialogPayTypeBinding binding;
	public boolean wechatChecked = true;
	public boolean alipayChecked = true;
	public boolean unionpayChecked = true;

	public PayTypeDialog(Context context) {
		super(context, R.style.bottom_dialog);
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pay_type, null, false);
		binding.setClickListener(this);
		setContentView(binding.getRoot());
		Window window = getWindow();
		Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
		p.width = d.getWidth(); // 宽度设置为屏幕宽度
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		p.gravity = Gravity.BOTTOM;

		window.setAttributes(p);
		// Brings the views in line with the initial all-true flags.
		refreshSelection();
	}

	public int getSelectedCount() {
		int count = 0;
		if (wechatChecked) {
			count++;
		}
		if (alipayChecked) {
			count++;
		}
		if (unionpayChecked) {
			count++;
		}
		return count;
	}

	public void refreshSelection() {
		binding.wechatView.setSelected(wechatChecked);
		binding.alipayView.setSelected(alipayChecked);
		binding.unionpayView.setSelected(unionpayChecked);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cancel_tv:
				dismiss();
				break;
			case R.id.wechat_view:
				// Flipping the flag and then mirroring it keeps the flag and the view in step
				// without a full refresh.
				wechatChecked = !wechatChecked;
				binding.wechatView.setSelected(wechatChecked);
				break;
			case R.id.alipay_view:
				alipayChecked = !alipayChecked;
				binding.alipayView.setSelected(alipayChecked);
				break;
			case R.id.unionpay_view:
				unionpayChecked = !unionpayChecked;
				binding.unionpayView.setSelected(unionpayChecked);
				break;
		}
	}

	public void setConfirmListener(View.OnClickListener listener) {
		// The dialog does not dismiss itself on confirm; the caller's listener decides.
		binding.subtitleText.setOnClickListener(listener);
	}
}
