// Stand-in for com.hendraanggrian.widget.SocialAutoCompleteTextView (socialview 0.x; no registry serves
// it): a text field that colours #hashtags and @mentions and, while a word after '#' or '@' is being
// typed, suggests from the hashtag or the mention adapter.
package com.hendraanggrian.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.MultiAutoCompleteTextView;

public class SocialAutoCompleteTextView extends MultiAutoCompleteTextView {

    private ArrayAdapter<Hashtag> hashtagAdapter;
    private ArrayAdapter<Mention> mentionAdapter;

    public SocialAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThreshold(1);
        setTokenizer(new SymbolTokenizer());
        final int color = getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : getCurrentTextColor();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SocialSpans.apply(s, color, null, color, null);
            }
        });
    }

    public void setHashtagAdapter(ArrayAdapter<Hashtag> adapter) {
        hashtagAdapter = adapter;
    }

    public void setMentionAdapter(ArrayAdapter<Mention> adapter) {
        mentionAdapter = adapter;
    }

    /** The word being typed is filtered against the adapter its symbol asks for. */
    @Override
    protected void performFiltering(CharSequence text, int start, int end, int keyCode) {
        char symbol = start > 0 ? text.charAt(start - 1) : ' ';
        ListAdapter adapter = symbol == '#' ? hashtagAdapter : symbol == '@' ? mentionAdapter : null;
        if (adapter == null) {
            dismissDropDown();
            return;
        }
        if (getAdapter() != adapter)
            setAdapter((ArrayAdapter<?>) adapter);
        super.performFiltering(text, start, end, keyCode);
    }

    /** A token is the word right after a '#' or '@' that starts a word; elsewhere there is none. */
    private static class SymbolTokenizer implements Tokenizer {

        private static boolean isWordChar(char c) {
            return Character.isLetterOrDigit(c) || c == '_' || c == '.';
        }

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int start = cursor;
            while (start > 0 && isWordChar(text.charAt(start - 1)))
                start--;
            if (start > 0 && (text.charAt(start - 1) == '#' || text.charAt(start - 1) == '@')
                    && (start == 1 || Character.isWhitespace(text.charAt(start - 2))))
                return start;
            return cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int end = cursor;
            while (end < text.length() && isWordChar(text.charAt(end)))
                end++;
            return end;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            return text + " ";
        }
    }
}
