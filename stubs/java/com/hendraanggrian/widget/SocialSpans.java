// Part of the hendraanggrian socialview 0.x stand-in: finds #hashtags and @mentions in a text and
// marks them with a colour span, or a clickable one when a click listener is given.
package com.hendraanggrian.widget;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SocialSpans {

    static final Pattern HASHTAG = Pattern.compile("#(\\w+)");
    static final Pattern MENTION = Pattern.compile("@(\\w+(?:\\.\\w+)*)");

    /** Marker type, so that a fresh pass can drop the spans of the previous one. */
    private interface Social {
    }

    private static final class ColorSpan extends ForegroundColorSpan implements Social {
        ColorSpan(int color) {
            super(color);
        }
    }

    private static final class ClickSpan extends ClickableSpan implements Social {
        private final int color;
        private final String word;
        private final Function2<TextView, String, Unit> listener;

        ClickSpan(int color, String word, Function2<TextView, String, Unit> listener) {
            this.color = color;
            this.word = word;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.invoke((TextView) widget, word);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(color);
        }
    }

    private SocialSpans() {
    }

    static void apply(Spannable text, int hashtagColor, Function2<TextView, String, Unit> onHashtag,
                      int mentionColor, Function2<TextView, String, Unit> onMention) {
        for (Object span : text.getSpans(0, text.length(), Social.class))
            text.removeSpan(span);
        mark(text, HASHTAG, hashtagColor, onHashtag);
        mark(text, MENTION, mentionColor, onMention);
    }

    private static void mark(Spannable text, Pattern pattern, int color, Function2<TextView, String, Unit> listener) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            CharacterStyle span = listener == null
                    ? new ColorSpan(color) : new ClickSpan(color, matcher.group(1), listener);
            text.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
