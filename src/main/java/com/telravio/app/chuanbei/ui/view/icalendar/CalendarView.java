/*
 * The month list is built once per limit change in buildMonths. MonthAdapter rebinds each visible
 * IMonthView with the same limits, span limit and selection fields on every bind. The selection
 * lives here in rangeStart and rangeEnd, and every change goes through onRangeSelected, which
 * stores the pair, rebinds all months and calls the listener. Month views report their taps back
 * through that same method.
 */
package com.telravio.app.chuanbei.ui.view.icalendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrollable list of IMonthView months between the date limits. It hands the limits, the day
 * span limit and one shared selection to every month, and reports each selection change (taps
 * and the setters alike; a cleared selection reports nulls) to its listener.
 */
public class CalendarView {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final int selectMode;
    private final boolean squareCells;
    private final List<CalendarDay> months = new ArrayList<>();
    private CalendarDay minDay;
    private CalendarDay maxDay;
    private CalendarDay rangeStart;
    private CalendarDay rangeEnd;
    /**
     * -1 until setMaxDays is called; it is handed to each IMonthView unchanged.
     */
    private int maxDays = -1;
    private OnRangeSelectedListener listener;

    /**
     * @param selectMode as IMonthView: 0 no selection, 1 single day, 2 day range
     * @param squareCells 1 draws square day cells
     */
    public CalendarView(Context context, int selectMode, int squareCells) {
        this.selectMode = selectMode;
        this.squareCells = squareCells == 1;
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new MonthAdapter());
        // Runs after setAdapter because buildMonths notifies the adapter. With no limits set yet,
        // it lists just the current month.
        buildMonths();
    }

    public View getView() {
        return recyclerView;
    }

    public void setDateLimits(CalendarDay minDay, CalendarDay maxDay) {
        this.minDay = minDay;
        this.maxDay = maxDay;
        buildMonths();
    }

    public void setMinDay(CalendarDay minDay) {
        this.minDay = minDay;
        buildMonths();
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
        // Rebinds all months so each picks up the new span limit; the selection is left as it is.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setSelectedRange(CalendarDay start, CalendarDay end) {
        // Goes through onRangeSelected, so the listener hears this change just as it would hear a
        // tap.
        onRangeSelected(start, end);
        if (start != null) {
            // Scrolls to the month that holds start. At most one entry matches, since months holds
            // each month once.
            for (int i = 0; i < months.size(); i++) {
                if (months.get(i).compareMonth(start) == 0) {
                    layoutManager.scrollToPosition(i);
                }
            }
        }
    }

    public void setSelectedDay(CalendarDay day) {
        setSelectedRange(day, day);
    }

    public void selectToday() {
        CalendarDay today = new CalendarDay(System.currentTimeMillis());
        setSelectedRange(today, today);
    }

    public void clearSelection() {
        onRangeSelected(null, null);
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The single path for every selection change, taps included; the stored pair is what
     * onBindViewHolder gives each month.
     */
    private void onRangeSelected(CalendarDay start, CalendarDay end) {
        rangeStart = start;
        rangeEnd = end;
        recyclerView.getAdapter().notifyDataSetChanged();
        if (listener != null) {
            listener.onRangeSelected(start, end);
        }
    }

    /** One entry (its first day) per month from the min day's month to the max day's, latest shown. */
    private void buildMonths() {
        // With no max the list ends at the current month; with no min it starts at that last
        // month, giving a single entry.
        CalendarDay last = maxDay != null ? maxDay : new CalendarDay(System.currentTimeMillis());
        CalendarDay first = minDay != null ? minDay : last;
        months.clear();
        int year = first.getYear();
        int month = first.getMonth();
        // Compares months as year*12 + month. For example, from month 11 of one year to month 2 of
        // the next, this adds 11, 12, 1 and 2.
        while (year * 12 + month <= last.getYear() * 12 + last.getMonth()) {
            months.add(new CalendarDay(year, month, 1));
            month++;
            if (month > 12) {
                month = 1;
                year++;
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        // Brings the latest month into view.
        layoutManager.scrollToPosition(months.size() - 1);
    }

    private class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            IMonthView monthView = new IMonthView(parent.getContext());
            monthView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(monthView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IMonthView monthView = (IMonthView) holder.itemView;
            // Every property is set on each bind, because a recycled view may still hold another
            // month's values.
            monthView.setMonth(months.get(position), selectMode, squareCells);
            monthView.setMinDay(minDay);
            monthView.setMaxDay(maxDay);
            monthView.setMaxDays(maxDays);
            monthView.setRange(rangeStart, rangeEnd);
            // A method reference back to this view, so a tap in any month updates the shared
            // selection and rebinds all months.
            monthView.setOnSelectedListener(CalendarView.this::onRangeSelected);
            // A recycled view may now show a different month, so it is measured and drawn again.
            monthView.requestLayout();
            monthView.invalidate();
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    public interface OnRangeSelectedListener {
        void onRangeSelected(CalendarDay start, CalendarDay end);
    }
}
