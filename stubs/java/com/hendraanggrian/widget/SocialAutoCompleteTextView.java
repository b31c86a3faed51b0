// Stand-in for com.hendraanggrian.widget.SocialAutoCompleteTextView (socialview 0.x; no registry serves
// it): a text field that colours #hashtags and @mentions and, while a word after '#' or '@' is being
// typed, suggests from the hashtag or the mention adapter.
package com.hendraanggrian.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.MultiAutoCompleteTextView;

public class SocialAutoCompleteTextView extends MultiAutoCompleteTextView {

    private ArrayAdapter<Hashtag> hashtagAdapter;
    private ArrayAdapter<Mention> mentionAdapter;
    private final Tokenizer tokenizer = new SymbolTokenizer();

    public SocialAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThreshold(1);
        setTokenizer(tokenizer);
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

    /**
     * Filtering starts only for a word typed after '#' or '@', and against the adapter that symbol
     * asks for; that adapter is put in place here, as this is asked right before each filtering.
     */
    @Override
    public boolean enoughToFilter() {
        Editable text = getText();
        int end = getSelectionEnd();
        if (end < 0)
            return false;
        int start = tokenizer.findTokenStart(text, end);
        char symbol = start > 0 ? text.charAt(start - 1) : ' ';
        ArrayAdapter<?> adapter = symbol == '#' ? hashtagAdapter : symbol == '@' ? mentionAdapter : null;
        if (adapter == null)
            return false;
        if (getAdapter() != adapter)
            setAdapter(adapter);
        return super.enoughToFilter();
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
