// Stand-in for Android-PickerView's TimePickerView (library not served here): shows the platform DatePickerDialog in spinner form, without the day column when days are not chosen.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Shows the platform DatePickerDialog, not Android-PickerView's wheels: only type's day flag is
 * read, so year and month always show, and hours, minutes and seconds come unchanged from date or
 * now.
 */
public class TimePickerView {
    private final TimePickerBuilder mOptions;

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
    }

    @SuppressWarnings("deprecation")
    public void show() {
        final Calendar start = mOptions.date != null ? (Calendar) mOptions.date.clone() : Calendar.getInstance();
        final DatePickerDialog dialog = new DatePickerDialog(mOptions.context,
                android.R.style.Theme_Holo_Light_Dialog, null,
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        final DatePicker picker = dialog.getDatePicker();
        picker.setCalendarViewShown(false);
        picker.setSpinnersShown(true);
        if (mOptions.startDate != null) picker.setMinDate(mOptions.startDate.getTimeInMillis());
        if (mOptions.endDate != null) picker.setMaxDate(mOptions.endDate.getTimeInMillis());
        if (!mOptions.type[2]) {
            int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
            View day = dayId == 0 ? null : picker.findViewById(dayId);
            if (day != null) day.setVisibility(View.GONE);
        }
        dialog.setTitle(mOptions.titleText);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, mOptions.submitText, (d, which) -> {
            Calendar chosen = (Calendar) start.clone();
            chosen.set(picker.getYear(), picker.getMonth(), mOptions.type[2] ? picker.getDayOfMonth() : 1);
            // show() takes no anchor view, so the listener gets none, as the library gives it.
            mOptions.listener.onTimeSelect(chosen.getTime(), null);
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mOptions.cancelText, (d, which) -> d.cancel());
        dialog.show();
    }
}
