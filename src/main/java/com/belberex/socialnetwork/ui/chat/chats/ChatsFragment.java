/*
 * Shows the user's chats in a swipe-to-refresh RecyclerView, with an optional header view
 * (parentView) that holds the parent-approval cards and a no-friends placeholder. Loading goes
 * through the presenter, which calls back into setData and setSwipeRefreshing; chatindex is the
 * page counter shared by pull-to-refresh, the endless-scroll listener and loadChats. The adapter's
 * click callback (call) asks the presenter to check the other member's status, and the presenter
 * answers with openConversation, showUnblockDialog or a message. If the fragment was built with a
 * shared post or an edited image path, the next chat opened receives that payload and the
 * arguments are cleared. Destroying the view detaches the conversation listener, drops cached
 * conversations and deletes the app cache directory.
 */
package com.belberex.socialnetwork.ui.chat.chats;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.model.BottomSheetChatType;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.recyclers.EndlessScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.chat.bottomSheets.BottomSheetChooser;
import com.belberex.socialnetwork.ui.chat.conversation.AddConversationListener;
import com.belberex.socialnetwork.ui.chat.models.Conversation;
import com.belberex.socialnetwork.ui.chat.models.SharePost;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.MyChatsAdapter;
import com.belberex.socialnetwork.utils.NetworkUtils;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.view.EditTextDispatched;
import com.belberex.socialnetwork.view.FontTextView;

import java.io.File;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import rx.functions.Action1;

public class ChatsFragment extends BaseFragment implements AddConversationListener, SwipeRefreshLayout.OnRefreshListener, ChatsFragmentView, Action1<Conversation> {

    /**
     * Argument keys read back in handleClick and onConversationCreated; when the image key is set
     * it is used ahead of the post.
     */
    public static final String KEY_POST = "extra_key_post";
    public static final String KEY_EDITED_IMAGE_VIDEO = "key_edited_image_video";

    @InjectPresenter
    public ChatsFragmentPresenter presenter;

    @BindView(R.id.chatsRecycler)
    protected RecyclerView chatsRecycler;
    @BindView(R.id.swlChats)
    protected SwipeRefreshLayout swlChats;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;
    @BindView(R.id.tvSearch)
    protected EditTextDispatched tvSearch;

    @BindView(R.id.ivNew)
    protected ImageView ivNew;
    /**
     * Inflated only when null, so the same header view outlives view recreation; cvNoFriends and
     * the two cards are looked up inside it.
     */
    protected View parentView;
    private CardView cvApprovalChat, cvPendingChat;
    private FontTextView tvParentMessage, tvParentName;
    protected CardView cvNoFriends;

    /**
     * Set only after a load request is actually sent; onViewCreated skips the first load while it
     * is true, and showBottomSheet resets it so the next onViewCreated loads again.
     */
    private boolean chatsUploaded;

    /**
     * Created once per fragment instance and reused when the view is recreated, so the header is
     * added only once.
     */
    private MyChatsAdapter adapter;

    public static ChatsFragment newInstance() {
        return new ChatsFragment();
    }

    public static ChatsFragment newInstance(SharePost post) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_POST, post);

        ChatsFragment fragment = new ChatsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ChatsFragment newInstance(String image) {
        Bundle args = new Bundle();
        args.putString(KEY_EDITED_IMAGE_VIDEO, image);
        ChatsFragment fragment = new ChatsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    public ChatsFragmentPresenter provideChatsFragmentPresenter() {
        // Requires the hosting activity's Application to be a ComponentBridge, otherwise the cast
        // throws.
        return new ChatsFragmentPresenter((ComponentBridge) getActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.item_chat_parent, container, false);
        }
        ButterKnife.bind(this, view);
        addScreen("Direct Message screen");

        cvApprovalChat = (CardView) parentView.findViewById(R.id.cvApprovalChat);
        cvPendingChat = (CardView) (parentView.findViewById(R.id.cvPendingChat));
        cvNoFriends = parentView.findViewById(R.id.cvNoFriends);
        tvParentMessage = (FontTextView) parentView.findViewById(R.id.tvParentMessage);
        tvParentName=parentView.findViewById(R.id.tvParentName);
        // Joins the parent's first and last name with one space; without a parent the name view is
        // hidden.
        if(presenter.getComponentBridge().getPreferences().getProfile().getParent()!=null) {
            tvParentName.setText(presenter.getComponentBridge().getPreferences().getProfile().getParent().getFirstName()+" "+presenter.getComponentBridge().getPreferences().getProfile().getParent().getLastName());
        }else {
            tvParentName.setVisibility(View.GONE);
        }
        // Verified users only see the approval message; anyone else is sent to the payment screen.
        // The pending card below works the same way but shows the waiting message.
        cvApprovalChat.setOnClickListener(v -> Utils.condition(
                presenter.isUserVerified(),
                () -> showMessage(R.string.approved_user_parent_message),
                this::showMakePaymentScreen
        ));

        cvPendingChat.setOnClickListener(v -> Utils.condition(
                presenter.isUserVerified(),
                () -> showMessage(R.string.waiting_for_approval),
                this::showMakePaymentScreen
        ));
        cvNoFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters on every edit; adapter is assigned in onViewCreated, which runs before
                // the user can type.
                adapter.getFilter().filter(editable);
            }
        });
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets the messaging manager report new conversations to onConversationCreated;
        // onDestroyView passes null here.
        presenter.setNewConversationListener(this);

        // The approval and pending cards are only ever made visible in this class, never hidden.
        setParentMessage();

        swlChats.setOnRefreshListener(this);
        swlChats.setColorSchemeResources(R.color.colorToolbar);

        initializeRecyclerView();
        // Skips the first load when this fragment instance already sent a request, for example
        // when its view is recreated.
        Utils.condition(
                !chatsUploaded,
                this::loadChats
        );
    }

    private void initializeRecyclerView() {
        if (adapter == null) {
            adapter = getChatsAdapter();

            // Only non-teenager accounts get parentView as a header, and the presenter fills its
            // message text first.
            Utils.condition(
                    !presenter.isTeenager(),
                    () -> {
                        presenter.setParentMessage();
                        adapter.addHeader(parentView);
                    }
            );

        }

        adapter.setOnClickListener(this);
        chatsRecycler.setAdapter(adapter);
        chatsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each further page increments chatindex before loading; the page number passed in is only
        // logged.
        chatsRecycler.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
               Log.e("Chat page",""+page);
               chatindex++;
                loadChats();
            }
        });
    }

    private MyChatsAdapter getChatsAdapter() {
        // Built with the signed-in profile's id taken from preferences.
        return new MyChatsAdapter(((ComponentBridge) getActivity().getApplication()).getPreferences().getProfile().getId());
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts paging from page 0.
        chatindex=0;
        loadChats();
    }

    @Override
    public void setData(List<Conversation> data) {
        // Recomputed for every batch; it stays -1 when no helper conversation is present.
        firstHelperPosition = -1;


        // Sorts in place by conversation type, descending and case-sensitive: "user" (u) ranks
        // above "helper" (h), so user chats come first.
        Collections.sort(data, (conversation, conversation2) -> conversation2.getConversationType().compareTo(conversation.getConversationType()));
        boolean added = false;
        // added becomes true if any user chat exists; firstHelperPosition is the first helper
        // index after sorting, e.g. [user, user, helper] gives 2.
        for (int i = 0; i < data.size(); i++) {
            Conversation conversation = data.get(i);

            Log.e("Usertype", conversation.getConversationType());
            if (conversation.getConversationType().equalsIgnoreCase("user")) {
                added = true;
            } else if (conversation.getConversationType().equalsIgnoreCase("helper")) {
                if (firstHelperPosition < 0) {
                    firstHelperPosition = i;
                }
            }
        }
        if(!added){
            // cvNoFriends was found inside parentView, so this and the header lookups below act on
            // the same card.
            cvNoFriends.setVisibility(View.VISIBLE);
        }
        else
        {
            cvNoFriends.setVisibility(View.GONE);;
        }
        adapter.setFirstHelperPositions(firstHelperPosition);
        adapter.setAll(data);
        // The header lookups only run when the adapter has a header, which happens only for
        // non-teenager accounts.
        if (adapter.getHeadersCount() > 0) {
            if (!added) {
                adapter.getHeader(0).findViewById(R.id.cvNoFriends).setVisibility(View.VISIBLE);
                parentView.findViewById(R.id.cvNoFriends).setVisibility(View.VISIBLE);
            } else {
                adapter.getHeader(0).findViewById(R.id.cvNoFriends).setVisibility(View.GONE);
                parentView.findViewById(R.id.cvNoFriends).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Index of the first helper conversation in the sorted list, or -1; handed to the adapter on
     * each setData.
     */
    private int firstHelperPosition = -1;

    @Override
    public void setSwipeRefreshing(boolean isRefreshing) {
        swlChats.setRefreshing(isRefreshing);
    }

    @OnClick(R.id.ivBack)
    public void onBackClicked() {
        super.onBackPressed();
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.CHAT_LIST;
    }

    @Override
    public void setParentMessage(int resId) {
        tvParentMessage.setText(getString(resId));
    }
    /**
     * Page index for presenter.loadChats: reset to 0 on refresh and incremented by the
     * endless-scroll listener.
     */
    int chatindex=0;
    private void loadChats() {
        // When offline no request is sent and chatsUploaded is left unchanged, and the spinner is
        // stopped in case pull-to-refresh had started it.
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            presenter.loadChats(chatindex);
            chatsUploaded = true;
        } else {
            showMessage(R.string.connection_error);
            setSwipeRefreshing(false);
        }
    }

    @Override
    public boolean isBackAllowed() {
        return true;
    }

    @Override
    public void showParentMessageDialog() {
        CustomDialog dialog = new CustomDialog(getContext());
        dialog.setTitle("Yeah!");
        dialog.setMessage(getString(R.string.approved_user_parent_message));
        dialog.setTitleColor(R.color.colorBlack);
        dialog.setIcon(R.drawable.approved);
        dialog.setIconBackgroundColor(R.color.colorTransparent);
        dialog.addButton(getString(R.string.ok), R.color.colorBlack, R.drawable.bt_dialog_default_purple, dialog::dismiss);
        dialog.show();
    }

    @OnClick(R.id.ivNew)
    public void onAddFired() {
        // Verified users get the common chooser; everyone else can only pick helpers.
        Utils.condition(
                presenter.isUserVerified(),
                () -> showBottomSheet(BottomSheetChatType.BS_COMMON),
                () -> showBottomSheet(BottomSheetChatType.BS_ONLY_HELPERS)
        );
    }

    private void setParentMessage() {
        Utils.condition(
                presenter.isUserVerified(),
                () -> cvApprovalChat.setVisibility(View.VISIBLE),
                () -> cvPendingChat.setVisibility(View.VISIBLE)
        );
    }

    private void showBottomSheet(BottomSheetChatType type) {
        // The enum's toString serves as the fragment tag; resetting chatsUploaded makes the next
        // onViewCreated reload the list.
        BottomSheetChooser.newInstance(type).show(getChildFragmentManager(), type.toString());
        chatsUploaded = false;
    }

    @Override
    public void onConversationCreated(String key) {
        // With arguments, the new conversation receives the edited image path if set, otherwise
        // the shared post (null if none was passed); without arguments it opens plainly.
        Utils.let(
                getArguments(),
                bundle -> {

                    Utils.condition(
                            bundle.getString(KEY_EDITED_IMAGE_VIDEO) != null,
                            () -> {
                                onChatClicked(key, bundle.getString(KEY_EDITED_IMAGE_VIDEO));
                            },
                            () -> {
                                onChatClicked(key, (SharePost) bundle.getParcelable(KEY_POST));
                            }
                    );

                    // Clearing stops the payload from being sent twice, but the empty bundle is
                    // still non-null, so later calls take this branch again with a null post.
                    getArguments().clear();
                },
                () -> onChatClicked(key));
    }

    @Override
    public void showUnblockDialog(FriendDto friendProfile, Conversation conversation) {
        final CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setMessage(getString(R.string.block_from_me));

        // The unblock runs only when online; the dialog closes before the request, and the
        // presenter opens the chat on success.
        dialog.addButton(getString(R.string.yes), R.color.colorWhite, R.drawable.bt_red_dialog, () -> Utils.internetRequired(
                getActivity(),
                () -> {
                    dialog.dismiss();
                    presenter.unblockFriend(friendProfile.getId(), conversation);
                }

        ));
        dialog.addButton(getString(R.string.no), R.color.colorWhite, R.drawable.bt_gray_dialog, dialog::dismiss);
        dialog.show();
    }

    @Override
    public void call(final Conversation conversation) {
        // The friend-status check is only requested when Utils.internetRequired finds a
        // connection.
        Utils.internetRequired(
                getActivity(),
                () -> presenter.checkFriendStatus(conversation)
        );
    }

    @Override
    public void openConversation(Conversation conv) {
        // Called by the presenter once the status checks pass or after an unblock succeeds.
        Utils.internetRequired(getActivity(), () -> {
            handleClick(conv);
        });
    }
@Override
    public void setPlaceholdervisible(boolean flag)
    {
        if(flag)
        {
            cvNoFriends.setVisibility(View.VISIBLE);


        }
        else
        {
            cvNoFriends.setVisibility(View.GONE);

        }
    }
    /**
     * With arguments the payload is sent as in onConversationCreated. Otherwise helper chats open
     * at once, and any other type opens only if getPermissionAccess reports true; on false the
     * presenter shows the screen for the account state and nothing opens.
     */
    private void handleClick(Conversation conv) {
        Utils.let(
                getArguments(),
                bundle -> {

                    Utils.condition(
                            bundle.getString(KEY_EDITED_IMAGE_VIDEO) != null,
                            () -> {
                                onChatClicked(conv.getRecentId(), bundle.getString(KEY_EDITED_IMAGE_VIDEO));
                            },
                            () -> {
                                onChatClicked(conv.getRecentId(), (SharePost) bundle.getParcelable(KEY_POST));
                            }
                    );

                    getArguments().clear();
                },
                () ->
                {
                    Utils.condition(
                            conv.getConversationType().equalsIgnoreCase("helper"),
                            () -> onChatClicked(conv.getRecentId()),
                            () -> presenter.getPermissionAccess(
                                    b -> Utils.condition(
                                            b,
                                            () -> onChatClicked(conv.getRecentId())
                                    )
                            ));
                });
    }
    @Override
    public void onDestroyView() {
        // Unregisters from the messaging manager and drops its cached conversations before the
        // view goes away.
        presenter.setNewConversationListener(null);
        presenter.getComponentBridge().getMessagingManager().clearConversations();
        super.onDestroyView();
        try {
            // Deletes the whole app cache directory each time the view is destroyed; any exception
            // is only logged.
            trimCache(getActivity());
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    public static  void trimCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
        e.printStackTrace();
        }
    }

    /**
     * Recurses into each child before deleting the directory itself and returns false as soon as
     * one child's call returns false. A null or non-directory argument returns false without
     * deleting anything.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else {
            return false;
        }
    }
}
