/*
 * UI helpers: two date pickers built on the betterpickers CalendarDatePickerDialogFragment with
 * the app's theme and strings, toast shortcuts, and dialog checks that tolerate null. Both pickers
 * are shown through the activity's support FragmentManager under the tag "date_picker" and report
 * the chosen date to the listener passed in.
 */
package com.belberex.socialnetwork.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.belberex.socialnetwork.R;

import java.util.Calendar;

public class DialogHelper {

    /**
     * Preselects today and sets the lower bound of the range at CalendarDay(1900, 1, 1); the upper
     * bound is a CalendarDay built with no arguments.
     */
    public static void showDatePicker(AppCompatActivity activity, CalendarDatePickerDialogFragment.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        CalendarDatePickerDialogFragment picker = new CalendarDatePickerDialogFragment();
        picker.setOnDateSetListener(listener)
                .setThemeCustom(R.style.MyCustomBetterPickersDialogs)
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setPreselectedDate(year, month, day)
                .setDateRange(new MonthAdapter.CalendarDay(1900, 1, 1),
                        new MonthAdapter.CalendarDay())
                .setDoneText(activity.getString(R.string.ok))
                .setCancelText(activity.getString(R.string.cancel))
                .setThemeLight()
                .show(activity.getSupportFragmentManager(), "date_picker");
    }

    /**
     * Both the preselected date and the latest selectable date are today shifted back 16 years, so
     * no later day can be picked. With a current year of Y, the picker opens on the same day and
     * month in year Y - 16.
     */
    public static void showDatePickerSetting(AppCompatActivity activity, CalendarDatePickerDialogFragment.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR) - 16;
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        CalendarDatePickerDialogFragment picker = new CalendarDatePickerDialogFragment();
        picker.setOnDateSetListener(listener)
                .setThemeCustom(R.style.MyCustomBetterPickersDialogs)
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setPreselectedDate(year, month, day)
                .setDateRange(new MonthAdapter.CalendarDay(1900, 1, 1),
                        new MonthAdapter.CalendarDay(year, month, day))
                .setDoneText(activity.getString(R.string.ok))
                .setCancelText(activity.getString(R.string.cancel))
                .setThemeLight()
                .show(activity.getSupportFragmentManager(), "date_picker");
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Null and hidden dialogs are skipped, and any exception from dismiss is printed and
     * swallowed, so callers can call this without checking first.
     */
    public static void hideDialog(final Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same null rule as hideDialog but never dismisses.
     */
    public static boolean isShowing(Dialog dialog) {
        return dialog != null && dialog.isShowing();
    }
}
