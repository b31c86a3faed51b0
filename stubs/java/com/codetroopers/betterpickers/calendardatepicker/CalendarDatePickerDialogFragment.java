// Stand-in for com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment
// (betterpickers, which is served only as a support-library build): an androidx DialogFragment that
// shows android.widget.DatePicker and reports the chosen day (month zero-based).
package com.codetroopers.betterpickers.calendardatepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class CalendarDatePickerDialogFragment extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int themeResId = android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    private int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
    private MonthAdapter.CalendarDay preselected = new MonthAdapter.CalendarDay();
    private MonthAdapter.CalendarDay minDate;
    private MonthAdapter.CalendarDay maxDate;
    private String doneText;
    private String cancelText;

    public CalendarDatePickerDialogFragment setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
        return this;
    }

    /** The dialog's theme; the last of setThemeCustom / setThemeLight called wins. */
    public CalendarDatePickerDialogFragment setThemeCustom(int styleResId) {
        this.themeResId = styleResId;
        return this;
    }

    public CalendarDatePickerDialogFragment setThemeLight() {
        this.themeResId = android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        return this;
    }

    public CalendarDatePickerDialogFragment setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        return this;
    }

    public CalendarDatePickerDialogFragment setPreselectedDate(int year, int monthOfYear, int dayOfMonth) {
        this.preselected = new MonthAdapter.CalendarDay(year, monthOfYear, dayOfMonth);
        return this;
    }

    public CalendarDatePickerDialogFragment setDateRange(MonthAdapter.CalendarDay startDate, MonthAdapter.CalendarDay endDate) {
        this.minDate = startDate;
        this.maxDate = endDate;
        return this;
    }

    public CalendarDatePickerDialogFragment setDoneText(String doneText) {
        this.doneText = doneText;
        return this;
    }

    public CalendarDatePickerDialogFragment setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    /**
     * This stub shows the platform DatePicker inside an AlertDialog, unlike betterpickers, which
     * draws its own scrolling calendar of months.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(requireContext(), themeResId);
        final DatePicker picker = new DatePicker(context);
        picker.setFirstDayOfWeek(firstDayOfWeek);
        if (minDate != null)
            picker.setMinDate(minDate.toMillis(false));
        if (maxDate != null)
            picker.setMaxDate(maxDate.toMillis(true));
        picker.init(preselected.year, preselected.month, preselected.day, null);

        return new AlertDialog.Builder(context, themeResId)
                .setView(picker)
                .setPositiveButton(doneText != null ? doneText : getString(android.R.string.ok), (dialog, which) -> {
                    picker.clearFocus();
                    if (listener != null)
                        listener.onDateSet(this, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                })
                .setNegativeButton(cancelText != null ? cancelText : getString(android.R.string.cancel), null)
                .create();
    }
}
