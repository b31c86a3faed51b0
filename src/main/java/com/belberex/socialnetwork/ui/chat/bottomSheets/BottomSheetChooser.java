/*
 * Shows a bottom sheet for choosing conversation members from friends or from helpers. The
 * caller's BottomSheetChatType is stored by ordinal in the fragment arguments and read back in
 * onViewCreated, where the helpers-only type hides the friends and contacts rows. A tap starts the
 * matching chooser activity from the host activity and then closes the sheet.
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
import com.belberex.socialnetwork.model.BottomSheetChatType;
import com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsActivity;
import com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersActivity;
import com.belberex.socialnetwork.view.FontTextView;

import javax.annotation.Nullable;

public class BottomSheetChooser extends BottomSheetDialogFragment {

    private static final String BOTTOM_SHEET_TYPE = "bottom_sheet_type";

    @BindView(R.id.destinationName)
    protected FontTextView destinationName;
    @BindView(R.id.ftFriends)
    protected FontTextView ftFriends;
    @BindView(R.id.ftContacts)
    protected FontTextView ftContacts;
    @BindView(R.id.ftHelpers)
    protected FontTextView ftHelpers;

    public static BottomSheetChooser newInstance(BottomSheetChatType bottomSheetType) {
        Bundle args = new Bundle();
        // The enum is stored by ordinal, so reordering BottomSheetChatType constants changes what
        // an already-saved argument means.
        args.putInt(BOTTOM_SHEET_TYPE, bottomSheetType.ordinal());
        BottomSheetChooser fragment = new BottomSheetChooser();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bottom_sheet_chat, null);
        // Binding must follow inflation because ButterKnife looks up the ids inside rootView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the position falls back to 0, which selects the first
        // BottomSheetChatType constant.
        int pos = getArguments() != null ? getArguments().getInt(BOTTOM_SHEET_TYPE, 0) : 0;
        // Only BS_ONLY_HELPERS changes the layout; ftHelpers stays visible for every type.
        if (BottomSheetChatType.values()[pos] == BottomSheetChatType.BS_ONLY_HELPERS) {
            ftContacts.setVisibility(View.GONE);
            ftFriends.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ftFriends)
    protected void onFriendsClicked() {
        // The host activity receives the result, not this fragment. Both choices use request code
        // INTENT_GET_CONVERSATION_MEMBERS, so the code alone can't tell them apart.
        getActivity().startActivityForResult(ChooseFriendsActivity.getIntent(getActivity()), ChooseFriendsActivity.INTENT_GET_CONVERSATION_MEMBERS);
        // The sheet is dismissed after launching, so it is gone when the chooser activity returns
        // its result.
        getDialog().dismiss();
    }

    @OnClick(R.id.ftHelpers)
    protected void onHelpersClicked() {
        getActivity().startActivityForResult(ChooseHelpersActivity.getIntent(getActivity()), ChooseFriendsActivity.INTENT_GET_CONVERSATION_MEMBERS);
        getDialog().dismiss();
    }

}
