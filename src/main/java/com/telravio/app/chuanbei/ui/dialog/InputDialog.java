/*
 * Centered single-field text entry dialog at 85% of the screen width with ok and cancel buttons.
 * Cancel dismisses unless setCancelListener replaces that handler. Ok does nothing until
 * setOkListener is called, and that listener reads the text through getInput. The hint is drawn at
 * a fixed 14 sp, independent of the typed text size.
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
import com.telravio.app.chuanbei.util.DisplayUtils;

public class InputDialog extends Dialog {

	public Button okButton;
	public Button cancelButton;
	public EditText editText;
	private TextView titleView;
	private Context context;
	private View contentView;

	public InputDialog(Context context) {
		super(context, R.style.hint_dialog);
		this.context = context;
		contentView = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
		titleView = contentView.findViewById(R.id.dialog_title);
		okButton = contentView.findViewById(R.id.dialog_btn_ok);
		cancelButton = contentView.findViewById(R.id.dialog_btn_cancel);
		editText = contentView.findViewById(R.id.editview);
		setContentView(contentView);
		Window window = getWindow();
		Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
		p.width = (int) (d.getWidth() * 0.85); // 宽度设置为屏幕的0.85
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		p.gravity = Gravity.CENTER;

		window.setAttributes(p);

		cancelButton.setOnClickListener(view -> dismiss());

		// Default hint, shown until a caller sets its own.
		setHint("请输入信息");
	}

	public void setTitleText(String title) {
		titleView.setText(title);
	}

	public void setHint(String hint) {
		// false means the size is given in pixels, which is why the 14 sp value is converted
		// first; the span then covers the whole hint, from 0 to its length.
		AbsoluteSizeSpan ass = new AbsoluteSizeSpan(DisplayUtils.spToPx(14f), false);
		SpannableString ss = new SpannableString(hint);
		ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The styled text is wrapped in an immutable SpannedString before it goes to the field.
		editText.setHint(new SpannedString(ss));
	}

	public void setOkListener(View.OnClickListener listener) {
		okButton.setOnClickListener(listener);
	}

	public String getInput() {
		// Returns the raw text, not trimmed; an empty field gives "".
		return editText.getText().toString();
	}

	public void setCancelListener(View.OnClickListener listener) {
		cancelButton.setOnClickListener(listener);
	}


}
