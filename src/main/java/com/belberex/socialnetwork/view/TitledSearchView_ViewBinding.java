/*
 * Connects TitledSearchView's fields and handlers to its child views. Each text change in etSearch
 * is forwarded to onTextChanged through a TextWatcher, and clicks on ivSearch reach
 * onSearchClicked through a debouncing click listener. The found views are also kept here, so
 * unbind can detach both listeners after clearing the target's fields and leave no callbacks into
 * the released target.
 */
package com.belberex.socialnetwork.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class TitledSearchView_ViewBinding implements Unbinder {
  private TitledSearchView target;

  private View etSearchView;
  private TextWatcher etSearchTextWatcher;
  private View ivSearchView;

  public TitledSearchView_ViewBinding(TitledSearchView target) {
    // The view serves as its own source, since its children were inflated into it.
    this(target, target);
  }

  public TitledSearchView_ViewBinding(final TitledSearchView target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FontTextView.class);
    // Throws if the view is missing; castView then checks that it is an EditText.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onTextChanged'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    etSearchView = view;
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards anything; the before and after callbacks do nothing.
        target.onTextChanged(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onSearchClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TitledSearchView target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.ivSearch = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
    // The stored views are used here because the target's fields were set to null above.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
