/*
 * Loads the user's own notifications from the data model, shows them, and caches them in a local
 * notification database. The cache stores each item as a flat row tagged with a label for its time
 * bucket ("Today", "Yesterday", "This Week", "Week Ago", "This Month"). getMeNotificationFromDb
 * later regroups those rows into one GromNotifications object, so the labels written in
 * saveNotification and the labels matched on read must stay identical. Writes and table drops run
 * on the io scheduler under a lock on the class, so a drop and a save's drop-then-insert sequence
 * never interleave. The presenter also fetches unread counts, marks an activity as viewed, and
 * picks a header message from the stored profile's account type.
 */
package com.belberex.socialnetwork.ui.notifications.me;

import android.util.Log;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.notifications.ApprovalsMeNotificaiton;
import com.belberex.socialnetwork.network.response.notifications.GromNotifications;
import com.belberex.socialnetwork.network.response.notifications.MeDto;
import com.belberex.socialnetwork.network.response.notifications.NotificationCount;
import com.belberex.socialnetwork.network.response.user.AccountType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MeNotificationPresenter extends BaseListPresenter<GromNotifications, MeNotificationView> {

    public MeNotificationPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    @Override
    protected Observable<BaseResponse<List<GromNotifications>>> getObservable() {
        return null;
    }

    /**
     * Fetches the notification list for the given user and date type, turns the progress indicator
     * on when subscribing and off on success. The subscription is registered through
     * addSubscription so the base presenter can manage it.
     */
    public void getMeNotification(int activityUserId, String dateType) {
        addSubscription(
                getComponentBridge().getIDataModel().getNotificationList(activityUserId, dateType)
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<List<GromNotifications>>(getViewState()) {
                            @Override
                            protected void onSuccess(List<GromNotifications> data) {
                                getViewState().showProgress(false);
                                getViewState().setMeNotificationData(data);
                                // The view is updated first; the cache write then runs in the
                                // background and replaces whatever was stored before with this
                                // response.
                                saveNotification(data);
                            }
                        }));
    }

    /**
     * Cancels tracked subscriptions, then empties the cached table on the io scheduler. It takes
     * the same class lock as saveNotification, so it waits for a save already in progress to
     * finish.
     */
    public void dropMeNotificationTable() {
        removeSubscription();
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                synchronized (MeNotificationPresenter.class) {
                getComponentBridge().getNotificationDatabase().getMeNotifications().dropTable();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Rewrites the whole cache from a server response; nothing from earlier calls survives.
     */
    public void saveNotification(final List<GromNotifications> data) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                synchronized (MeNotificationPresenter.class) {
                // Dropping before inserting keeps the table equal to this response alone. For
                // example, an element with 2 Today items and 1 This Month item leaves exactly 3
                // rows.
                getComponentBridge().getNotificationDatabase().getMeNotifications().dropTable();
                for (int i = 0; i < data.size(); i++) {
                    // Each bucket may be null, and a null bucket simply contributes no rows. Every
                    // element of data is flattened the same way, so items from several elements
                    // end up mixed under the same labels.
                    if (data.get(i).getToday() != null) {
                        for (ApprovalsMeNotificaiton approvalsMeNotificaiton : data.get(i).getToday()) {
                            // The second argument is the bucket label stored with the row;
                            // getMeNotificationFromDb relies on these exact strings to sort rows
                            // back into buckets.
                            getComponentBridge().getNotificationDatabase().getMeNotifications().insert(MeDto.parse(approvalsMeNotificaiton, "Today"));
                        }
                    }
                    if (data.get(i).getYesterday() != null) {
                        for (ApprovalsMeNotificaiton approvalsMeNotificaiton : data.get(i).getYesterday()) {
                            getComponentBridge().getNotificationDatabase().getMeNotifications().insert(MeDto.parse(approvalsMeNotificaiton, "Yesterday"));
                        }
                    }
                    if (data.get(i).getThisWeek() != null) {
                        for (ApprovalsMeNotificaiton approvalsMeNotificaiton : data.get(i).getThisWeek()) {
                            getComponentBridge().getNotificationDatabase().getMeNotifications().insert(MeDto.parse(approvalsMeNotificaiton, "This Week"));
                        }
                    }
                    if (data.get(i).getWeekAgo() != null) {
                        for (ApprovalsMeNotificaiton approvalsMeNotificaiton : data.get(i).getWeekAgo()) {
                            getComponentBridge().getNotificationDatabase().getMeNotifications().insert(MeDto.parse(approvalsMeNotificaiton, "Week Ago"));
                        }
                    }
                    if (data.get(i).getThisMonth() != null) {
                        for (ApprovalsMeNotificaiton approvalsMeNotificaiton : data.get(i).getThisMonth()) {
                            getComponentBridge().getNotificationDatabase().getMeNotifications().insert(MeDto.parse(approvalsMeNotificaiton, "This Month"));
                        }
                    }
                }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Reads every cached row and rebuilds the grouped structure the view expects. When
     * isDataFromDB is false, the rows are received but the view is not updated.
     */
    public void getMeNotificationFromDb(final boolean isDataFromDB) {
        addSubscription(getComponentBridge().getNotificationDatabase().getMeNotifications().getAllFeeds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MeDto>>() {
                    @Override
                    public void accept(List<MeDto> meDtos) throws Exception {
                        if (isDataFromDB) {
                            List<GromNotifications> gromNotificationsList = new ArrayList<GromNotifications>();
                            List<ApprovalsMeNotificaiton> todayNoticication = new ArrayList<>();
                            List<ApprovalsMeNotificaiton> yesterdayNotication = new ArrayList<>();
                            List<ApprovalsMeNotificaiton> thisWeekNotication = new ArrayList<>();
                            List<ApprovalsMeNotificaiton> weekAgoNotication = new ArrayList<>();
                            List<ApprovalsMeNotificaiton> thisMonthNotication = new ArrayList<>();
                            // Rows are routed by exact label match, in stored order. A row whose
                            // label is none of the five is silently skipped.
                            for (int i = 0; i < meDtos.size(); i++) {
                                if (meDtos.get(i).getDuration().equals("Today")) {
                                    todayNoticication.add(ApprovalsMeNotificaiton.parse(meDtos.get(i)));
                                } else if (meDtos.get(i).getDuration().equals("Yesterday")) {
                                    yesterdayNotication.add(ApprovalsMeNotificaiton.parse(meDtos.get(i)));
                                } else if (meDtos.get(i).getDuration().equals("This Week")) {
                                    thisWeekNotication.add(ApprovalsMeNotificaiton.parse(meDtos.get(i)));
                                } else if (meDtos.get(i).getDuration().equals("Week Ago")) {
                                    weekAgoNotication.add(ApprovalsMeNotificaiton.parse(meDtos.get(i)));
                                } else if (meDtos.get(i).getDuration().equals("This Month")) {
                                    thisMonthNotication.add(ApprovalsMeNotificaiton.parse(meDtos.get(i)));
                                }
                            }
                            // All rows go back into a single GromNotifications, even if the cache
                            // was filled from several response elements. Empty buckets are left
                            // unset rather than set to empty lists, which mirrors the null checks
                            // used when saving.
                            GromNotifications gromNotifications = new GromNotifications();
                            if (todayNoticication.size() != 0) {
                                gromNotifications.setToday(todayNoticication);
                            }
                            if (yesterdayNotication.size() != 0) {
                                gromNotifications.setYesterday(yesterdayNotication);
                            }
                            if (thisWeekNotication.size() != 0) {
                                gromNotifications.setThisWeek(thisWeekNotication);
                            }
                            if (weekAgoNotication.size() != 0) {
                                gromNotifications.setWeekAgo(weekAgoNotication);
                            }
                            if (thisMonthNotication.size() != 0) {
                                gromNotifications.setThisMonth(thisMonthNotication);
                            }
                            // The object is only added when at least one bucket has items. An
                            // empty table therefore reaches the view as an empty list, not as a
                            // list holding one empty element.
                            if (todayNoticication.size() != 0 || yesterdayNotication.size() != 0 || thisWeekNotication.size() != 0 ||
                                    weekAgoNotication.size() != 0 || thisMonthNotication.size() != 0) {
                                gromNotificationsList.add(gromNotifications);
                            }
                            getViewState().setMeNotificationDataFromDB(gromNotificationsList);
                        }
                    }
                }));
    }

    /**
     * Fetches per-category notification counts for the user and passes them straight to the view.
     * It also turns off the progress indicator that getMeNotification may have turned on.
     */
    public void getNotificationCount(int activityUserId) {
        addSubscription(
                getComponentBridge().getIDataModel().getNotificationCount(activityUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<List<NotificationCount>>(getViewState()) {
                            @Override
                            protected void onSuccess(List<NotificationCount> data) {
                                getViewState().showProgress(false);
                                getViewState().setNotificationsCounter(data);
                            }
                        }));
    }

    /**
     * Tells the server that the given activity's notification has been viewed. The view is not
     * updated; success is only logged.
     */
    public void makeViewedNotification(int activityId) {
        addSubscription(
                getComponentBridge().getIDataModel().makeViewedNotification(activityId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<List<String>>(getViewState()) {
                            @Override
                            protected void onSuccess(List<String> data) {
                                // Only the first returned string is checked, and a log entry is
                                // written only when that string is non-empty.
                                if (data.get(0).length() > 0) {
                                    Log.d("isViewed", "Success");
                                }
                            }
                        }));
    }

    /**
     * Only an account type of exactly approved counts as verified; every other type is treated as
     * not verified.
     */
    public boolean isUserVerified() {
        return getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.approved;
    }

    /**
     * Shows one of two header messages depending on whether the stored profile is approved.
     */
    public void setParentMessage() {
        if (isUserVerified()) {
            getViewState().setParentMessage(R.string.approved_user_parent_message);
        } else {
            getViewState().setParentMessage(R.string.waiting_for_approval);
        }
    }

}
