/*
 * Shows friend search results under a single section header and filters them by username. The
 * constructor takes the child list of the first SectionHeader as both the full and the displayed
 * list. getFilter returns a Filter that swaps in the matching rows and redraws. Child rows are
 * always bound from the displayed list by position, and each gets the listener set through
 * setViewClickListener.
 */
package com.belberex.socialnetwork.ui.friends.find_friends.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.FindFriends;

import java.util.ArrayList;
import java.util.List;

public class FindFriendsRecyclerAdapter extends SectionRecyclerViewAdapter<SectionHeader, FindFriends, SectionViewHolder, ChildViewHolder> implements Filterable {

    private Context context;
    private ViewClickListener viewClickListener;
    private List<FindFriends> mOriginalValues;
    private List<FindFriends> mDisplayedValues;
    /**
     * sectionItemList must hold at least one header, since element 0 is read. Both list fields
     * start as the same list object, so mOriginalValues is non-null from the start.
     */
    public FindFriendsRecyclerAdapter(Context context, List<SectionHeader> sectionItemList, RecyclerView rvFindFriends) {
        super(context, sectionItemList);
        this.context = context;
        mOriginalValues = sectionItemList.get(0).friendsList;
        mDisplayedValues = sectionItemList.get(0).friendsList;
    }

    @Override
    public SectionViewHolder onCreateSectionViewHolder(ViewGroup sectionViewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_friends_header, sectionViewGroup, false);
        return new SectionViewHolder(view);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_friend_new, childViewGroup, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindSectionViewHolder(SectionViewHolder sectionViewHolder, int sectionPosition, SectionHeader sectionHeader) {
        sectionViewHolder.name.setText(sectionHeader.sectionText);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int sectionPosition, int childPosition, FindFriends friends) {
        // The row is bound from mDisplayedValues at childPosition, so once a filter has run each
        // row shows the filtered match at that index.
        childViewHolder.bind(mDisplayedValues.get(childPosition), viewClickListener, childPosition);
    }

    @Override
    public int getItemCount() {
        // The extra 1 counts the section header row on top of the displayed children: three
        // matches report four items.
        return mDisplayedValues.size() + 1;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering on a worker thread and publishResults on the UI
                // thread, where the displayed list is replaced and the whole list redrawn.
                mDisplayedValues = (List<FindFriends>) results.values;
                notifyDataSetChanged();

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();

                List<FindFriends> FilteredArrList = new ArrayList<FindFriends>();

                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<FindFriends>(mDisplayedValues); // saves the original data in mOriginalValues
                }

                // An empty constraint returns the original values, otherwise they are filtered by username
                if (constraint == null || constraint.length() == 0) {
                    results.count = mOriginalValues.size();
                    results.values = mOriginalValues;
                } else {
                    // Query and usernames are both lower-cased, giving a case-insensitive
                    // substring match: the query "an" keeps "Dana" and "ANNA" but not "Bob".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        String data = mOriginalValues.get(i).getUsername();
                        if (data.toLowerCase().contains(constraint.toString())) {
                            FilteredArrList.add(mOriginalValues.get(i));
                        }
                    }
                    // set the Filtered result to return
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }
        };
    }


    /**
     * ChildViewHolder raises these callbacks: onAvtarClicked with the avatar's stored id, and
     * onActionCliked with the friend id, two arguments always passed as 0, and the child position.
     */
    public interface ViewClickListener {
        void onAvtarClicked(View view, int userId, FindFriends friends);
        void onActionCliked(View view, int friendId, int friedStatus, int footerPosition, int childPosition, FindFriends friends);
    }


    /**
     * Rows that are already bound keep the listener they captured until they are bound again.
     */
    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
