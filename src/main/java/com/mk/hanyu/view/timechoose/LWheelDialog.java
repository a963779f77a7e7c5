/*
 * Builds a date or date-and-time picker dialog in code: a bar with cancel, title and confirm above
 * a row of NumberPicker wheels set to the current moment. Year and month wheels are created before
 * the day wheel because the day wheel's range is computed from them. Hour and minute wheels exist
 * only for the ALL type. All wheels share one change listener that first re-ranges the day wheel
 * after a year or month change and then forwards the change to the caller's optional listener.
 * Confirm formats the wheel values, hands them with the caller's position to the choose listener,
 * and dismisses.
 */
package com.mk.hanyu.view.timechoose;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date (or date and time) picker: year, month and day wheels, plus hour and minute wheels for
 * {@link LWheelDialogType#ALL}, starting at now. "确定" hands the chosen value ("yyyy-MM-dd", or
 * "yyyy-MM-dd HH:mm") with the caller's position to the {@link DateChooseListener} and closes.
 */
public class LWheelDialog extends Dialog {

    public enum LWheelDialogType {
        DATE, ALL
    }

    public interface DateChooseListener {
        void onDateChosen(String date, int position);
    }

    /**
     * Decides both which wheels are built and whether choose() appends the time part.
     */
    private final LWheelDialogType type;
    private final DateChooseListener dateChooseListener;
    /**
     * Caller's value, returned unchanged with the chosen date so one listener can tell several
     * requesters apart.
     */
    private final int position;
    private final LWheelView yearWheel;
    private final LWheelView monthWheel;
    private final LWheelView dayWheel;
    /**
     * Stay null for DATE; choose() reads them only when the type is ALL.
     */
    private LWheelView hourWheel;
    private LWheelView minuteWheel;

    public LWheelDialog(Activity activity, LWheelDialogType type, final LWheelView.WheelChangeListener wheelChangeListener,
                        DateChooseListener dateChooseListener, int position) {
        super(activity);
        // Has to come before setContentView, since a dialog's window features must be requested
        // before its content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.type = type;
        this.dateChooseListener = dateChooseListener;
        this.position = position;

        Calendar now = Calendar.getInstance();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setText(type == LWheelDialogType.ALL ? "选择日期时间" : "选择日期");
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose();
            }
        });
        bar.addView(cancel);
        // Zero width with weight 1 lets the title take all the space left between the two buttons.
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        // Collects the wheels in creation order so one listener can be attached to each once every
        // wheel field is assigned.
        List<LWheelView> all = new ArrayList<>();
        int year = now.get(Calendar.YEAR);
        // Fifty years either side of the current year Y, so the range is Y-50..Y+50.
        yearWheel = addWheel(wheels, all, year - 50, year + 50, year);
        // Calendar months are 0-based, so 1 is added to show 1..12.
        monthWheel = addWheel(wheels, all, 1, 12, now.get(Calendar.MONTH) + 1);
        // daysInMonth() reads yearWheel and monthWheel, so both must be assigned before this line.
        dayWheel = addWheel(wheels, all, 1, daysInMonth(), now.get(Calendar.DAY_OF_MONTH));
        if (type == LWheelDialogType.ALL) {
            hourWheel = addWheel(wheels, all, 0, 23, now.get(Calendar.HOUR_OF_DAY));
            minuteWheel = addWheel(wheels, all, 0, 59, now.get(Calendar.MINUTE));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Attached only after all wheels exist, because the callback uses dayWheel; the day range
        // is fixed before the caller hears of a year or month change.
        for (LWheelView wheel : all) {
            wheel.setWheelChangeListener(new LWheelView.WheelChangeListener() {
                @Override
                public void onWheelChanged(LWheelView wheel, int oldValue, int newValue) {
                    if (wheel == yearWheel || wheel == monthWheel) {
                        // Keeps the chosen day where it fits; setRange clamps it, e.g. day 31
                        // becomes 30 when the month moves to April, or 29 for February of a leap
                        // year.
                        dayWheel.setRange(1, daysInMonth(), dayWheel.getValue());
                    }
                    if (wheelChangeListener != null) {
                        wheelChangeListener.onWheelChanged(wheel, oldValue, newValue);
                    }
                }
            });
        }
        setContentView(root);
    }

    /**
     * Every wheel gets zero width and weight 1, so all wheels share the row equally.
     */
    private LWheelView addWheel(LinearLayout parent, List<LWheelView> all, int min, int max, int value) {
        LWheelView wheel = new LWheelView(getContext());
        wheel.setRange(min, max, value);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        all.add(wheel);
        return wheel;
    }

    /**
     * Length of the month now on the year and month wheels: month 2 gives 28 in a common year and
     * 29 in a leap year.
     */
    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, the month turned back to
        // 0-based, and day 1 count.
        calendar.clear();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void choose() {
        // Locale.US keeps ASCII digits; zero padding turns year 987, month 3, day 5 into
        // "0987-03-05", and ALL appends 9:07 as " 09:07".
        String value = String.format(Locale.US, "%04d-%02d-%02d",
                yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
        if (type == LWheelDialogType.ALL) {
            value += String.format(Locale.US, " %02d:%02d",
                    hourWheel.getValue(), minuteWheel.getValue());
        }
        // With no listener the dialog just closes without reporting the value.
        if (dateChooseListener != null) {
            dateChooseListener.onDateChosen(value, position);
        }
        dismiss();
    }
}
