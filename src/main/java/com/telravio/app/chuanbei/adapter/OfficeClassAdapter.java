/*
 * Shows OfficeClass names as plain text rows. The row at selectedPosition is coloured with
 * colorPrimary and every other row with color_3. The caller supplies the list and the selection,
 * then has the list widget redraw.
 */
package com.telravio.app.chuanbei.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.OfficeClass;

import java.util.ArrayList;
import java.util.List;

/**
 * One text row per OfficeClass name (an industry or status filter); the selected row is
 * highlighted.
 */
public class OfficeClassAdapter extends BaseAdapter {
    private final Context context;
    private List<OfficeClass> classes = new ArrayList<>();
    /**
     * -1 matches no position, so no row is highlighted until a selection is set.
     */
    private int selectedPosition = -1;

    public OfficeClassAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference and sends no notification, so the rows change on screen
     * only after notifyDataSetChanged.
     */
    public void setClasses(List<OfficeClass> classes) {
        this.classes = classes;
    }

    public List<OfficeClass> getClasses() {
        return classes;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return classes.size();
    }

    @Override
    public Object getItem(int position) {
        return classes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every row this adapter creates is a TextView.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            // Converts 15dp to pixels; at a density of 2.0 that gives 30 px on each side.
            int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        textView.setText(classes.get(position).className);
        // The colour is set on every call because a recycled row may still carry the highlight
        // colour of another position.
        textView.setTextColor(ContextCompat.getColor(context, position == selectedPosition ? R.color.colorPrimary : R.color.color_3));
        return textView;
    }
}
