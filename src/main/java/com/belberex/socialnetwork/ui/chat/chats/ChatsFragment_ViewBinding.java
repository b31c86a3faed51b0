/*
 * Binds ChatsFragment fields to views in an inflated layout, wires its back and new image views to
 * fragment methods, and undoes both in unbind. The constructor looks up each required view by id,
 * casts it, stores it on the target, and keeps the two clickable views so their listeners can be
 * cleared later. unbind clears target before anything else, so it can be called only once.
 */
package com.belberex.socialnetwork.ui.chat.chats;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.EditTextDispatched;

public class ChatsFragment_ViewBinding implements Unbinder {
     private ChatsFragment target;

     private View viewIvBack;

     private View viewIvNew;

     public ChatsFragment_ViewBinding(final ChatsFragment target, View source) {
          this.target = target;

          View view;
          // findRequiredViewAsType throws an IllegalStateException if the id is missing from
          // source or the view has the wrong type; the quoted string names the field in that
          // message.
          target.chatsRecycler = Utils.findRequiredViewAsType(source, R.id.chatsRecycler, "field 'chatsRecycler'", RecyclerView.class);
          target.swlChats = Utils.findRequiredViewAsType(source, R.id.swlChats, "field 'swlChats'", SwipeRefreshLayout.class);
          view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
          target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
          viewIvBack = view;
               // The debouncing listener ignores repeat taps until the main thread has finished
               // with the first one, so a double tap calls onBackClicked only once.
               view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                              target.onBackClicked();
                    }
               });
          // Looked up as a plain View first so the same instance can both be cast into the field
          // and given the click listener.
          view = Utils.findRequiredView(source, R.id.ivNew, "field 'ivNew' and method 'onAddFired'");
          target.ivNew = Utils.castView(view, R.id.ivNew, "field 'ivNew'", ImageView.class);
          viewIvNew = view;
               view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                              target.onAddFired();
                    }
               });
          target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", EditTextDispatched.class);
     }

     @Override
     public void unbind() {
          ChatsFragment target = this.target;
          // A second unbind fails here because the first call set target to null.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          this.target = null;

          target.chatsRecycler = null;
          target.swlChats = null;
          target.ivBack = null;
          target.ivNew = null;
          target.tvSearch = null;

          // The anonymous listeners capture the final target, so they are removed to stop the
          // views holding on to the fragment after unbind.
          viewIvBack.setOnClickListener(null);
          viewIvBack = null;

          viewIvNew.setOnClickListener(null);
          viewIvNew = null;

     }
}
