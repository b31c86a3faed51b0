/*
 * A sign-up step that collects a birth date. Tapping the day, month or year label opens a calendar
 * picker. onDateSet fills the three labels and stores the date in birthdayDate as epoch
 * milliseconds at local midnight. Next asks BirthdayPresenter to check the day label, and on
 * success dataValid hands birthdayDate to the host activity through onFragmentInteraction; cancel
 * is forwarded the same way. onAttach requires the host to implement that interface.
 */
package com.belberex.socialnetwork.ui.signUp.birthdayFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.BirthdateDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.Calendar;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class BirthdayFragment extends BaseFragment implements BirthdayView {
    @BindView(R.id.tvDayBirthday) protected FontTextView tvDayBirthday;
    @BindView(R.id.tvMonthBirthday) protected FontTextView tvMonthBirthday;
    @BindView(R.id.tvYearBirthday) protected FontTextView tvYearBirthday;
    @BindView(R.id.dialogTxt) protected FontTextView dialogTxt;
    @BindView(R.id.signUpNextBirthday) protected FontTextView signUpNextBirthday;
    @BindView(R.id.signUpCancelBirthday) protected ImageView signUpCancelBirthday;

    @InjectPresenter
    public BirthdayPresenter presenter;
    @ProvidePresenter
    public BirthdayPresenter providePresenter(){
        // The presenter is built here, not by a default constructor, so it receives the
        // application. The application must implement ComponentBridge, and getActivity() must be
        // non-null when Moxy calls this.
        return new BirthdayPresenter(((ComponentBridge) getActivity().getApplication()));
    }

    protected BirthdayFragment.onFragmentInteraction mCallback;
    /**
     * Epoch milliseconds of the picked date at local midnight; it stays 0 until onDateSet runs.
     */
    private long birthdayDate;

    public static BirthdayFragment newInstance() {
        return new BirthdayFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement onFragmentInteraction fails here with a message
            // naming it, not later at the first button press.
            mCallback = (BirthdayFragment.onFragmentInteraction) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteraction");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_birthday, container, false);
        // Fills the @BindView fields and wires the @OnClick methods; those fields are null before
        // this call.
        ButterKnife.bind(this, view);

        addScreen("Birthday Screen");
        return view;
    }

    @OnClick(R.id.tvDayBirthday)
    protected void onDayClick(){
        showDatePicker();
    }

    @OnClick(R.id.tvMonthBirthday)
    protected void onMonthClick(){
        showDatePicker();
    }

    @OnClick(R.id.tvYearBirthday)
    protected void onYearClick(){
        showDatePicker();
    }

    @OnClick(R.id.signUpNextBirthday)
    protected void onNextClick(){
        // The presenter sees only the day label's text, which onDateSet overwrites with the picked
        // day number.
        presenter.validateData(tvDayBirthday.getText().toString());
    }

    @OnClick(R.id.dialogTxt)
    protected void ondialogTxtClick() {
        new BirthdateDialog(getActivity())
                .show();
    }

    @OnClick(R.id.signUpCancelBirthday)
    protected void onBackClick(){
        mCallback.onCancelPressed();
    }

    @Override public void dataValid() {
        // Reached when the presenter accepts the input; it passes the stored milliseconds, not the
        // label text.
        mCallback.onBirthdayNextPressed(birthdayDate);
    }

    public void showDatePicker(){
        // The host must be an AppCompatActivity for this cast; the picker reports back through
        // onDateSetListener.
        DialogHelper.showDatePicker((AppCompatActivity) getActivity(), onDateSetListener);
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }

    public interface onFragmentInteraction {
        void onCancelPressed();
        void onBirthdayNextPressed(long birthday);
    }

    private CalendarDatePickerDialogFragment.OnDateSetListener onDateSetListener = new CalendarDatePickerDialogFragment.OnDateSetListener() {
        @Override
        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is zero-based as in Calendar, so it indexes the months array directly:
            // picking 5 March 1990 gives labels 5, months[2] and 1990.
            tvDayBirthday.setText(String.valueOf(dayOfMonth));
            String[] months = getResources().getStringArray(R.array.months);
            tvMonthBirthday.setText(months[monthOfYear]);
            tvYearBirthday.setText(String.valueOf(year));

            Calendar c = Calendar.getInstance();
            // Pins the time to midnight in the device's default time zone. The millisecond field
            // is cleared on the next line because this set overload keeps the milliseconds of the
            // current instant. For 5 March 1990 the result is the start of that local day, not of
            // the UTC day.
            c.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
            c.set(Calendar.MILLISECOND, 0);
            birthdayDate = c.getTimeInMillis();
        }
    };

    private void showDialog(View v) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.birthdate_popup_layout, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(view);

        // Open the sheet fully expanded with a transparent container
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                // design_bottom_sheet is the Material container that wraps the content view;
                // BottomSheetBehavior.from needs that container, not the inflated layout.
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        dialog.show();
    }

}
