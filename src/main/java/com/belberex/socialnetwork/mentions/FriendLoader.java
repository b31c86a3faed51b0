/*
 * Holds mentionable suggestions built from a friend list and filters them by a query prefix. The
 * constructor starts an AsyncTask whose background step only passes the list through. On the main
 * thread, onPostExecute then hands the list to the subclass's loadData and stores the result in
 * mData. Until that has run, getSuggestions finds mData null and returns an empty list.
 */
package com.belberex.socialnetwork.mentions;

import android.os.AsyncTask;

import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.tokenization.QueryToken;

import java.util.ArrayList;
import java.util.List;

public abstract class FriendLoader<T extends Mentionable> {
    protected List<T> mData;

    public FriendLoader(List<FriendDto> friendList) {
        new LoadFriends(friendList).execute();
    }

    public List<T> getSuggestions(QueryToken queryToken) {
        String keywords = queryToken.getKeywords();
        keywords = keywords.toLowerCase();
        List<T> suggestions = new ArrayList<>();
        if (mData != null) {
            for (T p : mData) {
                // Matching is a case-insensitive prefix test on the primary text: the keyword "an"
                // matches "Anna" but not "Joanna", and an empty keyword matches every entry.
                if (p.getSuggestiblePrimaryText().toLowerCase().startsWith(keywords)) {
                    suggestions.add(p);
                }
            }
        }
        return suggestions;
    }

    public abstract List<T> loadData(List<FriendDto> friendList);

    private class LoadFriends extends AsyncTask<Void, Void, List<FriendDto>> {
        private List<FriendDto> friendList = new ArrayList<>();

        public LoadFriends(List<FriendDto> friendList) {
            this.friendList = friendList;
        }

        @Override
        protected List<FriendDto> doInBackground(Void... params) {
            return friendList;
        }

        @Override
        protected void onPostExecute(List<FriendDto> friends) {
            super.onPostExecute(friends);
            mData = loadData(friends);
        }
    }
}
