// Stand-in for com.hendraanggrian.widget.Mention (socialview 0.x; no registry serves it): one mention
// suggestion, a user name (without its '@') and the name to show beside it.
package com.hendraanggrian.widget;

public class Mention {

    private final String username;
    final String displayname;

    public Mention(String username, String displayname) {
        this.username = username;
        this.displayname = displayname;
    }

    /** The text the suggestion list filters on and puts into the field after the '@'. */
    @Override
    public String toString() {
        return username;
    }
}
