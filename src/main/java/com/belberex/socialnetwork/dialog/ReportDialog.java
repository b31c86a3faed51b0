/*
 * Asks the user to confirm a report. It shows a message about the rules of conduct, a report
 * button that notifies an OnReportStoryListener and closes the dialog, and a cancel button that
 * only closes it. The constructor runs init, which sets up the window, binds the view fields, and
 * then builds the message and buttons in setupViews. Tapping the message opens WebviewActivity
 * with the rules page.
 */
package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.signUp.WebviewActivity;
import com.belberex.socialnetwork.view.FontTextView;

public class ReportDialog extends AppCompatDialog {


  @BindView(R.id.ll_content)
  protected LinearLayout llContent;

  @BindView(R.id.ll_buttons)
  protected LinearLayout llButtons;

  @BindView(R.id.tv_title_username)
  protected FontTextView tvTitle;

  @BindView(R.id.tv_massage)
  protected FontTextView tv_massage;

  public interface OnReportStoryListener {
    void onReportStory();
  }

  private OnReportStoryListener listener;

  public ReportDialog(Context context) {
    super(context);
    init(context);
  }

  /**
   * Kept so the message's click handler can start WebviewActivity.
   */
  Context ctx;
  /**
   * Returns this so it can be chained after the constructor. Without a listener, the report button
   * still dismisses the dialog.
   */
  public ReportDialog setListener(OnReportStoryListener listener) {
    this.listener = listener;
    return this;
  }

  private void init(final Context context) {
    ctx=context;
    if (isShowing()) {
      dismiss();
    }
    // This must precede setContentView, which is why init calls it before building the content.
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_report_story);
    ButterKnife.bind(this);
    setCancelable(true);

    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
    setupViews();
  }


  private void setupViews() {
    tv_massage.setText(Html.fromHtml("<html>This content violates Sample App's good digital citizenship <a href=https://community.example/rules-of-conduct-app/>rules of conduct.</a></html>"));
    // Taps anywhere on the message view land here, and this opens the rules page inside the app's
    // web view.
    tv_massage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(ctx, WebviewActivity.class);
        intent.putExtra("url", "https://community.example/rules-of-conduct-app/");
        // The title extra is the int resource id of the string, not the resolved text.
        intent.putExtra("title", R.string.rules);
        ctx.startActivity(intent);
      }
    });

    addButton(getContext().getResources().getString(R.string.report), R.color.colorWhite, R.drawable.bt_dialog_default_purple, new CustomDialogCallback() {
      @Override
      public void onClick() {
        // The listener runs before dismiss. The null check lets the dialog work without
        // setListener.
        if (listener != null) {
          listener.onReportStory();
        }
        dismiss();
      }
    });
    addButton(getContext().getResources().getString(R.string.cancel), R.color.colorWhite, R.drawable.bt_gray_dialog, new CustomDialogCallback() {
      @Override
      public void onClick() {
        dismiss();
      }
    });
  }

  private void addButton(String text, Integer textColor,
                         Integer backgroundColor,
                         CustomDialogCallback callback) {
    CustomDialogButton button = new CustomDialogButton(getContext(), text, textColor, backgroundColor, null, callback);
    int top = getContext().getResources().getDimensionPixelSize(R.dimen.pdlg_space_1_0x);
    int bottom = getContext().getResources().getDimensionPixelSize(R.dimen.pdlg_space_bottom);
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    lp.setMargins(0, top, 0, bottom);
    // A fixed height of 120 pixels overrides the WRAP_CONTENT height given to the constructor.
    lp.height = 120;
    button.setLayoutParams(lp);
    llButtons.addView(button);
  }
}
