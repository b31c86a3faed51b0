/*
 * Binds GuestUserPopupActivity's annotated fields to views found under a source view and attaches
 * debounced click listeners that forward to the activity's handlers. Both close and rlbackground
 * forward to oncloseClicked. The constructor does every lookup at once, and unbind reverses it by
 * nulling each field and removing each listener. The four private view fields are kept so that
 * unbind can reach the views whose listeners it must clear.
 */
package com.belberex.socialnetwork.ui.guestuser;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class GuestUserPopupActivity_ViewBinding implements Unbinder {
    private GuestUserPopupActivity target;

    private View mbtnSignupView;
    private View mbtnLoginView;
    private View closeView;
    private View relativeLayoutView;

    public GuestUserPopupActivity_ViewBinding(GuestUserPopupActivity target) {
        // With only an activity given, the window's decor view is the root searched, so the
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GuestUserPopupActivity_ViewBinding(final GuestUserPopupActivity target, View source) {
        this.target = target;

        // A required lookup fails with an exception whose message uses the description string when
        // the id is absent or the view has another type, rather than leaving the field null.
        target.mTxt1 = Utils.findRequiredViewAsType(source, R.id.mTxt1, "field 'mTxt1'", FontTextView.class);
        target.mTxt2 = Utils.findRequiredViewAsType(source, R.id.mTxt2, "field 'mTxt2'", FontTextView.class);
        // Looked up untyped first so the same view can be cast into the field and also kept for
        // listener removal in unbind.
        View mbtnSignupTemp = Utils.findRequiredView(source, R.id.mbtnSignup, "field 'mbtnSignup' and method 'onmbtnSignupClicked'");
        target.mbtnSignup = Utils.castView(mbtnSignupTemp, R.id.mbtnSignup, "field 'mbtnSignup'", FontTextView.class);
        mbtnSignupView = mbtnSignupTemp;
        // Debounced listener: a rapid second tap is ignored until the first has been handled, so
        // the sign-up handler does not set a result and finish twice from one double tap.
        mbtnSignupTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onmbtnSignupClicked();
            }
        });
        View mbtnLoginTemp = Utils.findRequiredView(source, R.id.mbtnLogin, "field 'mbtnLogin' and method 'onmbtnLoginClicked'");
        target.mbtnLogin = Utils.castView(mbtnLoginTemp, R.id.mbtnLogin, "field 'mbtnLogin'", FontTextView.class);
        mbtnLoginView = mbtnLoginTemp;
        mbtnLoginTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onmbtnLoginClicked();
            }
        });
        target.backgound = Utils.findRequiredViewAsType(source, R.id.mImg, "field 'backgound'", ImageView.class);
        View closeTemp = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'oncloseClicked'");
        target.close = Utils.castView(closeTemp, R.id.close, "field 'close'", FrameLayout.class);


        closeView = closeTemp;
        closeTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oncloseClicked();
            }
        });


        // The background layout is both a bound field and a second trigger for oncloseClicked, so
        // it gets its own stored view for unbinding.
        View relativeLayoutTemp = Utils.findRequiredView(source, R.id.rlbackground, "field 'relativeLayout' and method 'oncloseClicked'");
        target.relativeLayout = Utils.castView(relativeLayoutTemp, R.id.rlbackground, "field 'relativeLayout'", RelativeLayout.class);

        relativeLayoutView = relativeLayoutTemp;
        relativeLayoutTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oncloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GuestUserPopupActivity target = this.target;
        // A second unbind throws here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxt1 = null;
        target.mTxt2 = null;
        target.mbtnSignup = null;
        target.mbtnLogin = null;
        target.backgound = null;
        target.close = null;
        target.relativeLayout = null;
        // Removing the listeners means the views no longer hold callbacks that reference the
        // activity after unbinding.
        mbtnSignupView.setOnClickListener(null);
        mbtnSignupView = null;
        mbtnLoginView.setOnClickListener(null);
        mbtnLoginView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        relativeLayoutView.setOnClickListener(null);
        relativeLayoutView = null;
    }
}
