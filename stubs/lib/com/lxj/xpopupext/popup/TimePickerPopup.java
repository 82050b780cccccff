// Stand-in for XPopupExt's TimePickerPopup (com.lxj.xpopupext, not served by Maven Central).
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * A bottom popup with a year and a month wheel (Mode.YM), starting at the current month. Turning a
 * wheel reports onTimeChanged; the confirm button reports onTimeConfirm with the first day of the
 * chosen month and dismisses.
 */
public class TimePickerPopup extends BottomPopupView {
    public enum Mode {
        YM
    }

    /**
     * Only YM exists and the stored mode shapes nothing: the wheels are always year and month,
     * while XPopupExt's popup offers further modes such as YMD and YMDHMS.
     */
    private Mode mode = Mode.YM;
    private TimePickerListener timePickerListener;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    @Override
    protected View createImplView() {
        Context c = getContext();
        int pad = (int) (14 * c.getResources().getDisplayMetrics().density);
        Calendar now = Calendar.getInstance();

        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(c);
        TextView cancel = new TextView(c);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        TextView confirm = new TextView(c);
        confirm.setText("确定");
        confirm.setTextColor(0xFF22C9C2);
        confirm.setPadding(pad, pad, pad, pad);
        bar.addView(cancel);
        bar.addView(new View(c), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(c);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = new NumberPicker(c);
        yearPicker.setMinValue(now.get(Calendar.YEAR) - 100);
        yearPicker.setMaxValue(now.get(Calendar.YEAR) + 100);
        yearPicker.setValue(now.get(Calendar.YEAR));
        monthPicker = new NumberPicker(c);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(now.get(Calendar.MONTH) + 1);
        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> {
            if (timePickerListener != null) timePickerListener.onTimeChanged(getSelectedDate());
        };
        yearPicker.setOnValueChangedListener(changed);
        monthPicker.setOnValueChangedListener(changed);
        wheels.addView(yearPicker);
        wheels.addView(monthPicker);
        root.addView(wheels);

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            if (timePickerListener != null) timePickerListener.onTimeConfirm(getSelectedDate(), v);
            dismiss();
        });
        return root;
    }

    private Date getSelectedDate() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        return cal.getTime();
    }
}
