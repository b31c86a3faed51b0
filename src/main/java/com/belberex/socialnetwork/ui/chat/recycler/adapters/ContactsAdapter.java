/*
 * Shows a searchable list of contacts in a RecyclerView with fast-scroll letter sections.
 * setContacts stores one list as both the full set and the shown set. The Filter builds a narrowed
 * list from the full set and swaps it in as the shown set. Counting, binding, section names and
 * clicks all read the shown list, so they stay consistent with the last published filter.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.chat.recycler.interfaces.OnContactClickListener;
import com.belberex.socialnetwork.utils.contacts.Contact;
import com.belberex.socialnetwork.view.FontTextView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> implements Filterable, FastScrollRecyclerView.SectionedAdapter {
    public final OnContactClickListener listener;
    /**
     * Full, unfiltered list that every filter pass searches.
     */
    private List<Contact> users;
    /**
     * List currently shown; it is either the same object as users or a filtered copy of it.
     */
    private List<Contact> mFilteredList;

    public ContactsAdapter(OnContactClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bind(mFilteredList.get(position));
    }

    @Override
    public int getItemCount() {
        // Goes through getContacts, so before setContacts is called a missing list counts as zero
        // rows.
        return getContacts().size();
    }

    @Override
    public String getSectionName(int position) {
        // Fast-scroll bubble text is the upper-cased first character of the shown contact's name;
        // for example, "maria" gives "M".
        return mFilteredList.get(position).displayName.substring(0, 1).toUpperCase();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.contactName)
        protected FontTextView contactName;
        @BindView(R.id.contactPhone)
        protected FontTextView contactPhone;
        @BindView(R.id.llContacts)
        protected LinearLayout llContacts;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bind(Contact contact) {

            contactName.setText(contact.displayName);

            // Shows the first phone number, or else the first email. With neither, the text is
            // cleared.
            if (!contact.phoneNumbers.isEmpty()) {
                for (String contactPhoneNumber : contact.phoneNumbers) {
                    contactPhone.setText(contactPhoneNumber);
                    break;
                }
            } else if (!contact.emails.isEmpty()) {
                for (String contactEmail : contact.emails) {
                    contactPhone.setText(contactEmail);
                    break;
                }
            } else {
                contactPhone.setText("");
            }
        }

        @OnClick(R.id.llContacts)
        public void onClick(View view) {
            // NO_POSITION means the holder has no adapter position, for example while it is
            // being removed.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                if (listener != null) {
                    // The item comes from the shown list, so under a filter the position matches
                    // the row the user sees.
                    listener.onItemClick(view, getAdapterPosition(), mFilteredList.get(getAdapterPosition()));
                }
            }
        }
    }


    public List<Contact> getContacts() {
        // Lazily creates an empty list, so this method never returns null.
        if (mFilteredList == null) mFilteredList = new ArrayList<>(0);
        return mFilteredList;
    }

    /**
     * Sets both lists to the same reference without notifying the adapter, so the caller must
     * refresh the RecyclerView afterwards.
     */
    public void setContacts(List<Contact> contacts) {
        this.users = contacts;
        this.mFilteredList = contacts;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<Contact> result;
                // Runs on a worker thread. An empty query returns the full list itself; any other
                // query keeps a case-insensitive substring match on displayName, so "an" keeps
                // "Anna" and "Ivan" but not "Maria".
                if (charSequence.toString().isEmpty()) {
                    result = users;
                } else {
                    ArrayList<Contact> filteredList = new ArrayList<>();
                    for (Contact usersModel : users) {

                        if (usersModel.displayName.toLowerCase().contains(charSequence.toString().toLowerCase())) {

                            filteredList.add(usersModel);
                        }
                    }

                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // Runs on the main thread, so the shown list can be swapped and a full redraw
                // requested here.
                mFilteredList = (ArrayList<Contact>) filterResults.values;

                notifyDataSetChanged();
            }
        };
    }
}
