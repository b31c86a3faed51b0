package com.belberex.socialnetwork.model;

import com.belberex.socialnetwork.R;

public enum FriendsActionType {

    REPORTS(R.string.actions_reports),
    PROPS(R.string.actions_props),
    SHARES(R.string.actions_shares);

    /**
     * Holds a string resource id for the displayed title.
     */
    private final int title;

    FriendsActionType(int title) {

        this.title = title;
    }

    public int getTitle() {
        return title;
    }
}
