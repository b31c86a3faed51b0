/*
 * Connects ParentalGateActivity to its layout views. It looks up etAnswer and tvQuestion by id and
 * stores them in the activity. It attaches click listeners to thirteen views (submit, back, ten
 * digits and backspace), each forwarding to the matching activity handler. The clicked views are
 * kept in the view-prefixed fields so unbind can remove their listeners. unbind also nulls the
 * activity's two view fields and may be called only once.
 */
package com.belberex.socialnetwork.ui.parentsection.parentalgate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ParentalGateActivity_ViewBinding implements Unbinder {

    /**
     * unbind clears this, and the null value marks the binding as already released.
     */
    private ParentalGateActivity target;

    /**
     * Each of these fields holds a view found for its click listener, kept because the activity
     * has no field for it and unbind must still detach the listener.
     */
    private View view7f0a05e8;
    private View view7f0a0257;
    private View view7f0a05b1;
    private View view7f0a05b2;
    private View view7f0a05b3;
    private View view7f0a05b4;
    private View view7f0a05b5;
    private View view7f0a05b6;
    private View view7f0a05b7;
    private View view7f0a05b8;
    private View view7f0a05b9;
    private View view7f0a05b0;
    private View view7f0a0258;

    /**
     * Searches the window's decor view, so it must run after setContentView, as
     * ParentalGateActivity.onCreate does, or the required lookups fail.
     */
    public ParentalGateActivity_ViewBinding(ParentalGateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can call its handlers.
     */
    public ParentalGateActivity_ViewBinding(final ParentalGateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or the view has another type, and
        // the quoted text names the field in that error.
        target.etAnswer = Utils.findRequiredViewAsType(source, R.id.etAnswer, "field 'etAnswer'", PinEntryEditText.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", FontTextView.class);
        // Views that only need a listener are found with findRequiredView, since no typed field is
        // assigned.
        view7f0a05e8 = Utils.findRequiredView(source, R.id.tvSubmit, "method 'OntvSubmitClicked'");
        // DebouncingOnClickListener routes the tap to doClick, which calls the activity's submit
        // handler to check the answer.
        view7f0a05e8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OntvSubmitClicked();
            }
        });
        // The back view forwards to onivBackClicked, which performs the normal back action.
        view7f0a0257 = Utils.findRequiredView(source, R.id.ivBack, "method 'onivBackClicked'");
        view7f0a0257.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onivBackClicked();
            }
        });
        // tvNumber1 through tvNumber9 and then tvNumber0 each forward to their own handler, which
        // appends that digit to etAnswer.
        view7f0a05b1 = Utils.findRequiredView(source, R.id.tvNumber1, "method 'OntvNumber1Clicked'");
        view7f0a05b1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OntvNumber1Clicked();
            }
        });
        view7f0a05b2 = Utils.findRequiredView(source, R.id.tvNumber2, "method 'OntvNumber2Clicked'");
        view7f0a05b2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OntvNumber2Clicked();
            }
        });
        view7f0a05b3 = Utils.findRequiredView(source, R.id.tvNumber3, "method 'OntvNumber3Clicked'");
        view7f0a05b3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OntvNumber3Clicked();
            }
        });
        view7f0a05b4 = Utils.findRequiredView(source, R.id.tvNumber4, "method 'OntvNumber4Clicked'");
        view7f0a05b4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OntvNumber4Clicked();
            }
        });
        view7f0a05b5 = Utils.findRequiredView(source, R.id.tvNumber5, "method 'OntvNumber5Clicked'");
        view7f0a05b5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OntvNumber5Clicked();
            }
        });
        view7f0a05b6 = Utils.findRequiredView(source, R.id.tvNumber6, "method 'OntvNumber6Clicked'");
        view7f0a05b6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OntvNumber6Clicked();
            }
        });
        view7f0a05b7 = Utils.findRequiredView(source, R.id.tvNumber7, "method 'OntvNumber7Clicked'");
        view7f0a05b7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OntvNumber7Clicked();
            }
        });
        view7f0a05b8 = Utils.findRequiredView(source, R.id.tvNumber8, "method 'OntvNumber8Clicked'");
        view7f0a05b8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OntvNumber8Clicked();
            }
        });
        view7f0a05b9 = Utils.findRequiredView(source, R.id.tvNumber9, "method 'OntvNumber9Clicked'");
        view7f0a05b9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OntvNumber9Clicked();
            }
        });
        view7f0a05b0 = Utils.findRequiredView(source, R.id.tvNumber0, "method 'OntvNumber0Clicked'");
        view7f0a05b0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OntvNumber0Clicked();
            }
        });
        // Backspace forwards to OntivBackSpaceClicked, which removes the last entered character.
        view7f0a0258 = Utils.findRequiredView(source, R.id.ivBackSpace, "method 'OntivBackSpaceClicked'");
        view7f0a0258.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OntivBackSpaceClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ParentalGateActivity target = this.target;
        // A second unbind throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so they no longer reference the layout.
        target.etAnswer = null;
        target.tvQuestion = null;

        // Listeners are removed before the references are dropped, so these views no longer reach
        // the activity through the anonymous listeners.
        view7f0a05e8.setOnClickListener(null);
        view7f0a05e8 = null;
        view7f0a0257.setOnClickListener(null);
        view7f0a0257 = null;
        view7f0a05b1.setOnClickListener(null);
        view7f0a05b1 = null;
        view7f0a05b2.setOnClickListener(null);
        view7f0a05b2 = null;
        view7f0a05b3.setOnClickListener(null);
        view7f0a05b3 = null;
        view7f0a05b4.setOnClickListener(null);
        view7f0a05b4 = null;
        view7f0a05b5.setOnClickListener(null);
        view7f0a05b5 = null;
        view7f0a05b6.setOnClickListener(null);
        view7f0a05b6 = null;
        view7f0a05b7.setOnClickListener(null);
        view7f0a05b7 = null;
        view7f0a05b8.setOnClickListener(null);
        view7f0a05b8 = null;
        view7f0a05b9.setOnClickListener(null);
        view7f0a05b9 = null;
        view7f0a05b0.setOnClickListener(null);
        view7f0a05b0 = null;
        view7f0a0258.setOnClickListener(null);
        view7f0a0258 = null;
    }
}
