/*
 * Implements AppComponent. The constructor runs initialize, which creates one cached provider per
 * binding from the module factories, in dependency order. The accessors return those providers'
 * objects. Each inject method passes a set of providers to a members injector, which assigns them
 * to the target's fields. The Builder collects module instances, requires the two that need
 * constructor arguments and defaults the rest, so the component it returns is fully wired,
 * including the MessagingManager delegate.
 */
package com.belberex.socialnetwork.dagger;

import android.app.Application;

import com.belberex.socialnetwork.dagger.module.AppModule;
import com.belberex.socialnetwork.dagger.module.AppModule_ProvideApplicationFactory;
import com.belberex.socialnetwork.dagger.module.DataModelModule;
import com.belberex.socialnetwork.dagger.module.DataModelModule_ProvideDataModelFactory;
import com.belberex.socialnetwork.dagger.module.MessagingModule;
import com.belberex.socialnetwork.dagger.module.MessagingModule_ProvideMessagingManagerFactory;
import com.belberex.socialnetwork.dagger.module.NotificationDatabaseModule;
import com.belberex.socialnetwork.dagger.module.NotificationDatabaseModule_ProvideNotificationDatabaseFactory;
import com.belberex.socialnetwork.dagger.module.PreferencesModule;
import com.belberex.socialnetwork.dagger.module.PreferencesModule_ProvidePreferencesFactory;
import com.belberex.socialnetwork.db.NotificationDatabase;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.mvp.BaseActivity_MembersInjector;
import com.belberex.socialnetwork.mvp.model.IDataModel;
import com.belberex.socialnetwork.push.MyFirebaseInstanceIDService;
import com.belberex.socialnetwork.push.MyFirebaseInstanceIDService_MembersInjector;
import com.belberex.socialnetwork.push.MyFirebaseMessagingService;
import com.belberex.socialnetwork.push.MyFirebaseMessagingService_MembersInjector;
import com.belberex.socialnetwork.services.UploadService;
import com.belberex.socialnetwork.services.UploadService_MembersInjector;
import com.belberex.socialnetwork.ui.chat.MessagingManager;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.main.MainActivity_MembersInjector;
import com.belberex.socialnetwork.ui.main.NotificationHandler;
import com.belberex.socialnetwork.ui.main.NotificationHandler_MembersInjector;
import com.belberex.socialnetwork.ui.parentalgate.GromLockActivity;
import com.belberex.socialnetwork.ui.parentrequest.ParentRequestActivity;
import com.belberex.socialnetwork.ui.parentsection.gromsubscription.GromSubscriptionActivity;
import com.belberex.socialnetwork.ui.parentsection.parentapproval.ParentApprovalActivity;
import com.belberex.socialnetwork.ui.parentsection.subscription.SubscriptionActivity;
import com.belberex.socialnetwork.ui.signoutpermission.SignOutPermissionActivity;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The implementation Dagger generates for AppComponent. Each binding is wrapped in DoubleCheck,
 * so it is built once, on first use. The data model and MessagingManager need each other; the
 * cycle is closed through a DelegateFactory.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<IPreferencesManager> providePreferencesProvider;

  private Provider<NotificationDatabase> provideNotificationDatabaseProvider;

  /**
   * Starts as an empty DelegateFactory so the data model factory can hold it before the real
   * MessagingManager provider exists. Calling get on it before setDelegate would fail.
   */
  private Provider<MessagingManager> provideMessagingManagerProvider;

  private Provider<IDataModel> provideDataModelProvider;

  /**
   * Shared by every inject method whose target needs only the BaseActivity preferences field. It
   * is built once in initialize rather than on each call.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private DaggerAppComponent(AppModule appModuleParam, PreferencesModule preferencesModuleParam,
      NotificationDatabaseModule notificationDatabaseModuleParam,
      DataModelModule dataModelModuleParam, MessagingModule messagingModuleParam) {
    initialize(appModuleParam, preferencesModuleParam, notificationDatabaseModuleParam,
        dataModelModuleParam, messagingModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final PreferencesModule preferencesModuleParam,
      final NotificationDatabaseModule notificationDatabaseModuleParam,
      final DataModelModule dataModelModuleParam, final MessagingModule messagingModuleParam) {
    // Order matters here: each provider is created after the providers it is given. The
    // Application comes first, then preferences, which take it.
    this.provideApplicationProvider = DoubleCheck.provider(
        AppModule_ProvideApplicationFactory.create(appModuleParam));
    this.providePreferencesProvider = DoubleCheck.provider(
        PreferencesModule_ProvidePreferencesFactory.create(preferencesModuleParam,
            provideApplicationProvider));
    this.provideNotificationDatabaseProvider = DoubleCheck.provider(
        NotificationDatabaseModule_ProvideNotificationDatabaseFactory.create(
            notificationDatabaseModuleParam));
    this.provideMessagingManagerProvider = new DelegateFactory<>();
    // The data model factory receives the still-empty delegate. It passes the delegate on
    // unresolved, so building the data model never calls into MessagingManager.
    this.provideDataModelProvider = DoubleCheck.provider(
        DataModelModule_ProvideDataModelFactory.create(dataModelModuleParam,
            provideApplicationProvider, providePreferencesProvider,
            provideNotificationDatabaseProvider, provideMessagingManagerProvider));
    // Fills the delegate with the cached MessagingManager provider, whose factory calls the data
    // model provider. Closing the cycle here, after both exist, lets either accessor be called
    // first.
    DelegateFactory.setDelegate(provideMessagingManagerProvider, DoubleCheck.provider(
        MessagingModule_ProvideMessagingManagerFactory.create(messagingModuleParam,
            providePreferencesProvider, provideDataModelProvider, provideApplicationProvider)));
    // Holds the same cached preferences provider, so injected activities share one preferences
    // instance with the rest of the graph.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(
        providePreferencesProvider);
  }

  @Override
  public IDataModel dataModel() {
    // The first call builds the data model, and builds the Application, preferences and database
    // first if they do not exist yet. Later calls return the cached object.
    return provideDataModelProvider.get();
  }

  @Override
  public IPreferencesManager preferences() {
    return providePreferencesProvider.get();
  }

  @Override
  public NotificationDatabase notificationDatabase() {
    return provideNotificationDatabaseProvider.get();
  }

  @Override
  public MessagingManager messagingManager() {
    // Goes through the delegate to the cached provider. The first call builds the data model too
    // if it does not exist yet, since MessagingManager takes it.
    return provideMessagingManagerProvider.get();
  }

  @Override
  public void inject(GromLockActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GromSubscriptionActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    // Creates a new members injector on each call, unlike the shared BaseActivity one. The
    // preferences it sets are still the single cached instance.
    MainActivity_MembersInjector.create(providePreferencesProvider).injectMembers(activity);
  }

  @Override
  public void inject(ParentApprovalActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ParentRequestActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SignOutPermissionActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SubscriptionActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NotificationHandler notificationHandler) {
    // NotificationHandler receives the notification database and preferences, both drawn from the
    // cached providers.
    NotificationHandler_MembersInjector.create(provideNotificationDatabaseProvider,
        providePreferencesProvider).injectMembers(notificationHandler);
  }

  @Override
  public void inject(UploadService service) {
    // UploadService gets the data model and MessagingManager. The latter is reached through the
    // delegate set in initialize.
    UploadService_MembersInjector.create(provideDataModelProvider,
        provideMessagingManagerProvider).injectMembers(service);
  }

  @Override
  public void inject(MyFirebaseMessagingService service) {
    // The messaging service receives preferences and the data model.
    MyFirebaseMessagingService_MembersInjector.create(providePreferencesProvider,
        provideDataModelProvider).injectMembers(service);
  }

  @Override
  public void inject(MyFirebaseInstanceIDService service) {
    // The instance ID service needs only the data model.
    MyFirebaseInstanceIDService_MembersInjector.create(provideDataModelProvider)
        .injectMembers(service);
  }

  public static final class Builder {
    private AppModule appModule;

    private PreferencesModule preferencesModule;

    private NotificationDatabaseModule notificationDatabaseModule;

    private DataModelModule dataModelModule;

    private MessagingModule messagingModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so a module can never be cleared by
      // passing null. The same holds for the other setters.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder notificationDatabaseModule(
        NotificationDatabaseModule notificationDatabaseModule) {
      this.notificationDatabaseModule = Preconditions.checkNotNull(notificationDatabaseModule);
      return this;
    }

    public Builder dataModelModule(DataModelModule dataModelModule) {
      this.dataModelModule = Preconditions.checkNotNull(dataModelModule);
      return this;
    }

    public Builder messagingModule(MessagingModule messagingModule) {
      this.messagingModule = Preconditions.checkNotNull(messagingModule);
      return this;
    }

    /**
     * AppModule and NotificationDatabaseModule have no default constructor, so both must be set;
     * the other modules are created here when left out.
     */
    public AppComponent build() {
      // Throws IllegalStateException, naming the module class, when the module was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(notificationDatabaseModule,
          NotificationDatabaseModule.class);
      // Modules left out that have no-argument constructors are created here. With
      // AppApplication's builder call, these three always come from this branch.
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (dataModelModule == null) {
        this.dataModelModule = new DataModelModule();
      }
      if (messagingModule == null) {
        this.messagingModule = new MessagingModule();
      }
      // The constructor runs initialize before returning, so no accessor can reach an unwired
      // provider.
      return new DaggerAppComponent(appModule, preferencesModule, notificationDatabaseModule,
          dataModelModule, messagingModule);
    }
  }
}
