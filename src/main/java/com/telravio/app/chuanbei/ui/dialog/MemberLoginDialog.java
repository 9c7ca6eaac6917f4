/*
 * Centered account-entry dialog at 85% of the screen width whose input field is set up for
 * phone-style entry. Data binding routes clicks to onClick, where only the cancel id dismisses.
 * Confirm and scan clicks go to the caller's listener from setListeners, which then reads the
 * field with getInput.
 */
package com.telravio.app.chuanbei.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.binding.MemberLoginDialogBinding;

public class MemberLoginDialog  extends Dialog implements View.OnClickListener {

	private MemberLoginDialogBinding binding;

	public MemberLoginDialog(Context context) {
		super(context, R.style.hint_dialog);
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_member_login, null, false);
		binding.setClickListener(this);
		setContentView(binding.getRoot());
		Window window = getWindow();
		Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
		p.width = (int) (d.getWidth() * 0.85); // 宽度设置为屏幕的0.85
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		p.gravity = Gravity.CENTER;

		window.setAttributes(p);
		binding.accountInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Regular expression matching any character that is not a digit, passed to the field's own
		// filter.
		binding.accountInput.setFilter("[^0-9]");
		binding.accountInput.setInputType(InputType.TYPE_CLASS_PHONE);
	}

	public void setListeners(View.OnClickListener listener) {
		binding.confirmButton.setOnClickListener(listener);
		// One listener serves both views, so it has to tell them apart by view id.
		binding.scanImg.setOnClickListener(listener);
	}

	public void clearInput() {
		binding.accountInput.setText("");
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.dialog_btn_cancel:
				dismiss();
				break;
		}
	}

	public String getInput() {
		return binding.accountInput.getText();
	}
}
