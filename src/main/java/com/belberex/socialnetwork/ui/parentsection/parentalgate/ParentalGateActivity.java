/*
 * Asks the user to solve the sum of two random numbers, each from 10 to 49, before opening
 * ParentWelcomeActivity. Digits come from on-screen number buttons that append to etAnswer, and
 * the soft keyboard is kept from showing on focus. A backspace button removes the last character.
 * Submit parses the entered text and compares it with startNum + endNum. A wrong or unparsable
 * answer shows a message and keeps the same question.
 */
package com.belberex.socialnetwork.ui.parentsection.parentalgate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.parentsection.welcome.ParentWelcomeActivity;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.Random;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ParentalGateActivity extends BaseActivity implements ParentalGateView {
    @BindView(R.id.etAnswer)
    protected PinEntryEditText etAnswer;
    @BindView(R.id.tvQuestion)
    protected FontTextView tvQuestion;
    /**
     * Operands of the current question; set in onCreate and read back by OntvSubmitClicked to
     * check the answer.
     */
    int startNum;
    int endNum;
    /**
     * Inclusive bounds, so the expected sum lies between 20 and 98.
     */
    private static final int RAND_MIN = 10, RAND_MAX = 49;


    @ProvidePresenter
    public ParentalGatePresenter providePresenter() {
        // The application is cast to ComponentBridge, and this cast fails if the application class
        // does not implement it.
        return new ParentalGatePresenter((ComponentBridge) getApplication());
    }

    @InjectPresenter
    public ParentalGatePresenter presenter;

    public static Intent getIntent(Context context) {
        return new Intent(context, ParentalGateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parental_gate);
        ButterKnife.bind(this);
        addScreenName("Parent Login Screen");
        // Keeps the soft keyboard hidden on focus, so input comes through the digit buttons.
        etAnswer.setShowSoftInputOnFocus(false);
        intiParentalGate();
    }

    private void intiParentalGate() {
        startNum = randomNumberBetween(RAND_MIN, RAND_MAX);
        endNum = randomNumberBetween(RAND_MIN, RAND_MAX);
        tvQuestion.setText(startNum + " + " + endNum + " = ? ");
    }

    @OnClick(R.id.tvSubmit)
    protected void OntvSubmitClicked() {
        try {
            // An empty field makes parseInt throw, which lands in the catch and shows the same
            // message as a wrong answer. For the question "23 + 41 = ? ", only 64 opens the
            // welcome screen.
            int answer = Integer.parseInt(etAnswer.getText().toString());
            if (answer == (startNum + endNum)) {
                startActivity(ParentWelcomeActivity.getIntent(this));
            } else
                showMessage("Please enter valid answer.");
        } catch (Exception e) {
            showMessage("Please enter valid answer.");
        }
    }

    @OnClick(R.id.ivBack)
    protected void onivBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.tvNumber1)
    protected void OntvNumber1Clicked() {
        // Appends this digit to the trimmed current text; each digit handler below follows the
        // same pattern.
        etAnswer.setText(etAnswer.getText().toString().trim() + "1");
    }

    @OnClick(R.id.tvNumber2)
    protected void OntvNumber2Clicked() {
        etAnswer.setText(etAnswer.getText().toString().trim() + "2");
    }

    @OnClick(R.id.tvNumber3)
    protected void OntvNumber3Clicked() {
        etAnswer.setText(etAnswer.getText().toString().trim() + "3");
    }

    @OnClick(R.id.tvNumber4)
    protected void OntvNumber4Clicked() {
        etAnswer.setText(etAnswer.getText().toString().trim() + "4");
    }

    @OnClick(R.id.tvNumber5)
    protected void OntvNumber5Clicked() {
        etAnswer.setText(etAnswer.getText().toString().trim() + "5");
    }

    @OnClick(R.id.tvNumber6)
    protected void OntvNumber6Clicked() {
        etAnswer.setText(etAnswer.getText().toString().trim() + "6");
    }

    @OnClick(R.id.tvNumber7)
    protected void OntvNumber7Clicked() {
        etAnswer.setText(etAnswer.getText().toString().trim() + "7");
    }

    @OnClick(R.id.tvNumber8)
    protected void OntvNumber8Clicked() {
        etAnswer.setText(etAnswer.getText().toString().trim() + "8");
    }

    @OnClick(R.id.tvNumber9)
    protected void OntvNumber9Clicked() {
        etAnswer.setText(etAnswer.getText().toString().trim() + "9");
    }

    @OnClick(R.id.tvNumber0)
    protected void OntvNumber0Clicked() {
        etAnswer.setText(etAnswer.getText().toString().trim() + "0");
    }

    @OnClick(R.id.ivBackSpace)
    protected void OntivBackSpaceClicked() {
        // Deletes the last character of the editable in place; does nothing when the field is
        // empty.
        int length = etAnswer.getText().length();
        if (length > 0)
            etAnswer.getText().delete(length - 1, length);
    }

    private static int randomNumberBetween(int x, int y) {
        // nextInt(y - x + 1) returns 0 to y - x, and adding x shifts that to x to y inclusive. For
        // 10 and 49, nextInt(40) gives 0 to 39, so the result is 10 to 49.
        return new Random().nextInt((y - x) + 1) + x;
    }
}
