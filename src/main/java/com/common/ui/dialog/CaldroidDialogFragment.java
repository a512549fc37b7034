/*
 * Wraps a Caldroid calendar fragment shown as a dialog through a stored FragmentManager. setDate,
 * from a Date or a "yyyy-MM-dd" string, builds a new CaldroidFragment each time. It opens on that
 * date's month and year and highlights the date. show and dismiss do nothing until setDate has
 * run. The listener can be set before or after setDate and is attached either way.
 */
package com.common.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.teenysoftapp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日历面板
 */
public class CaldroidDialogFragment {

    FragmentManager manager;
    CaldroidFragment dialogCaldroidFragment;
    CaldroidListener onCaldroidListener;


    public CaldroidDialogFragment(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * 初始化
     *
     * @param date
     */
    private void ini(Date date) {
        dialogCaldroidFragment = new CaldroidFragment();
        Bundle args = new Bundle();

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // Calendar months start at zero, so the +1 turns March's 2 into 3.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
        args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
        dialogCaldroidFragment.setArguments(args);
        // Colours the passed date's cell with bill_title_color so the current choice stands out.
        dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(WelbeLorApplication.getInstance(), R.color.bill_title_color)), date);
        if (onCaldroidListener != null) {
            dialogCaldroidFragment.setCaldroidListener(onCaldroidListener);
        }
    }

    /**
     * 设置日期
     *
     * @param date
     */
    public void setDate(String date) {
        // The format is lenient by default, so out-of-range fields roll over instead of failing. A
        // parse failure is swallowed: no new fragment is built and any earlier one stays.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            setDate(sdf.parse(date));
        } catch (ParseException e) {
        }
    }

    public void setDate(Date date) {
        ini(date);
    }

    public void show() {
        // This is null until setDate has run once, and the check makes show a no-op before then.
        if (dialogCaldroidFragment != null)
            dialogCaldroidFragment.show(manager, "CALDROID_DIALOG_FRAGMENT");
    }

    public void dismiss() {
        // dismissAllowingStateLoss avoids the exception that dismiss throws after the host's state
        // has been saved.
        if (dialogCaldroidFragment != null)
            dialogCaldroidFragment.dismissAllowingStateLoss();
    }

    /**
     * 监听
     *
     * @return
     */
    public CaldroidListener getOnCaldroidListener() {
        return onCaldroidListener;
    }

    public void setOnCaldroidListener(CaldroidListener onCaldroidListener) {
        this.onCaldroidListener = onCaldroidListener;
        // The listener is also pushed into an existing fragment, so calling it before or after
        // setDate gives the same result.
        if (dialogCaldroidFragment != null)
            dialogCaldroidFragment.setCaldroidListener(onCaldroidListener);
    }
}
