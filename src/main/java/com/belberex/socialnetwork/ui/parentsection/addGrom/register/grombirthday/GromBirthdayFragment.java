/*
 * Shows a birthday step. Tapping the day, month or year label opens a date picker. The picker's
 * listener fills all three labels and stores the chosen date as epoch milliseconds at the start of
 * that day. The next button sends only the day label's text to the presenter for checking; on
 * success the presenter calls dataValid, which hands the stored milliseconds to the host activity.
 * The host must implement onFragmentInteraction, which onAttach enforces, and it also receives the
 * back press.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.grombirthday;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.Calendar;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GromBirthdayFragment extends BaseFragment implements GromBirthdayView {
    @InjectPresenter
    public GromBirthdayPresenter presenter;

    @BindView(R.id.tvDayBirthday)
    protected FontTextView tvDayBirthday;
    @BindView(R.id.tvMonthBirthday)
    protected FontTextView tvMonthBirthday;
    @BindView(R.id.tvYearBirthday)
    protected FontTextView tvYearBirthday;

    protected onFragmentInteraction mCallback;
    /**
     * Zero until the picker listener first runs; dataValid passes on whatever value is held at
     * that moment.
     */
    private long birthdayDate;

    private CalendarDatePickerDialogFragment.OnDateSetListener onDateSetListener = new CalendarDatePickerDialogFragment.OnDateSetListener() {
        @Override
        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
            tvDayBirthday.setText(String.valueOf(dayOfMonth));
            String[] months = getResources().getStringArray(R.array.months);
            // monthOfYear is zero-based and indexes the months array directly, e.g. index 2 picks
            // the third entry, so the array needs at least twelve entries.
            tvMonthBirthday.setText(months[monthOfYear]);
            tvYearBirthday.setText(String.valueOf(year));
            Calendar calendar = Calendar.getInstance();
            // Zeroing hour, minute and second here, then milliseconds below, makes the value the
            // start of the picked day in the device's default time zone. For example, day 5 of
            // month index 2 yields that day's local midnight.
            calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            birthdayDate = calendar.getTimeInMillis();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails here with a clear message, rather
            // than with a null callback on the first button press.
            mCallback = (GromBirthdayFragment.onFragmentInteraction) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteraction");
        }
    }

    public interface onFragmentInteraction {
        void onCancelPressed();

        void onBirthdayNextPressed(long clickedBirthday);
    }

    public void showDatePicker() {
        // The cast requires the host to be an AppCompatActivity; any other host type throws
        // ClassCastException here.
        DialogHelper.showDatePicker((AppCompatActivity) getActivity(), onDateSetListener);
    }

    public static GromBirthdayFragment newInstance() {
        return new GromBirthdayFragment();
    }

    @ProvidePresenter
    public GromBirthdayPresenter providePresenter(){
        // Assumes the Application object implements ComponentBridge; otherwise the cast throws
        // when Moxy first asks for a presenter.
        return new GromBirthdayPresenter((ComponentBridge) getActivity().getApplication());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grom_birthday, container, false);
        ButterKnife.bind(this, view);

        addScreen("Grom Birthday Screen");

        return view;
    }

    @OnClick(R.id.tvDayBirthday)
    protected void onDayClick() {
        showDatePicker();
    }

    @OnClick(R.id.tvMonthBirthday)
    protected void onMonthClick() {
        showDatePicker();
    }

    @OnClick(R.id.tvYearBirthday)
    protected void onYearClick() {
        showDatePicker();
    }

    @OnClick(R.id.tvSignup)
    protected void onNextClick() {
        // Only the day label is checked, because the picker sets day, month and year together; a
        // changed day label therefore stands for a full date.
        presenter.validateData(tvDayBirthday.getText().toString());
    }

    @OnClick(R.id.ivBack)
    protected void onBackClick() {
        mCallback.onCancelPressed();
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }

    @Override
    public void dataValid() {
        // Runs only after the presenter accepts the day text, and forwards the stored milliseconds
        // to the host.
        mCallback.onBirthdayNextPressed(birthdayDate);
    }

}
