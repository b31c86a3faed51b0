/*
 * Shows a child's conversations in a RecyclerView, grouped under date headers. onViewCreated sets
 * up the list and asks the presenter, built by providePresenter from the "childid" argument, to
 * load chats. The result comes back through setData, which after 2000 ms sorts the conversations
 * and files them into Today, Yesterday, This Week and This Month buckets. It then appends one
 * ChatHeader per non-empty bucket to items, the list the adapter is built with. Tapping a
 * conversation opens ChildMessagesListActivity for that child.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.messages;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.chat.models.Conversation;
import com.belberex.socialnetwork.ui.parentsection.childmessages.ChildMessagesListActivity;
import com.belberex.socialnetwork.ui.parentsection.childprofile.ChildProfileActivity;
import com.belberex.socialnetwork.ui.parentsection.childprofile.adapter.ChatHeader;
import com.belberex.socialnetwork.ui.parentsection.childprofile.adapter.ChildMessagesAdapter;
import com.belberex.socialnetwork.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class MessagesNotificationFragment extends BaseFragment implements MessagesNotificationView,
        ChildMessagesAdapter.ItemClickListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and null until then, so the list setup must come
     * after onCreateView.
     */
    @BindView(R.id.rvAllNotification)
    protected RecyclerView rvAllNotification;
    /**
     * getChatsAdapter passes this list to every adapter it builds, and the field survives
     * onDestroyView. After view recreation the new adapter is built with the headers already
     * grouped.
     */
    private List<ChatHeader> items = new ArrayList<>();
    private ChildMessagesAdapter adapter;
    /**
     * Set by Moxy through the presenter binder, which calls providePresenter below.
     */
    @InjectPresenter
    public MessagesNotificationPresenter presenter;

    /**
     * Needs arguments holding "childid", as newInstance sets them; with no arguments
     * getArguments() is null and this throws. The application must be a ComponentBridge for the
     * cast to succeed.
     */
    @ProvidePresenter
    public MessagesNotificationPresenter providePresenter() {
        return new MessagesNotificationPresenter((ComponentBridge) (getActivity().getApplication()), getArguments().getLong("childid"));
    }

    /**
     * Stores childid in the arguments, where providePresenter, getChatsAdapter and onItemClick
     * read it back.
     */
    public static MessagesNotificationFragment newInstance(long childid) {
        MessagesNotificationFragment fragment = new MessagesNotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("childid", childid);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages_notification, container, false);
        ButterKnife.bind(this, view);
        addScreen("Parent Messages Notification Screen");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before loadChats, so the later notifyDataChanged in setData has
        // an adapter to update.
        initializeRecyclerView();
        presenter.loadChats();
    }

    private void initializeRecyclerView() {
        // Kept while the view lives; onDestroyView nulls it, so each new view gets an adapter
        // built with the current activity.
        if (this.adapter == null) {
            this.adapter = getChatsAdapter();
        }
        rvAllNotification.setAdapter(adapter);
        rvAllNotification.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Unlike initializeRecyclerView, always replaces the adapter, still over the same items list.
     */
    private void reinitializeRecyclerView() {
        this.adapter = null;
        this.adapter = getChatsAdapter();
        rvAllNotification.setAdapter(adapter);
        rvAllNotification.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * The delayed block runs on the looper of the thread that calls setData. For example, three
     * conversations labelled Today, Today and This Month give two headers: today with two chats
     * and "Older" with one. A conversation whose label matches none of the four strings is left
     * out.
     */
    @Override
    public void setData(final List<Conversation> conversations) {

        // Groups the conversations by date period after a short delay, only on the first load
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("parentchat", "" + conversations.size());
                // A non-empty items list means grouping already happened, so later deliveries are
                // ignored. If the activity was gone on the first try, items stays empty and a
                // later call can still group.
                if (items.size() == 0) {
                    List<Conversation> todayChatList = new ArrayList<>();
                    List<Conversation> yesterdayChatList = new ArrayList<>();
                    List<Conversation> weekChatList = new ArrayList<>();
                    List<Conversation> monthChatList = new ArrayList<>();
                    if (conversations != null && conversations.size() > 0) {
                        // Sorts in place by conversation type, highest first (o2 against o1); each
                        // bucket keeps this order because it is filled in one pass.
                        Collections.sort(conversations, (o1, o2) -> o2.getConversationType().compareTo(o1.getConversationType()));

                        for (Conversation conversation : conversations) {
                            String date = StringUtils.convertDate(conversation.getDateLong(), "yyyy-MM-dd HH:mm:ss");

                            if (StringUtils.parseWeekDate(date).equals("Today")) {
                                todayChatList.add(conversation);
                            } else if (StringUtils.parseWeekDate(date).equals("Yesterday")) {
                                yesterdayChatList.add(conversation);
                            } else if (StringUtils.parseWeekDate(date).equals("This Week")) {
                                weekChatList.add(conversation);
                            } else if (StringUtils.parseWeekDate(date).equals("This Month")) {
                                monthChatList.add(conversation);
                            }
                        }

                        // Skipped when the fragment is detached by the time the delay ends,
                        // because the header strings need the activity's resources.
                        if (getActivity() != null) {
                            if (todayChatList.size() > 0) {
                                items.add(new ChatHeader(todayChatList, getActivity().getResources().getString(R.string.today)));
                            }
                            if (yesterdayChatList.size() > 0) {
                                items.add(new ChatHeader(yesterdayChatList, getActivity().getResources().getString(R.string.yesterday)));
                            }
                            if (weekChatList.size() > 0) {
                                items.add(new ChatHeader(weekChatList, getActivity().getResources().getString(R.string.this_week)));
                            }
                            if (monthChatList.size() > 0) {
                                items.add(new ChatHeader(monthChatList, "Older"));
                            }
                            adapter.notifyDataChanged(items);
                        }
                    }
                }
            }
        }, 2000);
    }

    /**
     * this::onItemClick routes the adapter's taps to onItemClick below.
     */
    private ChildMessagesAdapter getChatsAdapter() {
        return new ChildMessagesAdapter(getActivity(),
                items, getArguments().getLong("childid"), this::onItemClick);
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter from the RecyclerView before the view goes away; items is kept for
        // the next view.
        this.rvAllNotification.setAdapter(null);
        this.adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onItemClick(long userId, Conversation chat) {
        // Requires the host to be ChildProfileActivity with a non-null child; any other host fails
        // the cast.
        String avatarUrl = ((ChildProfileActivity) getActivity()).child.getAvatarFileExternalId();
        startActivity(ChildMessagesListActivity.getIntent(getActivity(), chat, userId, avatarUrl, getArguments().getLong("childid")));
    }

}
