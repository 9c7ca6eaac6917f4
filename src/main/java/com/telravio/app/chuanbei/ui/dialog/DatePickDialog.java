/*
 * Shows a centred dialog with year, month and day wheels limited to a date range, and reports the
 * chosen date through OnDateSetListener when OK is pressed. setRange or setStartTime fixes the
 * bounds from timestamps in seconds and selects today. setSelectedTime can then move the
 * selection. Both calls cascade through updateYearPicker, updateMonthPicker and updateDayPicker,
 * and each step clamps the shared selected fields to the bounds before the title is refreshed. A
 * wheel the user turns re-enters the same cascade from its own level downward. Months are kept
 * 1-based internally.
 */
package com.telravio.app.chuanbei.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.telravio.app.chuanbei.R;

import java.util.Calendar;

public class DatePickDialog extends Dialog {
    private Context context;

    private Calendar calendar;

    private View contentView;

    private TextView titleView;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    private Button cancelButton;
    private Button okButton;

    private long timestamp;
    private long startTimestamp = 1451577600L;
    /**
     * Current selection, with the month 1-based (1..12); each update step may clamp these to the
     * range bounds.
     */
    private int selectedYear;
    /**
     * Range bounds are set only by setRange. While they are still 0, any real selectedYear exceeds
     * maxYear, so updateYearPicker returns without touching the pickers.
     */
    private int minYear;
    private int maxYear;

    private int selectedMonth;
    private int minMonth;
    private int maxMonth;

    private int selectedDay;
    private int minDay;
    /**
     * Day of month of the range end. updateDayPicker also has a local maxDay holding the month
     * length, so this field is read there as this.maxDay.
     */
    private int maxDay;

    /**
     * Month lengths for a common year, indexed by month-1; updateDayPicker raises February to 29
     * in leap years.
     */
    private int[] daysInMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    private OnDateSetListener listener;

    /**
     * 0 shows only the year, 1 shows year and month, and any other value shows all three wheels;
     * the mode chooses both wheel visibility and the title format.
     */
    private int pickerMode;


    public DatePickDialog(Context context) {
        super(context, R.style.hint_dialog);
        this.context = context;
        calendar = Calendar.getInstance();

        // Mode 2 falls into the default branches, so the dialog starts with full year-month-day.
        pickerMode = 2;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_date_pick, null);
        titleView = contentView.findViewById(R.id.dialog_title);
        yearPicker = contentView.findViewById(R.id.year_pick);
        monthPicker = contentView.findViewById(R.id.month_pick);
        dayPicker = contentView.findViewById(R.id.day_pick);
        okButton = contentView.findViewById(R.id.dialog_btn_ok);
        cancelButton = contentView.findViewById(R.id.dialog_btn_cancel);

        setContentView(contentView);

        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog is 85% of the display width, and its height wraps the wheels.
        p.width = (int) (d.getWidth() * 0.85);

        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);

        // Blocking descendant focus keeps each wheel's inner text field from taking focus, so
        // values change by scrolling.
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // User changes cascade downward: a new year re-clamps the month, the month re-clamps the
        // day, and the day rewrites the title.
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedYear = newVal;
            updateMonthPicker();
        });

        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedMonth = newVal;
            updateDayPicker();
        });

        dayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedDay = newVal;
            updateTitle();
        });

        okButton.setOnClickListener((view) -> {
            // The month is passed 0-based like Calendar.MONTH, so picking March delivers 2. The
            // dialog closes whether or not a listener is set.
            if (listener != null)
                listener.onDateSet(selectedYear, selectedMonth-1, selectedDay);
            dismiss();
        });

        cancelButton.setOnClickListener((view) -> dismiss());
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    /**
     * Both arguments are Unix seconds, multiplied by 1000 for Calendar. Example: a start on
     * 2023-11-15 and an end on 2024-02-10 give min 2023/11/15 and max 2024/2/10; the selection is
     * then reset to today before the wheels are rebuilt.
     */
    public void setRange(long start, long end) {
        calendar.setTimeInMillis(start * 1000);
        minYear = calendar.get(Calendar.YEAR);
        minMonth = calendar.get(Calendar.MONTH) + 1;
        minDay = calendar.get(Calendar.DATE);
        calendar.setTimeInMillis(end * 1000);
        maxYear = calendar.get(Calendar.YEAR);
        maxMonth = calendar.get(Calendar.MONTH) + 1;
        maxDay = calendar.get(Calendar.DATE);

        // The selection restarts at the current date here, so setSelectedTime has to be called
        // after setRange to take effect.
        calendar.setTimeInMillis(System.currentTimeMillis());

        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DATE);
        updateYearPicker();
    }

    private void updateYearPicker() {
        // An out-of-range selection leaves all three wheels as they were, including their previous
        // bounds.
        if (selectedYear < minYear || selectedYear > maxYear) {
            return;
        }
        yearPicker.setMaxValue(maxYear);
        yearPicker.setMinValue(minYear);
        // With wrapping off, the wheel stops at the range ends instead of cycling from max back to
        // min.
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(selectedYear);

        updateMonthPicker();
    }

    private void updateMonthPicker() {
        // In the first year, months start at minMonth and end at maxMonth only when the range lies
        // within one year. Example: for the range 2023-11-15..2024-02-10, year 2023 gives months
        // 11..12, year 2024 gives 1..2, and any year between gives 1..12.
        if (selectedYear == minYear) {
            if (minYear == maxYear)
                monthPicker.setMaxValue(maxMonth);
            else
                monthPicker.setMaxValue(12);
            monthPicker.setMinValue(minMonth);
            if (selectedMonth < minMonth)
                selectedMonth = minMonth;
            // Clamping against the wheel's new max keeps a month chosen in another year from
            // exceeding the months allowed here.
            if (selectedMonth > monthPicker.getMaxValue())
                selectedMonth = monthPicker.getMaxValue();
        } else if (selectedYear == maxYear) {
            monthPicker.setMaxValue(maxMonth);
            if (minYear == maxYear)
                monthPicker.setMinValue(minMonth);
            else
                monthPicker.setMinValue(1);
            if (selectedMonth > maxMonth)
                selectedMonth = maxMonth;
        } else {
            // Middle years allow every month, so selectedMonth (1..12) needs no clamping.
            monthPicker.setMaxValue(12);
            monthPicker.setMinValue(1);
        }
        monthPicker.setWrapSelectorWheel(false);
        monthPicker.setValue(selectedMonth);

        updateDayPicker();
    }

    private void updateDayPicker() {
        // The local maxDay is the length of the selected month; the field this.maxDay is the end
        // date's day.
        int maxDay = daysInMonth[selectedMonth-1];
        // Leap rule: divisible by 4 but not by 100, or divisible by 400. So 2024 and 2000 give
        // February 29 days, and 1900 gives 28.
        if (isLeapYear() && selectedMonth == 2) {
            maxDay = 29;
        }
        // The first month of the range starts at minDay. It ends at the month length, or at the
        // end day if the range starts and ends in this same month. Example: a range starting
        // 2023-11-15 with 2023-11-03 selected shows 15..30 and moves the day to 15.
        if (selectedYear == minYear && selectedMonth == minMonth) {
            dayPicker.setMaxValue(selectedYear == maxYear && selectedMonth == maxMonth ? this.maxDay : maxDay);
            dayPicker.setMinValue(minDay);
            if (selectedDay < minDay)
                selectedDay  = minDay;
        } else if (selectedYear == maxYear && selectedMonth == maxMonth) {
            dayPicker.setMaxValue(this.maxDay);
            dayPicker.setMinValue(1);
            if (selectedDay > this.maxDay)
                selectedDay = this.maxDay;
        } else {
            dayPicker.setMaxValue(maxDay);
            dayPicker.setMinValue(1);
        }
        // This last clamp covers moving to a shorter month: January 31 in 2023 becomes February
        // 28.
        if (selectedDay > dayPicker.getMaxValue())
            selectedDay = dayPicker.getMaxValue();
        dayPicker.setWrapSelectorWheel(false);
        dayPicker.setValue(selectedDay);

        updateTitle();
    }

    private void updateTitle() {
        switch (pickerMode) {
            case 0:
                // The title shows only as many fields as the mode exposes.
                titleView.setText(selectedYear + "年");
                break;
            case 1:
                titleView.setText(selectedYear + "年" + selectedMonth + "月");
                break;
            default:
                titleView.setText(selectedYear + "年" + selectedMonth + "月" + selectedDay + "日");
                break;
        }
    }

    /**
     * The range runs from start to the current moment, both in seconds.
     */
    public void setStartTime(long start) {
        setRange(start, System.currentTimeMillis()/1000);
    }

    /**
     * The time is in seconds, as in setRange. The wheels only move if the year lies within the
     * range set earlier.
     */
    public void setSelectedTime(long time) {
        calendar.setTimeInMillis(time*1000);
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DATE);
        updateYearPicker();
    }

    /**
     * Only visibility changes here. The title follows the new mode on the next update, so set the
     * mode before setRange or setSelectedTime.
     */
    public void setPickerMode(int mode) {
        this.pickerMode = mode;
        switch (mode) {
            case 0:
                monthPicker.setVisibility(View.GONE);
                dayPicker.setVisibility(View.GONE);
                break;
            case 1:
                monthPicker.setVisibility(View.VISIBLE);
                dayPicker.setVisibility(View.GONE);
                break;
            default:
                monthPicker.setVisibility(View.VISIBLE);
                dayPicker.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * This reads selectedYear rather than a parameter, so it must be called after the year has
     * been updated.
     */
    private boolean isLeapYear() {
        return (selectedYear % 4 == 0 && selectedYear % 100 != 0) || (selectedYear % 400 == 0);
    }

    public interface OnDateSetListener {
        void onDateSet(int year, int month, int day);
    }
}
