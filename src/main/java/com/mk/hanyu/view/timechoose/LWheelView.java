/*
 * A NumberPicker subclass for one picker wheel. It blocks its inner text field from focus, shows
 * each value with at least two digits, sets range and value in one clamped call, and reports
 * changes through its own listener type, which passes the wheel itself along.
 */
package com.mk.hanyu.view.timechoose;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * One wheel of the date/time picker: a NumberPicker over a range of numbers, shown with at least
 * two digits, that reports value changes to a {@link WheelChangeListener}.
 */
public class LWheelView extends NumberPicker {

    public interface WheelChangeListener {
        void onWheelChanged(LWheelView wheel, int oldValue, int newValue);
    }

    public LWheelView(Context context) {
        this(context, null);
    }

    public LWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the picker's text field from taking focus, so values change by scrolling rather
        // than by typing.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setFormatter(new Formatter() {
            @Override
            public String format(int value) {
                // 5 shows as "05"; values of two or more digits, such as 59 or a year, show
                // unchanged.
                return String.format(Locale.US, "%02d", value);
            }
        });
    }

    /**
     * The value is clamped into [min, max]: range 1..30 with value 31 ends at 30.
     */
    void setRange(int min, int max, int value) {
        setMinValue(min);
        setMaxValue(max);
        setValue(Math.max(min, Math.min(max, value)));
    }

    void setWheelChangeListener(final WheelChangeListener listener) {
        // Replaces any earlier listener; with a null listener changes are ignored.
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (listener != null) {
                    listener.onWheelChanged(LWheelView.this, oldVal, newVal);
                }
            }
        });
    }
}
