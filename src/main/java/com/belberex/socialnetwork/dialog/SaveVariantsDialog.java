/*
 * Offers three actions, save to story, send in chat and download, as buttons in a transparent
 * dialog with no title, 90% of the screen wide. The constructor runs init, which sets up the
 * window and binds the view fields. setupViews then moves the content box down below the icon area
 * and adds the buttons. Each button calls the matching OnSaveListener method when a listener is
 * set, then dismisses the dialog.
 */
package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SaveVariantsDialog extends AppCompatDialog {


  @BindView(R.id.ll_content)
  protected LinearLayout llContent;

  @BindView(R.id.ll_buttons)
  protected LinearLayout llButtons;

  @BindView(R.id.ll_icon)
  protected LinearLayout llIcon;

  @BindView(R.id.iv_icon)
  protected ImageView ivIcon;

  @BindView(R.id.tv_title_username)
  protected FontTextView tvTitle;


  public interface OnSaveListener {
    void toStory();

    void toChat();

    void toDownload();
  }

  /**
   * This may stay null, since every button checks it before calling.
   */
  private OnSaveListener listener;

  public SaveVariantsDialog(Context context) {
    super(context);
    init(context);
  }

  public SaveVariantsDialog setListener(OnSaveListener listener) {
    this.listener = listener;
    return this;
  }

  private void init(final Context context) {

    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_save_variants);
    ButterKnife.bind(this);
    setCancelable(true);

    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // A 1080-pixel-wide display gives 1080 * 0.9 = 972 pixels; the cast drops any fraction.
    float wOrig = context.getResources().getDisplayMetrics().widthPixels;

    double wFrac = wOrig * 0.9;
    getWindow().setLayout((int) wFrac, ViewGroup.LayoutParams.WRAP_CONTENT);
    getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
    setupViews();
  }

  private void setupViews() {
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    // The top margin is half the icon size, so with an 80-pixel icon the content box starts 40
    // pixels down.
    lp.setMargins(0, getContext().getResources().getDimensionPixelSize(R.dimen.pdlg_icon_size) / 2, 0, 0);
    llContent.setLayoutParams(lp);
    // The top padding is 1.25 times half the icon size, cast to int: for an 80-pixel icon, 80 *
    // 1.25 / 2 = 50 pixels. The bottom padding reuses the horizontal spacing dimension.
    llContent.setPadding(0, (int) (getContext().getResources().getDimensionPixelSize(R.dimen.pdlg_icon_size) * 1.25 / 2), 0, getContext().getResources().getDimensionPixelSize(R.dimen.pdlg_space_horizontal));
    // The background values passed here are color resources, while the other dialogs pass
    // drawables in the same CustomDialogButton argument.
    addButton(getContext().getResources().getString(R.string.save_to_story), R.color.colorWhite, R.color.editor_dialog_btn1, () -> {
      if (listener != null) {
        listener.toStory();
      }
      // Dismissing after the listener check closes the dialog even when no listener is set.
      dismiss();
    });
    addButton(getContext().getResources().getString(R.string.send_in_chat), R.color.colorWhite, R.color.editor_dialog_btn2, () -> {
      if (listener != null) {
        listener.toChat();
      }
      dismiss();
    });
    addButton(getContext().getResources().getString(R.string.download), R.color.colorWhite, R.color.editor_dialog_btn3, () -> {
      if (listener != null) {
        listener.toDownload();
      }
      dismiss();
    });
  }

  /**
   * These buttons keep their WRAP_CONTENT height and get equal left and right margins from
   * pdlg_space_horizontal, unlike the fixed 120-pixel buttons in ReportDialog and
   * PasswordTextDialog.
   */
  private void addButton(String text, Integer textColor,
                         Integer backgroundColor,
                         CustomDialogCallback callback) {
    CustomDialogButton button = new CustomDialogButton(getContext(), text, textColor, backgroundColor, null, callback);
    int top = getContext().getResources().getDimensionPixelSize(R.dimen.pdlg_space_1_0x);
    int left = getContext().getResources().getDimensionPixelSize(R.dimen.pdlg_space_horizontal);
    int bottom = getContext().getResources().getDimensionPixelSize(R.dimen.pdlg_space_bottom);
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    lp.setMargins(left, top, left, bottom);
    button.setLayoutParams(lp);
    llButtons.addView(button);
  }
}
