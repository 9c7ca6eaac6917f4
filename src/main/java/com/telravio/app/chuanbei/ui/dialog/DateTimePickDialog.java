/*
 * Hosts a DateRangeView in a dialog sized to 85% by 65% of the display. It forwards range,
 * selection and limit calls to the view and returns its picked bounds as millisecond times. An
 * optional precise mode adds a switch. Mode 0 keeps the time pickers and a two-day span starting
 * today; mode 1 hides them and allows 31 days starting from the previous day. setPreciseMode must
 * enable the flag before switchMode does anything, and getStartTime and getEndTime read mode to
 * decide how to convert the view's times.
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
import com.telravio.app.chuanbei.binding.DateViewDialogBinding;
import com.telravio.app.chuanbei.ui.view.DateRangeView;
import com.telravio.app.chuanbei.ui.view.icalendar.CalendarDay;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.DateUtils2;
import com.telravio.app.chuanbei.util.ToastUtils;

import java.util.Calendar;

public class DateTimePickDialog extends Dialog implements View.OnClickListener {

    private DateViewDialogBinding binding;

    private DateRangeView calendarView;

    /**
     * 0 is time-precise and 1 is whole-day; the value changes only through switchMode, which
     * requires preciseMode.
     */
    private int mode;

    private Calendar calendar;

    private boolean preciseMode;

    /**
     * Toast texts shown after the switch is toggled: this one after entering mode 0, closeHint
     * after entering mode 1.
     */
    private String preciseHint = "开启：精确到秒，单次查询时间跨度48小时,可查今日账单";

    private String closeHint = "关闭：精确到天，单次查询时间跨度31天，最多可以查询到上一日";


    public DateTimePickDialog(Context context ) {
        this(context, 0);
    }

    /**
     * dayOffset is passed unchanged to the DateRangeView; the one-argument constructor passes 0.
     */
    public DateTimePickDialog(Context context, int dayOffset) {
        super(context, R.style.hint_dialog);
        calendar = Calendar.getInstance();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_date_view, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.85);
        p.height = (int) (d.getHeight() * 0.65);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);

        // The binding routes clicks on its views to onClick below.
        binding.setClickListener(this);
        calendarView = new DateRangeView(context, dayOffset);
        binding.container.addView(calendarView.getRootView());
    }

    public void setRange(long start, long end) {
        calendarView.setRange(start, end);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        calendarView.setConfirmListener(listener);
    }

    public long getStartTime() {
        // In mode 1 the millis go through a formatted date string that is parsed back with the
        // yyyy-MM-dd pattern, so only the fields that pattern reads reach the result.
        if (mode == 0)
            return calendarView.getStartMillis();
        return DateUtils2.parseDate(DateUtils.formatDate(calendarView.startMillis), "yyyy-MM-dd").getTime();
    }

    public long getEndTime() {
        if (mode == 0)
            return calendarView.getEndMillis();
        return DateUtils2.parseDate(DateUtils.formatDate(calendarView.endMillis), "yyyy-MM-dd").getTime();
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switch_view:
                // 1-mode flips between 0 and 1, and the toast then describes the mode just
                // entered.
                switchMode(1-mode);
                if (mode == 1)
                    ToastUtils.showLongToast(closeHint);
                else
                ToastUtils.showLongToast(preciseHint);
                break;
            case R.id.close_tv:
                dismiss();
                break;
        }
    }

    public void switchMode(int newMode) {
        // The call is ignored while precise mode is off, so mode keeps its value.
        if (!preciseMode)
            return;

        // The current time is read once, so both branches base their days on the same instant.
        calendar.setTimeInMillis(System.currentTimeMillis());

        mode = newMode;
        binding.enableSwitch.setChecked(mode==0);
        if (newMode == 1) {
            hideTimePickers();
            setMaxDays(31);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // Whole-day mode starts at the previous day; when the hour is 0, previousDay is
            // applied twice. Example: at 00:30 on the 10th the start is the 8th, and at 09:00 it
            // is the 9th.
            CalendarDay startDay = new CalendarDay(calendar.getTimeInMillis()).previousDay();
            if (hour < 1)
                startDay = startDay.previousDay();
            CalendarDay endDay = startDay.nextDay();
            setMinDay(startDay);
            // The end is one millisecond before the next day's value, converted to seconds, so the
            // range stops short of endDay.
            setRange(startDay.getMillis()/1000, (endDay.getMillis()-1)/1000);
        } else {
            showTimePickers();
            setMaxDays(2);
            // Precise mode starts from today and uses the same one-day range construction.
            CalendarDay startDay = new CalendarDay(calendar.getTimeInMillis());
            CalendarDay endDay = startDay.nextDay();
            setMinDay(startDay);
            setRange(startDay.getMillis()/1000, (endDay.getMillis()-1)/1000);
        }
    }

    public void setPreciseMode(boolean enabled) {
        // The flag is set before switchMode(0) because switchMode returns early while it is false.
        this.preciseMode = enabled;
        if (enabled) {
            binding.enableSwitch.setVisibility(View.VISIBLE);
            binding.cancelText.setText("精确模式");
            switchMode(0);
        } else {
            binding.cancelText.setText("选择时间");
            binding.enableSwitch.setVisibility(View.GONE);
        }
    }

    public void setMaxDays(int maxDays) {
        calendarView.setMaxDays(maxDays);
    }

    public void setSelectedRange(CalendarDay startDay, CalendarDay endDay) {
        calendarView.setSelectedRange(startDay, endDay);
    }

    public void setMinDay(CalendarDay startDay) {
        calendarView.setMinDay(startDay);
    }

    public void setSelectedDay(CalendarDay endDay) {
        calendarView.setSelectedDay(endDay);
    }

    public void hideTimePickers() {
        calendarView.hideTimePickers();
    }

    public void showTimePickers() {
        calendarView.showTimePickers();
    }
}
