/*
 * Bottom sheet that lists all phone numbers or all email addresses of one contact and sends an
 * invitation to the entry the user taps. newInstance stores the contact and a type flag in the
 * fragment arguments. onCreateView reads them back, fills the list through convertSet and installs
 * the click listener. convertSet also saves its array in items, so the listener can map a tapped
 * position back to an address. On a TYPE_PHONE sheet a tap sends an SMS. Any other type sends an
 * email. The dialog is dismissed afterwards.
 */
package com.belberex.socialnetwork.ui.chat.bottomSheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.ui.chat.models.MyContact;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.view.FontTextView;

import javax.annotation.Nullable;

public class BottomSheetChooseItem extends BottomSheetDialogFragment {

    private static final String CONTACT = "contact";
    /**
     * Any value other than TYPE_PHONE is treated as email, both by convertSet and by the listener.
     */
    public static final String TYPE = "type";

    public static final int TYPE_PHONE = 1;
    public static final int TYPE_EMAIL = 2;

    @BindView(R.id.destinationName)
    protected FontTextView destinationName;

    @BindView(R.id.dataListView)
    protected ListView dataListView;

    private MyContact contact;
    private int type;
    /**
     * Filled by convertSet during onCreateView and read by the listener. List positions index it
     * directly, so it must match the adapter's order.
     */
    private String[] items;

    /**
     * Values go through the arguments Bundle, so a fragment recreated by the framework gets the
     * same contact and type back.
     */
    public static BottomSheetChooseItem newInstance(MyContact contact, int type) {
        BottomSheetChooseItem bottomSheet = new BottomSheetChooseItem();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONTACT, contact);
        bundle.putInt(TYPE, type);
        bottomSheet.setArguments(bundle);
        return bottomSheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_chose_adress, null);
        ButterKnife.bind(this, v);
        // Requires the arguments that newInstance sets. Both values are read here, before the list
        // is built from them.
        contact = getArguments().getParcelable(CONTACT);
        type = getArguments().getInt(TYPE);
        destinationName.setText(contact.getDisplayName());
        // The adapter is given the very array stored in items, so position n in the list is
        // items[n].
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_data, convertSet(type));
        dataListView.setAdapter(adapter);
        dataListView.setOnItemClickListener(listener);
        return v;
    }

    private AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if(type == BottomSheetChooseItem.TYPE_PHONE) {
                // The invitation string is formatted with the app link first and the current
                // user's username second.
                Utils.sendSms(getContext(), items[position], String.format(getString(R.string.invitation_text),
                                getString(R.string.app_link), ((ComponentBridge)getActivity().getApplication())
                                .getPreferences().getProfile().getUsername()));
            } else {
                Utils.sendEmail(getContext(), items[position], String.format(getString(R.string.invitation_text),
                                getString(R.string.app_link), ((ComponentBridge)getActivity().getApplication())
                                .getPreferences().getProfile().getUsername()));
            }
            // Runs after either branch, so the sheet closes once one invitation has been handed
            // off.
            getDialog().dismiss();
        }
    };


    /**
     * Copies the chosen collection into a new array. For example, two phones give a two-element
     * array in the collection's iteration order.
     */
    private String[] convertSet(int type) {
        if(type == TYPE_PHONE) {
            items = contact.getPhones().toArray(new String[contact.getPhones().size()]);
        } else {
            items = contact.getEmails().toArray(new String[contact.getEmails().size()]);
        }
        return items;
    }
}
