/*
 * Fetches approval notifications from the network, shows them on the view, and caches them in a
 * local table so they can be shown again later. A network result goes from
 * getApprovalsNotification to the view and then to saveNotification. saveNotification flattens
 * each group's five time buckets into rows, each tagged with a bucket label.
 * getApprovalNotificationFromDb reverses this: it reads every row, sorts the rows back into
 * buckets by the same label strings, and rebuilds one grouped object. The labels written and the
 * labels matched must stay identical, or cached rows are silently left out when the cache is
 * reloaded.
 */
package com.belberex.socialnetwork.ui.notifications.approvals;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.notifications.ApprovalDto;
import com.belberex.socialnetwork.network.response.notifications.ApprovalsMeNotificaiton;
import com.belberex.socialnetwork.network.response.notifications.GromNotifications;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ApprovalsNotificationPresenter extends BaseListPresenter<GromNotifications,ApprovalsNotificationView> {
    public ApprovalsNotificationPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * Requests notifications for meId and type on the io scheduler and delivers them on the main
     * thread. Progress is switched on when the request is subscribed. In the code here it is
     * switched off only in onSuccess. Error handling is left to SingleCallbackWrapper, which is
     * given the view state.
     */
    public void getApprovalsNotification(int meId, String type) {

       addSubscription(getComponentBridge().getIDataModel().getNotificationList(meId,type).doOnSubscribe(new Consumer<Disposable>() {
                   @Override
                   public void accept(Disposable disposable) throws Exception {
                       getViewState().showProgress(true);
                   }
               })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<GromNotifications>>(getViewState()) {
                    @Override
                    protected void onSuccess(List<GromNotifications> data) {
                        getViewState().showProgress(false);
                        getViewState().setApprovalsNotificationData(data);
                        // The cache is written after the view is updated, so the list on screen
                        // does not wait for the database write.
                        saveNotification(data);

                    }
                }));


    }

    /**
     * Clears the cached approval rows on the single scheduler. saveNotification uses the same
     * single-threaded scheduler, so a drop and a save queued on it run one after the other, never
     * at the same time.
     */
    public void dropApprovalNotificationTable() {
        removeSubscription();
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {

                getComponentBridge().getNotificationDatabase().getApprovalNotifications().dropTable();
            }
        }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * This replaces the cache rather than merging into it. The table is dropped first, so rows
     * from an earlier response never survive. The write runs on the single scheduler and is not
     * added as a subscription, so removeSubscription does not cancel it.
     */
    public void saveNotification(final List<GromNotifications> data) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                getComponentBridge().getNotificationDatabase().getApprovalNotifications().dropTable();
                // Every group in the response is flattened. For example, two groups that each have
                // a Today list of 3 give six rows labelled Today.
                for (int i=0;i<data.size();i++){

                    // A null bucket is skipped. An empty bucket simply inserts nothing.
                    if(data.get(i).getToday()!=null) {
                        for (ApprovalsMeNotificaiton notificaiton:data.get(i).getToday()) {
                            // The second argument is the label stored with the row.
                            // getApprovalNotificationFromDb matches on these exact strings,
                            // including case and spaces.
                            getComponentBridge().getNotificationDatabase().getApprovalNotifications().insert(ApprovalDto.parse(notificaiton,"Today"));
                        }
                    }
                    if(data.get(i).getYesterday()!=null) {
                        for (ApprovalsMeNotificaiton notificaiton:data.get(i).getYesterday()) {
                            getComponentBridge().getNotificationDatabase().getApprovalNotifications().insert(ApprovalDto.parse(notificaiton,"Yesterday"));
                        }
                    }
                    if(data.get(i).getThisWeek()!=null) {
                        for (ApprovalsMeNotificaiton notificaiton:data.get(i).getThisWeek()) {
                            getComponentBridge().getNotificationDatabase().getApprovalNotifications().insert(ApprovalDto.parse(notificaiton,"This Week"));
                        }
                    }
                    if(data.get(i).getWeekAgo()!=null) {
                        for (ApprovalsMeNotificaiton notificaiton:data.get(i).getWeekAgo()) {
                            getComponentBridge().getNotificationDatabase().getApprovalNotifications().insert(ApprovalDto.parse(notificaiton,"Week Ago"));
                        }
                    }
                    if(data.get(i).getThisMonth()!=null) {
                        for (ApprovalsMeNotificaiton notificaiton:data.get(i).getThisMonth()) {
                            getComponentBridge().getNotificationDatabase().getApprovalNotifications().insert(ApprovalDto.parse(notificaiton,"This Month"));
                        }
                    }
                }



            }
        }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Reads all cached rows on the io scheduler. Only when isDataFromDB is true does it rebuild
     * them into the grouped shape the network returns and push that to the view. When it is false,
     * the rows are read but nothing is shown.
     */
    public void getApprovalNotificationFromDb(final boolean isDataFromDB) {

       addSubscription( getComponentBridge().getNotificationDatabase().getApprovalNotifications().getAllFeeds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ApprovalDto>>() {
                    @Override
                    public void accept(List<ApprovalDto> meDtos) throws Exception {
                        if(isDataFromDB) {
                            List<GromNotifications> notificationData=new ArrayList<>();

                            List<ApprovalsMeNotificaiton> today=new ArrayList<>();
                            List<ApprovalsMeNotificaiton> yesterday=new ArrayList<>();
                            List<ApprovalsMeNotificaiton> week=new ArrayList<>();
                            List<ApprovalsMeNotificaiton> weeksago=new ArrayList<>();
                            List<ApprovalsMeNotificaiton> month=new ArrayList<>();
                            // Rows keep their stored order within each bucket. A row whose label
                            // matches none of the five strings is dropped.
                            for (int i = 0; i < meDtos.size(); i++) {

                                if(meDtos.get(i).getDuration().equals("Today")){
                                    today.add(ApprovalsMeNotificaiton.parse(meDtos.get(i)));
                                }
                                else if(meDtos.get(i).getDuration().equals("Yesterday")){
                                    yesterday.add(ApprovalsMeNotificaiton.parse(meDtos.get(i)));
                                }
                                else if(meDtos.get(i).getDuration().equals("This Week")){
                                    week.add(ApprovalsMeNotificaiton.parse(meDtos.get(i)));
                                }
                                else if(meDtos.get(i).getDuration().equals("Week Ago")){
                                    weeksago.add(ApprovalsMeNotificaiton.parse(meDtos.get(i)));
                                }
                                else  if(meDtos.get(i).getDuration().equals("This Month")){
                                    month.add(ApprovalsMeNotificaiton.parse(meDtos.get(i)));
                                }
                            }
                            // All rows are merged into this single object, even rows that came
                            // from several groups. A cache written from two groups therefore
                            // reloads as one group.
                            GromNotifications gromNotifications=new GromNotifications();

                            // Only non-empty buckets are set, so an empty bucket is left as the
                            // GromNotifications constructor made it.
                            if(today.size()!=0)
                                gromNotifications.setToday(today);
                            if(yesterday.size()!=0)
                                gromNotifications.setYesterday(yesterday);
                            if(week.size()!=0)
                                gromNotifications.setThisWeek(week);
                            if(weeksago.size()!=0)
                                gromNotifications.setWeekAgo(weeksago);
                            if(month.size()!=0)
                                gromNotifications.setThisMonth(month);

                            // When no rows matched, the view gets an empty list rather than a list
                            // holding one empty group.
                            if(today.size()!=0||yesterday.size()!=0||week.size()!=0||weeksago.size()!=0||month.size()!=0)
                                notificationData.add(gromNotifications);

                            getViewState().setApprovalsNotificationDataFromDB(notificationData);
                        }

                    }
                }));
    }

    @Override
    protected Observable<BaseResponse<List<GromNotifications>>> getObservable() {
        return null;
    }
}
