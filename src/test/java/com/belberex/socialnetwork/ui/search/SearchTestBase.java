package com.belberex.socialnetwork.ui.search;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.feed.FeedTestBase;
import com.belberex.socialnetwork.ui.search_discover.SearchDiscoverFragment;
import com.belberex.socialnetwork.view.bottom_bar.FunnyBottomNavBar;

/** The signed-in child of FeedTestBase on the search tab of the main screen. */
public abstract class SearchTestBase extends FeedTestBase {
    protected SearchDiscoverFragment search;

    /** Opens the main screen and taps the search tab; waits for the discover grid. */
    protected SearchDiscoverFragment openSearch() {
        openMain();
        ((FunnyBottomNavBar) main.findViewById(R.id.vBottomNav)).getTabView(1).performClick();
        waitFor(() -> shown() instanceof SearchDiscoverFragment && count(R.id.rvDiscoveryList) > 0);
        return search = (SearchDiscoverFragment) shown();
    }

    protected RecyclerView list(int id) {
        return shown().getView().findViewById(id);
    }

    protected int count(int id) {
        RecyclerView rv = shown().getView().findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out tall enough for all its rows and returns their text. */
    protected String rows(int id) {
        return text(laidOut(shown().getView().findViewById(id)));
    }

    protected static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /** The row at this position of a laid-out list. */
    protected View row(int id, int pos) {
        return laidOut(shown().getView().findViewById(id)).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps the search box, types the text and presses the keyboard's search key. */
    protected void typeSearch(String text) {
        EditText box = search.getView().findViewById(R.id.tvSearch);
        box.performClick();
        idle(100);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The child's search history on the server, as its keywords. */
    protected String serverHistory() {
        return call("GET", "sad/getCommonSearchHistory", kidToken, null).getAsJsonArray("data").toString();
    }
}
