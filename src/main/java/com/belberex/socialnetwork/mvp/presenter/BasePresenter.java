/*
 * Base for the app's presenters: it keeps the component bridge that supplies preferences, the
 * application context and the notification database, plus a disposable set that onDestroy clears.
 * The permission checks read the stored profile's account type and may answer yes or no through a
 * callback. Two wrapper variants also send the view to a block or payment screen for refused
 * types. The upload helpers only build an UploadService intent and start that service from the
 * application context.
 */
package com.belberex.socialnetwork.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.interfaces.ActionConsumer0;
import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.services.UploadService;
import com.belberex.socialnetwork.ui.chat.models.Message;
import com.belberex.socialnetwork.utils.AppNotificationManager;
import com.belberex.socialnetwork.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import moxy.MvpPresenter;

public abstract class BasePresenter<V extends BaseView> extends MvpPresenter<V> {

	private CompositeDisposable compositeSubscription;
	private ComponentBridge componentBridge;

	public BasePresenter(ComponentBridge componentBridge) {
		this.componentBridge = componentBridge;
		compositeSubscription = new CompositeDisposable();
	}

	/**
	 * Refusals from getPermissionAccessSimple also route the view: a teenager account sees the
	 * block screen, a not-approved one the payment screen, and the callback then gets false.
	 */
	public void getPermissionAccess(final ActionConsumer0<Boolean> predicate) {
		getPermissionAccessSimple(aBoolean -> {
			if (!aBoolean) {
				ProfileDto profileDto = getComponentBridge().getPreferences().getProfile();
				switch (profileDto.getAccountType()) {
					case teenager: {
						getViewState().showBlockScreen();
					}
						break;
					case not_approved: {
						getViewState().showMakePaymentScreen();
					}
						break;
				}
				if (predicate != null) {
					predicate.accept(false);
				}
			} else {
				if (predicate != null) {
					predicate.accept(true);
				}
			}
		});
	}

	/**
	 * Teenager and not_approved map to false; helper, approved and school map to true. With no
	 * stored profile, or any other account type, the callback is never called.
	 */
	public void getPermissionAccessSimple(ActionConsumer0<Boolean> predicate) {
		ProfileDto profileDto = getComponentBridge().getPreferences().getProfile();
		if (profileDto != null) {
			switch (profileDto.getAccountType()) {
				case teenager:
				case not_approved: {
					if (predicate != null) {
						predicate.accept(false);
					}
				}
					break;
				case helper:
				case approved:
				case school: {
					if (predicate != null) {
						predicate.accept(true);
					}
				}
					break;
			}
		}
	}

	/**
	 * Like getPermissionAccess but lets teenagers through: a teenager refusal becomes true with no
	 * screen shown, while not_approved shows the payment screen and yields false.
	 */
	public void getPermissionAccessTeenager(final ActionConsumer0<Boolean> predicate) {
		getPermissionAccessSimple(aBoolean -> {
			if (!aBoolean) {
				ProfileDto profileDto = getComponentBridge().getPreferences().getProfile();
				switch (profileDto.getAccountType()) {
					case teenager: {
						if (predicate != null) {
							predicate.accept(true);
						}
						// Returns so the false callback below is not sent as well.
						return;
					}
					case not_approved: {
						getViewState().showMakePaymentScreen();
					}
						break;
				}
				if (predicate != null) {
					predicate.accept(false);
				}
			} else {
				if (predicate != null) {
					predicate.accept(true);
				}
			}
		});
	}

	public void verifyImageVideoAndAddPost(final long postId, final String filePath) {
		Context application = getComponentBridge().getApplication();
		application.startService(UploadService.getIntent(application, postId, filePath));
	}

	public void verifyImageVideoAndAddPost(final long postId, final String filePath, final PostDto postDto) {
		Context application = getComponentBridge().getApplication();
		application.startService(UploadService.getIntent(application, postId, filePath, postDto));
	}

	/**
	 * Each path that contains a slash is passed to Utils.renameFile with its last segment as the
	 * new name, e.g. "/a/b/clip.mp4" gives "clip.mp4"; null or slash-free paths pass through
	 * unchanged.
	 */
	public void verifyImageVideoAndAddPost(final long postId, final String filePath, final String coverePath, final PostDto postDto) {
		Context application = getComponentBridge().getApplication();
		application.startService(UploadService.getIntent(application, postId,
				filePath != null && filePath.lastIndexOf('/') != -1 ?
						Utils.renameFile(application, filePath, filePath.substring(filePath.lastIndexOf('/') + 1)) :
						filePath,
				coverePath != null && coverePath.lastIndexOf('/') != -1 ?
						Utils.renameFile(application, coverePath, coverePath.substring(coverePath.lastIndexOf('/') + 1)) :
						coverePath, postDto));
	}


	public void verifyImageVideoAndAddChat(final String roomId, final Message message) {
		Context application = getComponentBridge().getApplication();
		application.startService(UploadService.getIntent(application, roomId, message));
	}

	public ComponentBridge getComponentBridge() {
		return componentBridge;
	}

	protected void addSubscription(Disposable subscription) {
		compositeSubscription.add(subscription);
	}

	/**
	 * Clearing rather than disposing keeps the set usable for later subscriptions.
	 */
	protected void removeSubscription() {
		compositeSubscription.clear();
	}

	public void removeNotification(long postId) {
		// The post id, narrowed to int, serves as the notification id.
		AppNotificationManager.clear(getComponentBridge().getApplication(), (int) postId);

		// The database delete runs on the io scheduler and its result is only logged; the
		// disposable joins the shared set, so onDestroy ends it.
		addSubscription(Observable.create(emitter -> emitter.onNext(
				getComponentBridge().getNotificationDatabase().getNotificationDao().deleteById(String.valueOf(postId))))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> Log.e(BasePresenter.class.getName(), "result"),
						throwable -> throwable.printStackTrace()));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		removeSubscription();
	}
}
