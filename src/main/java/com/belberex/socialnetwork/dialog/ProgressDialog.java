/*
 * A dialog that shows the progress layout on a transparent window background when it is built with
 * only a context.
 */
package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;

public class ProgressDialog extends AppCompatDialog {
    public ProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.progress_dialog_layout);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * This constructor and the next set no content view and no background, so a dialog built
     * through them shows none of the progress layout.
     */
    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
