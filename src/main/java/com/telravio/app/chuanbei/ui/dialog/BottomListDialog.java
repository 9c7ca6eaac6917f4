/*
 * Full-width list dialog pinned to the bottom of the screen, showing one row per string plus an
 * appended "取消" row. setItems rebuilds all rows and must run before setItemText or getItemViews,
 * because items and itemViews are null until then. Tapping a real row reports its index to the
 * listener and then dismisses; the cancel row only dismisses.
 */
package com.telravio.app.chuanbei.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomListDialog extends Dialog {
	private Context context;
	private LinearLayout container;
	private List<String> items;
	private List<TextView> itemViews;

	public BottomListDialog(Context context) {
		super(context, R.style.bottom_dialog);
		this.context = context;

		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		container.setBackgroundResource(R.color.color_eb);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the container spans the width and grows
		// with its rows.
		setContentView(container, new ViewGroup.LayoutParams(-1, -2));

		Window dialogWindow = getWindow();

		Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

		p.width = d.getWidth(); // 宽度设置为屏幕宽度
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;

		p.gravity = Gravity.BOTTOM;
		dialogWindow.setAttributes(p);
	}

	/**
	 * position indexes the shown rows, including the cancel row; an index out of range throws.
	 */
	public void setItemText(int position, String text) {
		items.set(position, text);
		itemViews.get(position).setText(text);
	}

	public List<TextView> getItemViews() {
		return itemViews;
	}

	public void setItems(List<String> items, OnItemClickListener listener) {
		container.removeAllViews();
		this.items = items;
		itemViews = new ArrayList<>();
		// This appends to the caller's own list, so that list must be mutable and grows by one;
		// passing the same list twice adds a second cancel row.
		this.items.add("取消");
		int margin = DisplayUtils.dpToPx(1f);
		for (int i = 0; i < this.items.size(); i++) {
			String item = this.items.get(i);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			// Ordinary rows get a 1 dp gap, the last real row an 8 dp gap that separates it from
			// cancel, and cancel none. With two items the size is 3: row 0 gets 1 dp, row 1 gets 8
			// dp, and row 2 (cancel) gets 0.
			if (i < this.items.size() - 2) {
				params.setMargins(0, 0, 0, margin);
			} else if (i == this.items.size() - 2) {
				params.setMargins(0, 0, 0, margin * 8);
			} else {
				params.setMargins(0, 0, 0, 0);
			}
			TextView view = new TextView(context);
			view.setBackgroundResource(R.drawable.whitebg_selector);
			view.setText(item);
			view.setLineSpacing(0, 1.3f);
			view.setPadding(margin * 10, margin * 15,
					margin * 10, margin * 15);
			view.setGravity(Gravity.CENTER);
			if (i == 0) {
				view.setTextColor(context.getResources().getColor(R.color.color_6));
			} else {
				view.setTextColor(context.getResources().getColor(R.color.color_6));
			}
			// Copy of the loop index, so each lambda captures its own fixed position.
			int position = i;
			view.setOnClickListener(v -> {
				// 最后一项是“取消”，不回调
				if (position < this.items.size() - 1 && listener != null) {
					listener.onItemClick(this, position);
				}
				// Runs whether or not the listener fired, so every tap closes the dialog.
				dismiss();
			});
			container.addView(view, params);
			itemViews.add(view);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(Dialog dialog, int position);
	}
}
