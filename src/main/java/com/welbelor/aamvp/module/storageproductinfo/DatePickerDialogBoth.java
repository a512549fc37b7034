/*
 * Shows one DatePicker that edits either a start or an end date, switched by two tabs. show seeds
 * two Calendars and loads one of them into the picker. Each tab click first writes the picker's
 * date into the Calendar for the current tag, then switches the tag and loads the other Calendar.
 * Confirm saves the side on screen and passes both times to the callback; cancel only dismisses.
 */
package com.welbelor.aamvp.module.storageproductinfo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.DialogDatePickerBinding;

import java.util.Calendar;

public class DatePickerDialogBoth extends BaseDialogBuilder<DialogDatePickerBinding> implements View.OnClickListener {

    private DatePickerCallback callback;

    private Calendar calendarStart;
    private Calendar calendarEnd;

    /**
     * These values are stored in the binding's selectTag to record which Calendar the picker is
     * editing.
     */
    private static final int START_TAG = 1;
    private static final int END_TAG = 2;

    private DatePickerDialogBoth(Context context, int xmlLayout) {
        super(context, xmlLayout, true);
    }

    public static void showDialog(Context context, DatePickerCallback callback) {
        new DatePickerDialogBoth(context, R.layout.dialog_date_picker).show(START_TAG, 0, 0, callback);
    }

    public static void showDialog(Context context, long start, long end, DatePickerCallback callback) {
        new DatePickerDialogBoth(context, R.layout.dialog_date_picker).show(START_TAG, start, end, callback);
    }

    public static void showDialogEnd(Context context, long start, long end, DatePickerCallback callback) {
        new DatePickerDialogBoth(context, R.layout.dialog_date_picker).show(END_TAG, start, end, callback);
    }

    public Dialog show(int showTag, long start, long end, DatePickerCallback callback) {
        this.callback = callback;
        calendarStart = Calendar.getInstance();
        // Zero means unset, so that Calendar keeps the current time; showDialog(context, callback)
        // therefore opens with today on both sides.
        if (start != 0) {
            calendarStart.setTimeInMillis(start);
        }
        calendarEnd = Calendar.getInstance();
        if (end != 0) {
            calendarEnd.setTimeInMillis(end);
        }
        if (showTag == START_TAG) {
            binding.setSelectTag(START_TAG);
            updateDate(calendarStart);
        } else {
            binding.setSelectTag(END_TAG);
            updateDate(calendarEnd);
        }
        // Sets this as the layout's click target, so taps on the tabs and buttons arrive in
        // onClick.
        binding.setCallback(this);
        dialog.show();
        return this.dialog;
    }

    private void updateDate(Calendar calendar) {
        binding.datePicker.updateDate(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void updateCalendar() {

        int year = binding.datePicker.getYear();
        int month = binding.datePicker.getMonth();
        int day = binding.datePicker.getDayOfMonth();

        switch (binding.getSelectTag()) {
            case START_TAG:
                // set changes only the year, month and day, so the time of day seeded in show
                // stays in the result. Months are zero-based in both DatePicker and Calendar, so
                // no shift is needed.
                calendarStart.set(year, month, day);
                break;
            case END_TAG:
                calendarEnd.set(year, month, day);
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.startTV:
                // The side being edited is saved before switching, or changes made in the picker
                // would be lost. For example, with END_TAG selected, tapping startTV writes the
                // picker into calendarEnd and then shows calendarStart.
                updateCalendar();
                binding.setSelectTag(START_TAG);
                updateDate(calendarStart);
                break;

            case R.id.endTV:
                updateCalendar();
                binding.setSelectTag(END_TAG);
                updateDate(calendarEnd);
                break;

            case R.id.cancelTV:
                dialog.dismiss();

                break;

            case R.id.sureTV:
                // Saves the side still on screen, since only tab switches have stored the other
                // one. Start and end are passed as they are, without reordering.
                updateCalendar();

                if (callback != null) {
                    callback.picked(calendarStart.getTimeInMillis(), calendarEnd.getTimeInMillis());
                }
                dialog.dismiss();
                break;
            default:
                break;
        }

    }


}
