/*
 * Builds three NumberPicker wheels side by side in the constructor, hours 0-23 and minutes and
 * seconds 0-59, each zero-padded to two digits. The wheels themselves hold the time: the getters
 * read them, and notifyTimeChanged gathers all three for the listener, so no other time state is
 * stored.
 */
package com.telravio.app.chuanbei.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Hour, minute and second wheels. Every change, by the user or through a setter, reports the
 * whole time to the listener.
 */
public class TimePicker extends LinearLayout {
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final NumberPicker secondPicker;
    private OnTimeChangedListener listener;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourPicker = addPicker(23);
        minutePicker = addPicker(59);
        secondPicker = addPicker(59);
    }

    /**
     * Width 0 with weight 1 gives each of the three wheels an equal third of the row. Locale.US
     * keeps the padded digits ASCII on any device, so 7 always shows as 07.
     */
    private NumberPicker addPicker(int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(value -> String.format(Locale.US, "%02d", value));
        // Only scrolling a wheel fires this; NumberPicker.setValue does not, which is why each
        // setter calls notifyTimeChanged itself.
        picker.setOnValueChangedListener((view, oldValue, newValue) -> notifyTimeChanged());
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void notifyTimeChanged() {
        if (listener != null) {
            listener.onTimeChanged(getCurrentHour(), getCurrentMinute(), getCurrentSecond());
        }
    }

    /**
     * A null listener turns reporting off, since notifyTimeChanged checks for it.
     */
    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.listener = listener;
    }

    public void setCurrentHour(int hour) {
        hourPicker.setValue(hour);
        notifyTimeChanged();
    }

    public void setCurrentMinute(int minute) {
        minutePicker.setValue(minute);
        notifyTimeChanged();
    }

    public void setCurrentSecond(int second) {
        secondPicker.setValue(second);
        notifyTimeChanged();
    }

    public int getCurrentHour() {
        return hourPicker.getValue();
    }

    public int getCurrentMinute() {
        return minutePicker.getValue();
    }

    public int getCurrentSecond() {
        return secondPicker.getValue();
    }

    public interface OnTimeChangedListener {
        void onTimeChanged(int hour, int minute, int second);
    }
}
