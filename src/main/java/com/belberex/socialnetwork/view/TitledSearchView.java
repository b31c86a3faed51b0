/*
 * Header that switches between a title with a search icon and an EditText search box. Typed text
 * flows from the text watcher into a PublishSubject, which debounces it and calls the listener's
 * onTextChanged on the main thread. The keyboard search action, or collapsing the view, sends the
 * full query to onSearchQuery instead. Whether the view is expanded is read from the title's
 * visibility, saved as an int in SavedState, and replayed on restore, after which a restored flag
 * swallows the next text change.
 */
package com.belberex.socialnetwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.utils.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class TitledSearchView extends FrameLayout {

    public interface OnSearchListener {
        void onTextChanged(final String text);

        void onSearchQuery(final String query);
    }

    @BindView(R.id.tvTitle)
    protected FontTextView tvTitle;

    @BindView(R.id.etSearch)
    protected EditText etSearch;
    @BindView(R.id.ivSearch)
    protected ImageView ivSearch;

    private OnSearchListener listener;
    /**
     * Receives every raw text change; the subscription set up in init turns this stream into
     * debounced listener calls.
     */
    private PublishSubject<CharSequence> publishSubject = PublishSubject.create();

    public TitledSearchView(Context context) {
        this(context, null);
    }

    public TitledSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitledSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void setListener(OnSearchListener listener) {
        this.listener = listener;
    }

    private void init(@NonNull final Context context, final AttributeSet attrs, final int defStyle) {
        inflate(context, R.layout.view_titled_search_view, this);
        ButterKnife.bind(this);
        initAttrs(context, attrs, defStyle);

        // Only the search key is consumed. Other IME actions return false, so the EditText's
        // default handling still runs.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(etSearch);
                performSearch();
                return true;
            }
            return false;
        });

        // Emits only after 300 ms without new text. For example, typing a, ab and abc 100 ms apart
        // delivers just abc, 300 ms after the last key. observeOn puts the listener call on the
        // main thread.
        publishSubject.debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Emissions that arrive before a listener is set are dropped, not queued.
                    if (null != listener) {
                        listener.onTextChanged(s.toString());
                    }
                });
        // The selected state is what a TextView needs for marquee ellipsizing to scroll.
        tvTitle.setSelected(true);
    }

    private void initAttrs(@NonNull final Context context, final AttributeSet attrs, final int defStyle) {
        if (null != attrs) {
            TypedArray a = null;
            try {
                a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TitledSearchView, 0, 0);

                // indices: 1 title, 0 hint
                String title = a.getString(R.styleable.TitledSearchView_tsvTitle);
                String hint = a.getString(R.styleable.TitledSearchView_tsvHint);
                // Either string is null when the attribute is absent, and setText or setHint then
                // show no text.
                setTitle(title);
                setHint(hint);
            } finally {
                if (a != null) a.recycle();
            }
        }
    }

    public void setHint(String hint) {
        etSearch.setHint(hint);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setHint(int hint) {
        etSearch.setHint(hint);
    }

    public void setTitle(int title) {
        tvTitle.setText(title);
    }

    public String getSearchQuery() {
        return etSearch.getText().toString();
    }

    private boolean restored = false;

    @OnTextChanged(R.id.etSearch)
    protected void onTextChanged(CharSequence text) {
        // The first change after a restore is skipped once, and publishing then resumes.
        if (restored) {
            restored = false;
        } else {
            publishSubject.onNext(text);
        }
    }

    private void performSearch() {
        if (null != listener) {
            listener.onSearchQuery(getSearchQuery());
        }
    }

    @OnClick(R.id.ivSearch)
    protected void onSearchClicked() {
        // Expanding hides the title and icon, then focuses the box and shows the keyboard.
        // Collapsing through this path keeps the typed text, unlike collapsView.
        if (!isExpanded()) {
            tvTitle.setVisibility(GONE);
            ivSearch.setVisibility(GONE);

            etSearch.setVisibility(VISIBLE);
            etSearch.requestFocus();
            KeyboardUtils.showKeyboard(etSearch);
        } else {
            tvTitle.setVisibility(VISIBLE);
            ivSearch.setVisibility(VISIBLE);

            etSearch.setVisibility(GONE);
            KeyboardUtils.hideKeyboard(etSearch);
            tvTitle.setSelected(true);
        }
    }

    public void collapsView() {
        tvTitle.setVisibility(VISIBLE);
        ivSearch.setVisibility(VISIBLE);

        etSearch.setVisibility(GONE);
        // Clearing first means performSearch reports an empty query. The clear also publishes an
        // empty string through the debounced path.
        etSearch.setText("");
        performSearch();
        KeyboardUtils.hideKeyboard(etSearch);
    }

    public boolean isExpanded() {
        // Expanded means the title is not VISIBLE, so both GONE and INVISIBLE count as expanded.
        return tvTitle.getVisibility() != VISIBLE;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // 1 encodes expanded and 0 encodes collapsed.
        ss.state = isExpanded() ? 1 : 0;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast requires the state produced by onSaveInstanceState above.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        if (ss.state == 0) {
            collapsView();
        } else {
            // onSearchClicked toggles, so this expands the box when the view is collapsed at this
            // point.
            onSearchClicked();
        }
        // The flag is set after the calls above, so the empty text from collapsView is still
        // published, and the change after it is the one skipped.
        restored = true;
    }

    static class SavedState extends BaseSavedState {
        int state;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            // Reads in the same order that writeToParcel writes: the parent state first, then the
            // int.
            super(in);
            state = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
        }

        /**
         * Parcelable requires this static CREATOR to rebuild a SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {

            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
