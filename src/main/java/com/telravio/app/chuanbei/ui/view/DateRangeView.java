/*
 * Lets the user pick a day range on a calendar and, optionally, a start and end time of day, then
 * hands the checked range to a confirm listener. Two pairs of fields drive it: startMillis and
 * endMillis follow each calendar or picker edit, while minMillis and maxMillis hold the range last
 * confirmed or set through setRange. One shared Calendar converts between millis and day or time
 * parts, so each edit replaces one part and keeps the other. updateRangeText redraws the summary
 * after calendar, picker and button edits, choosing between the edited and confirmed range and
 * between date and date-time format.
 */
package com.telravio.app.chuanbei.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.binding.ViewDateBinding;
import com.telravio.app.chuanbei.data.GlobalConstant;
import com.telravio.app.chuanbei.ui.view.icalendar.CalendarView;
import com.telravio.app.chuanbei.ui.view.icalendar.CalendarDay;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.ToastUtils;

import java.util.Calendar;

public class DateRangeView implements View.OnClickListener
{
    //toggled by type_tv: 0 edits the calendar, otherwise the time pickers
    private ObservableInt timeMode = new ObservableInt(0);

    /**
     * Generated binding for view_date; timeMode is its observable value, and thirdValue's
     * visibility doubles as the flag for whether times are shown.
     */
    private ViewDateBinding binding;

    /**
     * Scratch Calendar shared by every conversion; each method loads a millis value into it before
     * reading or setting fields.
     */
    private Calendar calendar;

    //last confirmed range
    public long minMillis, maxMillis;

    //range currently being edited
    public long startMillis, endMillis;

    //set while the calendar reports no selection
    private boolean selectionInvalid;

    private CalendarView calendarView;

    public DateRangeView (Context context)
    {
        // Delegates with offset 0, so the initial range is the current day from 00:00:00 to
        // 23:59:59.
        this(context, 0);
    }

    private void updateRangeText ()
    {
        // While the calendar reports no selection the confirmed range is shown instead of the
        // edited one; in both branches a visible thirdValue switches from formatDate to
        // formatDateTime.
        if (selectionInvalid) {
            if (binding.thirdValue.getVisibility() == View.VISIBLE) {
                binding.durationTv.setText(String.format(
                        "开始时间: %s\n结束时间: %s",
                        DateUtils.formatDateTime(minMillis),
                        DateUtils.formatDateTime(maxMillis)));
            } else {
                binding.durationTv.setText(String.format(
                        "开始时间: %s\n结束时间: %s",
                        DateUtils.formatDate(minMillis),
                        DateUtils.formatDate(maxMillis)));
            }
        } else {
            if (binding.thirdValue.getVisibility() == View.VISIBLE) {
                binding.durationTv.setText(String.format(
                        "开始时间: %s\n结束时间: %s",
                        DateUtils.formatDateTime(startMillis),
                        DateUtils.formatDateTime(endMillis)));
            } else {
                binding.durationTv.setText(String.format(
                        "开始时间: %s\n结束时间: %s",
                        DateUtils.formatDate(startMillis),
                        DateUtils.formatDate(endMillis)));
            }
        }
    }

    public long getStartMillis ()
    {
        // Drops the sub-second part, which the constructor can leave because it never resets
        // MILLISECOND; for example 1700000000123 becomes 1700000000000.
        return startMillis / 1000 * 1000;
    }

    public long getEndMillis ()
    {
        // Rounds up to the last millisecond of its second so the end is inclusive; for example
        // 1700000059500 becomes 1700000059999.
        return endMillis / 1000 * 1000 + 999;
    }

    //minOffset:-1-前一天,0-当前天,1-后一天
    public DateRangeView (Context context, int minOffset)
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_date, null, false);
        binding.setClickListener(this);
        binding.setObservableValue(timeMode);

        // Now shifted by minOffset days with hour, minute and second zeroed and milliseconds left
        // as they were; this instant seeds both the edited and the confirmed start.
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, minOffset);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        startMillis = minMillis = calendar.getTimeInMillis();
        // The same day at 23:59:59 seeds both end fields.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        endMillis = maxMillis = calendar.getTimeInMillis();

        calendarView = new CalendarView(context, 2, 1);
        binding.middleContainer.addView(calendarView.getView());
        // A fixed lower limit and the current day bound the widget, and setMaxDays caps the span
        // with GlobalConstant.MAX_DAYS.
        calendarView.setDateLimits(new CalendarDay(2017, 1, 1), new CalendarDay(System.currentTimeMillis()));
        calendarView.setMaxDays(GlobalConstant.MAX_DAYS);

        // calendar still holds the end-of-day value here, so start and end name the same day and
        // the widget opens with that one day selected.
        calendarView.setSelectedRange(new CalendarDay(calendar.getTimeInMillis()), new CalendarDay(calendar.getTimeInMillis()));
        // A non-null startDay replaces only the date of each edited value and keeps its time of
        // day, so picker times survive a new day choice; Calendar.MONTH is zero-based, hence the
        // minus one. A null startDay marks the selection invalid and the summary falls back to the
        // confirmed range.
        calendarView.setOnRangeSelectedListener((startDay, endDay) -> {
            if (startDay != null) {
                selectionInvalid = false;
                calendar.setTimeInMillis(startMillis);
                calendar.set(Calendar.YEAR, startDay.getYear());
                calendar.set(Calendar.MONTH, startDay.getMonth() - 1);
                calendar.set(Calendar.DATE, startDay.getDay());
                startMillis = calendar.getTimeInMillis();

                calendar.setTimeInMillis(endMillis);
                calendar.set(Calendar.YEAR, endDay.getYear());
                calendar.set(Calendar.MONTH, endDay.getMonth() - 1);
                calendar.set(Calendar.DATE, endDay.getDay());
                endMillis = calendar.getTimeInMillis();
            } else {
                selectionInvalid = true;
            }
            updateRangeText();
        });

        // Each picker replaces only the time of day of its own edited value and keeps the date;
        // picking 08:30:00 turns a start of 00:00:00 into 08:30:00 on the same day.
        binding.startPicker.setOnTimeChangedListener((hour1, minute1, second) -> {
            calendar.setTimeInMillis(startMillis);
            calendar.set(Calendar.HOUR_OF_DAY, hour1);
            calendar.set(Calendar.MINUTE, minute1);
            calendar.set(Calendar.SECOND, second);
            startMillis = calendar.getTimeInMillis();
            updateRangeText();
        });
        binding.endPicker.setOnTimeChangedListener((hour1, minute1, second) -> {
            calendar.setTimeInMillis(endMillis);
            calendar.set(Calendar.HOUR_OF_DAY, hour1);
            calendar.set(Calendar.MINUTE, minute1);
            calendar.set(Calendar.SECOND, second);
            endMillis = calendar.getTimeInMillis();
            updateRangeText();
        });
        binding.startPicker.setCurrentHour(0);
        binding.startPicker.setCurrentMinute(0);
        binding.startPicker.setCurrentSecond(0);
        binding.endPicker.setCurrentHour(23);
        binding.endPicker.setCurrentMinute(59);
        binding.endPicker.setCurrentSecond(59);
        updateRangeText();
    }

    @Override
    public void onClick (View view)
    {
        switch (view.getId()) {
        case R.id.today_tv:
            // Calendar mode lets the widget pick today; time mode keeps both dates and sets the
            // times to 00:00:00 and the current clock time.
            if (timeMode.get() == 0) {
                calendarView.selectToday();
            } else {
                Calendar now = Calendar.getInstance();
                now.setTimeInMillis(System.currentTimeMillis());
                binding.startPicker.setCurrentHour(0);
                binding.startPicker.setCurrentMinute(0);
                binding.startPicker.setCurrentSecond(0);
                binding.endPicker.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
                binding.endPicker.setCurrentMinute(now.get(Calendar.MINUTE));
                binding.endPicker.setCurrentSecond(now.get(Calendar.SECOND));

                // Values are read back from the pickers, so startMillis and endMillis match what
                // the pickers hold.
                calendar.setTimeInMillis(startMillis);
                calendar.set(Calendar.HOUR_OF_DAY, binding.startPicker.getCurrentHour());
                calendar.set(Calendar.MINUTE, binding.startPicker.getCurrentMinute());
                calendar.set(Calendar.SECOND, binding.startPicker.getCurrentSecond());
                startMillis = calendar.getTimeInMillis();

                calendar.setTimeInMillis(endMillis);
                calendar.set(Calendar.HOUR_OF_DAY, binding.endPicker.getCurrentHour());
                calendar.set(Calendar.MINUTE, binding.endPicker.getCurrentMinute());
                calendar.set(Calendar.SECOND, binding.endPicker.getCurrentSecond());
                endMillis = calendar.getTimeInMillis();
                updateRangeText();
            }
            break;
        case R.id.cancel_tv:resetRange();
            break;
        case R.id.type_tv:
            // Switching modes is refused while no day range is selected; 1 - x flips between 0 and
            // 1.
            if (selectionInvalid) {
                ToastUtils.showShortToast("请选择日期");
                return;
            }
            timeMode.set(1 - timeMode.get());
            break;
        }
    }

    //0 hides the time pickers, any other value shows them
    public void selectPreset (int type)
    {
        // Type 0 hides the pickers and spans from a week before today up to one millisecond before
        // today's CalendarDay millis; any other type shows the pickers and ends one millisecond
        // before the next day's millis. Both move the calendar's lower limit to the range's first
        // day.
        if (type == 0) {
            hideTimePickers();
            CalendarDay day = new CalendarDay(System.currentTimeMillis());
            CalendarDay last7Day = day.weekEarlier();
            setMinDay(last7Day);
            setRange(last7Day.getMillis(), day.getMillis() - 1);
        } else {
            showTimePickers();
            CalendarDay day = new CalendarDay(System.currentTimeMillis());
            CalendarDay nextDay = day.nextDay();
            setMinDay(day);
            setRange(day.getMillis(), nextDay.getMillis() - 1);
        }
    }

    public void setSelectedRange (CalendarDay startDay, CalendarDay endDay)
    {
        calendarView.setSelectedRange(startDay, endDay);
    }

    public void setSelectedDay (CalendarDay selectedDay)
    {
        calendarView.setSelectedDay(selectedDay);
    }

    public void syncPickers ()
    {
        // Discards unconfirmed edits by copying the confirmed range back, then pushes its times to
        // the pickers and its days to the calendar.
        startMillis = minMillis;
        endMillis = maxMillis;

        calendar.setTimeInMillis(minMillis);
        binding.startPicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        binding.startPicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        binding.startPicker.setCurrentSecond(calendar.get(Calendar.SECOND));
        CalendarDay minDay = new CalendarDay(calendar.getTimeInMillis());

        calendar.setTimeInMillis(maxMillis);
        binding.endPicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        binding.endPicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        binding.endPicker.setCurrentSecond(calendar.get(Calendar.SECOND));
        CalendarDay maxDay = new CalendarDay(calendar.getTimeInMillis());
        calendarView.setSelectedRange(minDay, maxDay);
    }

    public void setRange (long minMillis, long maxMillis)
    {
        // Sets the confirmed range directly without the confirm-button checks, so a start after
        // the end is accepted here.
        this.minMillis = minMillis;
        this.maxMillis = maxMillis;
        syncPickers();
    }

    public void setMaxDays (int maxDays)
    {
        calendarView.setMaxDays(maxDays);
    }

    public void setMinDay (CalendarDay minDay)
    {
        calendarView.setMinDay(minDay);
    }

    public void setConfirmListener (View.OnClickListener listener)
    {
        binding.okTv.setOnClickListener(v -> {
            // Only a selected range with start not after end is committed; a start of 10:00:00 and
            // an end of 09:00:00 on one day shows a toast and leaves minMillis and maxMillis
            // unchanged.
            if (selectionInvalid) {
                ToastUtils.showShortToast("请选择日期");
                return;
            }
            if (startMillis > endMillis) {
                ToastUtils.showShortToast("开始时间必须不大于结束时间");
                return;
            }
            minMillis = startMillis;
            maxMillis = endMillis;
            listener.onClick(v);
        });
    }

    public View getRootView ()
    {
        return binding.getRoot();
    }

    public void resetRange ()
    {
        // Calendar mode clears the widget's selection; time mode resets the times to the full day,
        // 00:00:00 to 23:59:59, and keeps both dates.
        if (timeMode.get() == 0) {
            calendarView.clearSelection();
        } else {
            binding.startPicker.setCurrentHour(0);
            binding.startPicker.setCurrentMinute(0);
            binding.startPicker.setCurrentSecond(0);
            binding.endPicker.setCurrentHour(23);
            binding.endPicker.setCurrentMinute(59);
            binding.endPicker.setCurrentSecond(59);

            calendar.setTimeInMillis(startMillis);
            calendar.set(Calendar.HOUR_OF_DAY, binding.startPicker.getCurrentHour());
            calendar.set(Calendar.MINUTE, binding.startPicker.getCurrentMinute());
            calendar.set(Calendar.SECOND, binding.startPicker.getCurrentSecond());
            startMillis = calendar.getTimeInMillis();

            calendar.setTimeInMillis(endMillis);
            calendar.set(Calendar.HOUR_OF_DAY, binding.endPicker.getCurrentHour());
            calendar.set(Calendar.MINUTE, binding.endPicker.getCurrentMinute());
            calendar.set(Calendar.SECOND, binding.endPicker.getCurrentSecond());
            endMillis = calendar.getTimeInMillis();
            updateRangeText();
        }
    }

    public void hideTimePickers ()
    {
        // Also puts timeMode back to 0, and redraws the summary because its format depends on
        // thirdValue's visibility.
        binding.thirdValue.setVisibility(View.GONE);
        binding.durationLayout.setVisibility(View.GONE);
        timeMode.set(0);
        updateRangeText();
    }

    public void showTimePickers ()
    {
        // Unlike hideTimePickers, timeMode is left as it is.
        binding.thirdValue.setVisibility(View.VISIBLE);
        binding.durationLayout.setVisibility(View.VISIBLE);
        updateRangeText();
    }
}
