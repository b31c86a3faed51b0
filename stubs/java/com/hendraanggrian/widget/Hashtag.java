// Stand-in for com.hendraanggrian.widget.Hashtag (socialview 0.x; no registry serves it): one hashtag
// suggestion, without its '#'.
package com.hendraanggrian.widget;

public class Hashtag {

    private final String hashtag;

    public Hashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    /** The text the suggestion list filters on and puts into the field after the '#'. */
    @Override
    public String toString() {
        return hashtag;
    }
}
