/*
 * Bottom sheet that offers to invite one contact by SMS, by email or both, depending on which
 * addresses the contact has. newInstance puts the contact in the arguments. onCreateView reads it
 * back, shows the name and makes each option visible when the matching collection is non-empty.
 * Tapping an option sends the invitation directly when there is exactly one address. Otherwise it
 * opens BottomSheetChooseItem as a child sheet so the user picks one.
 */
package com.belberex.socialnetwork.ui.chat.bottomSheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.ui.chat.models.MyContact;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.view.FontTextView;

import javax.annotation.Nullable;

public class BottomSheetChooseType extends BottomSheetDialogFragment {

    private static final String CONTACT = "contact";

    @BindView(R.id.destinationName)
    protected FontTextView destinationName;

    @BindView(R.id.ftSendMessage)
    protected FontTextView ftSendMessage;

    @BindView(R.id.ftSendEmail)
    protected FontTextView ftSendEmail;

    private MyContact contact;

    public static BottomSheetChooseType newInstance(MyContact contact) {
        BottomSheetChooseType bottomSheet = new BottomSheetChooseType();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONTACT, contact);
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
        View v = inflater.inflate(R.layout.bottom_sheet_chose_type, null);
        ButterKnife.bind(this, v);
        contact = getArguments().getParcelable(CONTACT);
        destinationName.setText(contact.getDisplayName());
        // Only VISIBLE is ever set here. For a contact with no phones, the option keeps whatever
        // visibility the layout declares.
        if(checkPhones(contact)) {
            ftSendMessage.setVisibility(View.VISIBLE);
        }
        if(checkEmails(contact)) {
            ftSendEmail.setVisibility(View.VISIBLE);
        }
        return v;
    }

    private boolean checkEmails(MyContact contact) {
        return !contact.getEmails().isEmpty();
    }

    private boolean checkPhones(MyContact contact) {
        return !contact.getPhones().isEmpty();
    }

    @OnClick(R.id.ftSendMessage)
    protected void onMessageClicked() {
        // With exactly one phone the SMS is sent straight away. Any other count opens the chooser
        // with every phone listed.
        if(contact.getPhones().size() == 1) {
            Utils.sendSms(getContext(), contact.getPhones().iterator().next(),
                    String.format(getString(R.string.invitation_text), getString(R.string.app_link),
                            ((ComponentBridge) getActivity().getApplication()).getPreferences().getProfile()
                                    .getUsername()));
            getDialog().dismiss();
        } else {
            // Shown through the child fragment manager, so the chooser belongs to this sheet. This
            // sheet is not hidden first, so it stays open behind the chooser.
            BottomSheetChooseItem.newInstance(contact, BottomSheetChooseItem.TYPE_PHONE)
                    .show(getChildFragmentManager(), "bsphones");
        }
    }

    @OnClick(R.id.ftSendEmail)
    protected void onEmailClicked() {
        // Unlike onMessageClicked, this hides the sheet first, so only the chooser stays visible
        // when there are several addresses.
        getDialog().hide();
        if(contact.getEmails().size() == 1) {
            Utils.sendEmail(getContext(), contact.getEmails().iterator().next(),
                    String.format(getString(R.string.invitation_text), getString(R.string.app_link),
                            ((ComponentBridge) getActivity().getApplication()).getPreferences().getProfile()
                                    .getUsername()));
            // Dismissed only on the single-address path. On the other path the hidden sheet stays
            // in place as the chooser's parent.
            getDialog().dismiss();
        } else {
            BottomSheetChooseItem.newInstance(contact, BottomSheetChooseItem.TYPE_EMAIL)
                    .show(getChildFragmentManager(), "bsemail");
        }
    }
}
