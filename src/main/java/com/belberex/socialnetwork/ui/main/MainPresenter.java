/*
 * Loads the data for the main screen and passes results to MainView through the view state. Each
 * request is registered with addSubscription and wrapped in a SingleCallbackWrapper whose
 * onSuccess forwards the result to the view. The subscription, subscription-details and advertise
 * requests override both error callbacks with empty bodies, so their failures are dropped; the
 * profile and notification-count requests keep the wrapper's own error handling. loadData also
 * registers a single conversations listener with the messaging manager, and handleIntent turns
 * each NotificationHandler callback into a navigation command on the view.
 */
package com.belberex.socialnetwork.ui.main;

import android.content.Intent;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.advertise.Advertise;
import com.belberex.socialnetwork.network.response.notifications.NotificationCount;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionDetailsdto;
import com.belberex.socialnetwork.network.response.subscription.Subscriptiondto;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.chat.NewMessagesListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;


/**
 * Main screen: profile, notification counter, subscription status, house ads, online status and
 * the unread-chat counter. Every request subscribes on io and delivers on the main thread.
 */
public class MainPresenter extends BasePresenter<MainView> {

    /**
     * Ensures loadData registers only one conversations listener per presenter, however often it
     * is called. This class never resets the flag.
     */
    private boolean listensConversations = false;

    public MainPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * Reloads the profile (stored by the data model) and starts counting unread conversations once.
     */
    public void loadData() {
        addSubscription(getComponentBridge().getIDataModel().getMyProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto data) {
                        // A null profile leaves the avatar as it is.
                        if (data != null) {
                            getViewState().setAvatar(data.getAvatarFileExternalId());
                        }
                    }
                }));
        // The flag is set before the listener is added, so repeated calls add no second listener.
        if (!listensConversations) {
            listensConversations = true;
            getComponentBridge().getMessagingManager().addConversationsListener(new NewMessagesListener() {
                @Override
                public void onMessagesUpdated(int size) {
                    // The size reported by the messaging manager becomes the counter unchanged.
                    getViewState().setMessageCounter(size);
                }

                @Override
                public void onConversationExists(String conversationId) {
                    // When the messaging manager reports an existing conversation, the view opens
                    // that chat by its id.
                    getViewState().onChatClicked(conversationId);
                }
            });
        }
    }

    public void setOnline(boolean isOnline) {
        // Forwards straight to the messaging manager; no request is added through addSubscription.
        getComponentBridge().getMessagingManager().setUserOnline(isOnline);
    }

    /**
     * The userId goes to the data model unchanged, and the whole list goes to the view without the
     * null check the other handlers make.
     */
    public void getNotificationCount(int userId) {
        addSubscription(getComponentBridge().getIDataModel().getNotificationCount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<NotificationCount>>(getViewState()) {
                    @Override
                    protected void onSuccess(List<NotificationCount> data) {
                        getViewState().setNotificationsCounter(data);
                    }
                }));
    }

    public void getSubscriptionDetails() {
        // Asks for subscription details for the fixed platform value "android".
        addSubscription(getComponentBridge().getIDataModel().getsubscriptionDetails("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<SubscriptionDetailsdto>(getViewState()) {
                    // A background check: a user without a subscription or an ad sees no message.
                    @Override
                    protected void onError(BaseResponse<SubscriptionDetailsdto> response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    protected void onSuccess(SubscriptionDetailsdto data) {
                        // A null body is ignored, so the view keeps its current status.
                        if (data != null) {
                            getViewState().getupdateStatus(data);
                        }
                    }
                }));
    }

    public void getSubscription() {
        addSubscription(getComponentBridge().getIDataModel().getsubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Subscriptiondto>(getViewState()) {
                    // A background check: a user without a subscription or an ad sees no message.
                    @Override
                    protected void onError(BaseResponse<Subscriptiondto> response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    protected void onSuccess(Subscriptiondto data) {
                        // As with the details request, a null result leaves the view's
                        // subscription data as it was.
                        if (data != null) {
                            getViewState().updateSubscriptionData(data);
                        }
                    }
                }));
    }

    /**
     * Asks for the house ad of one section (home 1, search 2, profile 3, chat 4, camera 5) in the
     * profile's country.
     */
    public void getAdvertiseBySection(int section) {
        // Reads the profile stored in preferences instead of making a request; if none is stored,
        // the advertise call gets a null country code.
        ProfileDto profile = getComponentBridge().getPreferences().getProfile();
        addSubscription(getComponentBridge().getIDataModel().getAdvertise(section, profile != null ? profile.getCountryCode() : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Advertise>(getViewState()) {
                    // A background check: a user without a subscription or an ad sees no message.
                    @Override
                    protected void onError(BaseResponse<Advertise> response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    protected void onSuccess(Advertise data) {
                        // A null body shows no ad, which has the same effect as the empty error
                        // handlers.
                        if (data != null) {
                            getViewState().showAdvertise(data);
                        }
                    }
                }));
    }

    /**
     * Routes a notification or upload-result intent to the screen it names.
     */
    public void handleIntent(Intent intent) {
        // Creates a new NotificationHandler for every intent; each callback below maps to one view
        // command, and several callbacks share one.
        new NotificationHandler().handleNotification(intent, new NotificationHandler.OnNotificationClicked() {
            @Override
            public void onOpenProfile(long userId) {
                getViewState().onProfileClicked(userId);
            }

            @Override
            public void onOpenHomeWall() {
                getViewState().onOpenHomewall();
            }

            @Override
            public void onOpenSearchAndDiscovery() {
                getViewState().onOpenSearchAndDiscovery();
            }

            @Override
            public void onOpenGromTvChannel(long id) {
                getViewState().onGromTvChannelNotificationClicked(id);
            }

            @Override
            public void onFriendsRequest() {
                getViewState().onFriendsRequest();
            }

            @Override
            public void onOpenStory(long id) {
                // Stories and single posts both open through onMyFeedClicked with the id they
                // carry.
                getViewState().onMyFeedClicked(id);
            }

            @Override
            public void onOpenGromTv() {
                getViewState().onOpenGromTv();
            }

            @Override
            public void onOpenSinglePost(long id) {
                getViewState().onMyFeedClicked(id);
            }

            @Override
            public void onOpenChat(String id) {
                // The overload with an id opens that conversation; the one without calls the
                // no-argument onChatClicked.
                getViewState().onChatClicked(id);
            }

            @Override
            public void onOpenChat() {
                getViewState().onChatClicked();
            }

            @Override
            public void onOpenFriendsRequest() {
                // Leads to the same view command as onFriendsRequest.
                getViewState().onFriendsRequest();
            }
        });
    }
}
