// Stand-in for com.hendraanggrian.widget.SocialTextView (socialview 0.x; no registry serves it): a TextView
// whose #hashtags and @mentions are coloured and, once a listener is set, clickable.
package com.hendraanggrian.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SocialTextView extends TextView {

    private boolean ready;
    private int hashtagColor;
    private int mentionColor;
    private Function2<TextView, String, Unit> onHashtagClick;
    private Function2<TextView, String, Unit> onMentionClick;

    public SocialTextView(Context context) {
        this(context, null);
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SocialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hashtagColor = getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : getCurrentTextColor();
        mentionColor = hashtagColor;
        ready = true;
        refresh();
    }

    public void setHashtagColor(int color) {
        hashtagColor = color;
        refresh();
    }

    public void setMentionColor(int color) {
        mentionColor = color;
        refresh();
    }

    public void setOnHashtagClickListener(Function2<TextView, String, Unit> listener) {
        onHashtagClick = listener;
        setMovementMethod(LinkMovementMethod.getInstance());
        refresh();
    }

    public void setOnMentionClickListener(Function2<TextView, String, Unit> listener) {
        onMentionClick = listener;
        setMovementMethod(LinkMovementMethod.getInstance());
        refresh();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView sets its first text from its own constructor, before this class is set up.
        if (!ready || text == null) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        SocialSpans.apply(spannable, hashtagColor, onHashtagClick, mentionColor, onMentionClick);
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private void refresh() {
        setText(getText());
    }
}
