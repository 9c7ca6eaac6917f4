/*
 * Centered message dialog at 85% of the screen width that switches between an ok/cancel pair and a
 * single "got it" button. Cancel and got-it dismiss by default, but setCancelListener and
 * setGotItListener replace those handlers, so a replacement must call dismiss itself if it should
 * close. An optional check box stores versionCode through AppPreference when checked and -1 when
 * unchecked. setCheckVisibility supplies that code and should run before the user can tick the
 * box.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.data.AppPreference;

public class ConfirmDialog extends Dialog {

	public Button okButton;
	public Button cancelButton;
	public Button gotItButton;
	public TextView contentView;
	public TextView titleView;
	private Context context;
	private View rootView, checkLayout;
	/**
	 * The value written when the box is checked; it stays 0 until setCheckVisibility sets it.
	 */
	private int versionCode;
	private CheckBox checkBox;

	public ConfirmDialog(Context context) {
		super(context, R.style.hint_dialog);
		this.context = context;
		rootView = LayoutInflater.from(context).inflate(R.layout.dialog_normal, null);
		checkLayout = rootView.findViewById(R.id.check_layout);
		checkBox = rootView.findViewById(R.id.checkbox);
		// Writes on every toggle, so the stored value follows the box's latest state, not whether
		// the dialog was confirmed.
		checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				AppPreference.setVersionCodeHint(versionCode);
			} else {
				AppPreference.setVersionCodeHint(-1);
			}
		});
		titleView = rootView.findViewById(R.id.dialog_title);
		contentView = rootView.findViewById(R.id.dialog_content);
		okButton = rootView.findViewById(R.id.dialog_btn_ok);
		cancelButton = rootView.findViewById(R.id.dialog_btn_cancel);
		gotItButton = rootView.findViewById(R.id.got_it);
		setContentView(rootView);
		Window window = getWindow();
		Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
		// For example, a 1080 px wide display gives a 918 px dialog.
		p.width = (int) (d.getWidth() * 0.85); // 宽度设置为屏幕的0.85
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		p.gravity = Gravity.CENTER;

		window.setAttributes(p);

		// These are default handlers; the setters below overwrite them rather than adding to them.
		cancelButton.setOnClickListener(view -> dismiss());
		gotItButton.setOnClickListener(view -> dismiss());
	}

	public void setOkListener(View.OnClickListener listener) {
		okButton.setOnClickListener(listener);
	}

	public void setTitleText(String title) {
		titleView.setText(title);
	}

	public void showTwoButtons() {
		// showTwoButtons and showGotIt toggle the same two views in opposite ways, so whichever
		// runs last decides the layout.
		rootView.findViewById(R.id.two_btn_layout).setVisibility(View.VISIBLE);
		gotItButton.setVisibility(View.GONE);
	}

	public void setCheckVisibility(int visibility, int versionCode) {
		this.versionCode = versionCode;
		checkLayout.setVisibility(visibility);
	}

	public void setGotItListener(View.OnClickListener listener) {
		gotItButton.setOnClickListener(listener);
	}

	public void setContentText(String content) {
		contentView.setText(content);
	}

	public void showGotIt() {
		rootView.findViewById(R.id.two_btn_layout).setVisibility(View.GONE);
		gotItButton.setVisibility(View.VISIBLE);
	}

	public void setCancelListener(View.OnClickListener listener) {
		cancelButton.setOnClickListener(listener);
	}


}
