/*
 * Connects a MusicGenreViewHolder's genre name and nested track list fields to views found by id
 * in the row, checking each view's type, and clears them on unbind.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class MusicGenreViewHolder_ViewBinding implements Unbinder {
  private MusicGenreViewHolder target;

  @UiThread
  public MusicGenreViewHolder_ViewBinding(MusicGenreViewHolder target, View source) {
    this.target = target;

    // The typed lookup throws if the id is missing or the view is not of the given class, for
    // example if tvGenreName were a plain TextView rather than a FontTextView.
    target.tvGenreName = Utils.findRequiredViewAsType(source, R.id.tvGenreName, "field 'tvGenreName'", FontTextView.class);
    target.rvMusicList = Utils.findRequiredViewAsType(source, R.id.rvMusicList, "field 'rvMusicList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicGenreViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGenreName = null;
    target.rvMusicList = null;
  }
}
