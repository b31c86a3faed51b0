/*
 * Binds the post upload screen's views into fields on PostUploadFragment and routes clicks on four
 * of those views to its handler methods. The constructor looks up every view in the given source
 * view and wires the listeners. unbind reverses this by clearing the fragment's fields and
 * detaching the listeners. The two calls pair up: one constructor, then at most one unbind.
 */
package com.belberex.socialnetwork.ui.post_upload;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;
import com.hendraanggrian.widget.SocialAutoCompleteTextView;

public class PostUploadFragment_ViewBinding implements Unbinder {
  private PostUploadFragment target;

  private View btnPostClickView;

  private View btnSaveDraftClickView;

  private View ivCoverImageClickView;

  /**
   * btCancel has no field on the fragment, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View btCancelClickView;

  public PostUploadFragment_ViewBinding(final PostUploadFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with this description if the id is missing from the layout or the
    // view is not of the requested type.
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", SocialAutoCompleteTextView.class);
    // The same looked-up view serves as both the field and the click source, so the description
    // names both for the error message.
    view = Utils.findRequiredView(source, R.id.btnPost, "field 'btnPost' and method 'onPublishClicked'");
    target.btnPost = Utils.castView(view, R.id.btnPost, "field 'btnPost'", Button.class);
    btnPostClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls onPublishClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveDraft, "field 'btnSaveDraft' and method 'onSaveDraftClicked'");
    target.btnSaveDraft = Utils.castView(view, R.id.btnSaveDraft, "field 'btnSaveDraft'", Button.class);
    btnSaveDraftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveDraftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCoverImage, "field 'ivCoverImage' and method 'onSelectCoverClick'");
    target.ivCoverImage = Utils.castView(view, R.id.ivCoverImage, "field 'ivCoverImage'", ImageView.class);
    ivCoverImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCoverClick();
      }
    });
    target.rlSafetyMessage = Utils.findRequiredViewAsType(source, R.id.rlSafetyMessage, "field 'rlSafetyMessage'", RelativeLayout.class);
    target.swEnbleComments = Utils.findRequiredViewAsType(source, R.id.swEnbleComments, "field 'swEnbleComments'", SwitchCompat.class);
    target.swEnblePublic = Utils.findRequiredViewAsType(source, R.id.swEnblePublic, "field 'swEnblePublic'", SwitchCompat.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
    target.tvSelectCover = Utils.findRequiredViewAsType(source, R.id.tvSelectCover, "field 'tvSelectCover'", FontTextView.class);
    target.llpublic = Utils.findRequiredViewAsType(source, R.id.llpublic, "field 'llpublic'", LinearLayout.class);
    // btCancel only gets a click handler; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'onClanelClick'");
    btCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClanelClick();
      }
    });
  }

  @Override
  public void unbind() {
    PostUploadFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editor = null;
    target.btnPost = null;
    target.btnSaveDraft = null;
    target.ivCoverImage = null;
    target.rlSafetyMessage = null;
    target.swEnbleComments = null;
    target.swEnblePublic = null;
    target.tvMessage = null;
    target.tvSelectCover = null;
    target.llpublic = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer point back to it.
    btnPostClickView.setOnClickListener(null);
    btnPostClickView = null;
    btnSaveDraftClickView.setOnClickListener(null);
    btnSaveDraftClickView = null;
    ivCoverImageClickView.setOnClickListener(null);
    ivCoverImageClickView = null;
    btCancelClickView.setOnClickListener(null);
    btCancelClickView = null;
  }
}
