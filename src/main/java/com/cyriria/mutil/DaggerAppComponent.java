/*
 * Wires the application's object graph as nested Hilt components. A singleton component, built
 * from an ApplicationContextModule, owns the app-wide providers for preferences, the database and
 * its DAOs, the HTTP stack and the API client, and hands out builders for retained, activity,
 * fragment, view, view-model and service components. Each child keeps references to its parents
 * and reads shared objects from them, so every screen gets the same singleton instances. Objects
 * are created lazily: each cached provider wraps a SwitchingProvider whose integer id picks a
 * constructor or factory call in a switch, and DoubleCheck keeps the first result. Screens are
 * filled by per-type inject methods that set base-class fields first, then screen-specific ones.
 */
package com.cyriria.mutil;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.AppApi;

import app.apps.AppListManager;

import com.cyriria.mutil.data.db.AddAppDao;
import com.cyriria.mutil.data.db.LaunchInfoDao;
import com.cyriria.mutil.data.db.MJDatabase;
import com.cyriria.mutil.data.db.MessageDao;
import com.cyriria.mutil.data.db.UserDao;
import com.cyriria.mutil.di.AddAppDaoFactory;
import com.cyriria.mutil.di.ApiServiceFactory;
import com.cyriria.mutil.di.DatabaseModule;
import com.cyriria.mutil.di.LaunchInfoDaoFactory;
import com.cyriria.mutil.di.MJDatabaseFactory;
import com.cyriria.mutil.di.MessageDaoFactory;
import com.cyriria.mutil.di.MoshiFactory;
import com.cyriria.mutil.di.NetworkModule;
import com.cyriria.mutil.di.OkHttpClientFactory;
import com.cyriria.mutil.di.RetrofitFactory;
import com.cyriria.mutil.di.UserDaoFactory;
import com.cyriria.mutil.storage.AdConfigStore;
import com.cyriria.mutil.storage.AppPreferences;
import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.task.virtualapp.InstallTaskFactory;
import com.cyriria.mutil.ui.accountsetting.AccountSettingActivity;
import com.cyriria.mutil.ui.accountsetting.AccountSettingMembersInjector;
import com.cyriria.mutil.ui.addapp.AddAppFragment;
import com.cyriria.mutil.ui.addapp.AddAppFragmentMembersInjector;
import com.cyriria.mutil.ui.addapp.AddAppViewModel;
import com.cyriria.mutil.ui.addapp.AddLocalAppFragment;
import com.cyriria.mutil.ui.addapp.AddLocalAppFragmentMembersInjector;
import com.cyriria.mutil.ui.addapp.AddLocalAppViewModel;
import com.cyriria.mutil.ui.addapp.AppAppTabActivity;
import com.cyriria.mutil.ui.app.AppNotifaicationActivity;
import com.cyriria.mutil.ui.app.AppNotifaicationActivityMembersInjector;
import com.cyriria.mutil.ui.app.FakeAppActivity;
import com.cyriria.mutil.ui.app.FakeAppActivityMembersInjector;
import com.cyriria.mutil.ui.app.viewmodel.FakeAppViewModel;
import com.cyriria.mutil.ui.auth.AuthActivity;
import com.cyriria.mutil.ui.auth.AuthActivity_MembersInjector;
import com.cyriria.mutil.ui.auth.AuthPayActivity;
import com.cyriria.mutil.ui.auth.AuthPayActivity_MembersInjector;
import com.cyriria.mutil.ui.auth.AuthPayViewModel;
import com.cyriria.mutil.ui.auth.AuthViewModel;
import com.cyriria.mutil.ui.backup.BackupActivity;
import com.cyriria.mutil.ui.backup.BackupActivityMembersInjector;
import com.cyriria.mutil.ui.backup.BackupViewModel;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.base.BaseFragment_MembersInjector;
import com.cyriria.mutil.ui.guide.GuideActivity;
import com.cyriria.mutil.ui.lock.LockActivity;
import com.cyriria.mutil.ui.lock.LockSettingActivity;
import com.cyriria.mutil.ui.lock.LockStatus;
import com.cyriria.mutil.ui.lock.UnlockActivity;
import com.cyriria.mutil.ui.login.Login2Activity;
import com.cyriria.mutil.ui.login.Login2ActivityMembersInjector;
import com.cyriria.mutil.ui.login.LoginActivity;
import com.cyriria.mutil.ui.login.LoginActivityMembersInjector;
import com.cyriria.mutil.ui.login.LoginViewModel;
import com.cyriria.mutil.ui.main.AppListFragment;
import com.cyriria.mutil.ui.main.AppSettingActivity;
import com.cyriria.mutil.ui.main.AppSettingActivityMembersInjector;
import com.cyriria.mutil.ui.main.AppSettingViewModel;
import com.cyriria.mutil.ui.main.MainFragment;
import com.cyriria.mutil.ui.main.MainFragmentMembersInjector;
import com.cyriria.mutil.ui.main.MainTabActivity;
import com.cyriria.mutil.ui.main.MainTabActivityMembersInjector;
import com.cyriria.mutil.ui.main.MainViewModel;
import com.cyriria.mutil.ui.main.PhoneAppFragmentMembersInjector;
import com.cyriria.mutil.ui.main.PhoneAppViewModel;
import com.cyriria.mutil.ui.personcenter.AboutActivity;
import com.cyriria.mutil.ui.personcenter.AdviseActivity;
import com.cyriria.mutil.ui.personcenter.AdviseActivityMembersInjector;
import com.cyriria.mutil.ui.personcenter.AppAboutActivity;
import com.cyriria.mutil.ui.personcenter.AppManageActivity;
import com.cyriria.mutil.ui.personcenter.AppManageActivity_MembersInjector;
import com.cyriria.mutil.ui.personcenter.AppUpdateActivity;
import com.cyriria.mutil.ui.personcenter.AppUpdateActivity_MembersInjector;
import com.cyriria.mutil.ui.personcenter.HelpCenterActivity;
import com.cyriria.mutil.ui.personcenter.HelpCenterActivity_MembersInjector;
import com.cyriria.mutil.ui.personcenter.InfoActivity;
import com.cyriria.mutil.ui.personcenter.InfoActivity_MembersInjector;
import com.cyriria.mutil.ui.personcenter.PersonCenterFragment;
import com.cyriria.mutil.ui.personcenter.PersonCenterFragmentMembersInjector;
import com.cyriria.mutil.ui.personcenter.PrivacyActivity;
import com.cyriria.mutil.ui.personcenter.PrivacyActivity_MembersInjector;
import com.cyriria.mutil.ui.personcenter.ShowProtocolActivity;
import com.cyriria.mutil.ui.personcenter.ShowProtocolActivity_MembersInjector;
import com.cyriria.mutil.ui.personcenter.viewmodel.AppUpdateViewModel;
import com.cyriria.mutil.ui.personcenter.viewmodel.InfoViewModel;
import com.cyriria.mutil.ui.reward.RewardCenterActivity;
import com.cyriria.mutil.ui.reward.RewardCenterActivityMembersInjector;
import com.cyriria.mutil.ui.reward.RewardDetailActivity;
import com.cyriria.mutil.ui.reward.RewardDetailActivityMembersInjector;
import com.cyriria.mutil.ui.reward.RewardViewModel;
import com.cyriria.mutil.ui.splash.SplashActivity;
import com.cyriria.mutil.ui.splash.SplashActivityMembersInjector;
import com.cyriria.mutil.ui.splash.SplashViewModel;
import com.cyriria.mutil.utils.RequestSigner;
import com.cyriria.mutil.startup.PrivacyStarter;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holder for the graph's entry point. It cannot be instantiated, and builder() is the only way to
 * reach the singleton component.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Private so that the graph is reached only through builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder on each call. Two builders share nothing, so two build() calls give two
   * independent singleton components, each with its own provider caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input, the ApplicationContextModule, before build(). The deprecated
   * setters null-check their module and then drop it, so they never change what the graph
   * produces.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to proceed while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull, so a bad argument fails here rather than at
     * build(). Calling it twice keeps the last module passed in.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException if the context module was never supplied. Otherwise it
     * constructs the singleton component, which only installs providers and creates none of the
     * dependency objects yet.
     */
    public HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonComponentImpl(applicationContextModule);
    }

    /**
     * Throws on null, otherwise ignores the module. The fragment-context flag is answered by
     * getDisableFragmentGetContextFix on the component, not by anything passed here.
     */
    @Deprecated
    public Builder setFlagsModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule flagsModule) {
      Preconditions.checkNotNull(flagsModule);
      return this;
    }

    /**
     * The module instance is not stored. The HTTP client, Moshi, Retrofit and the API are built
     * through static factory calls in SwitchingProvider, so this setter can only throw on null.
     */
    @Deprecated
    public Builder setNetworkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Same pattern as the network setter: the database and DAOs come from static factory calls, so
     * the module passed here is null-checked and discarded.
     */
    @Deprecated
    public Builder setDatabaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }

  /**
   * Application-wide component. Every provider field is wrapped in DoubleCheck, so each type below
   * is created at most once per component and then shared by all child components. Children read
   * these fields directly through their singletonImpl reference.
   */
  private static final class SingletonComponentImpl extends HiltComponents.SingletonC {
    /**
     * The only source of the Context and the Application handed to the storage classes, the
     * database factory, RequestSigner and the activity-level view-model factory.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed to SwitchingProviders and child builders; it is the same object as
     * this.
     */
    private final SingletonComponentImpl singletonImpl = this;

    /**
     * Yields AppPreferences (switch id 0). It is read by UserStorage, AdConfigStore,
     * InstallTaskFactory, MJApp and several screens, all of which receive this one instance.
     */
    private Provider<AppPreferences> settingsStorageProvider;

    /**
     * Yields ThemeStore (id 1); each activity injector passes it into the base theme-storage
     * field.
     */
    private Provider<ThemeStore> appDataStorageProvider;

    /**
     * Yields one LockStatus (id 2) shared by every activity component, so any state it holds
     * carries from one activity to the next.
     */
    private Provider<LockStatus> lockManagerProvider;

    /**
     * Yields the database (id 5). The four DAO providers each derive from this single cached
     * instance.
     */
    private Provider<MJDatabase> mjDatabaseProvider;

    /**
     * Yields UserDao (id 4), obtained from the shared database.
     */
    private Provider<UserDao> userDaoProvider;

    /**
     * Yields LaunchInfoDao (id 6); like UserDao, it is consumed only by UserStorage in this graph.
     */
    private Provider<LaunchInfoDao> launchInfoDaoProvider;

    /**
     * Yields AdConfigStore (id 7), which itself depends on the cached AppPreferences.
     */
    private Provider<AdConfigStore> adConfigStoreProvider;

    /**
     * Yields UserStorage (id 3). Its first creation pulls in UserDao, LaunchInfoDao, AdConfigStore
     * and AppPreferences, and through the DAOs it opens the database.
     */
    private Provider<UserStorage> userStorageProvider;

    /**
     * Yields RequestSigner (id 11), which needs only the application Context.
     */
    private Provider<RequestSigner> requestSignerProvider;

    /**
     * Yields OkHttpClient (id 10). The same client goes to Retrofit, InstallTaskFactory and
     * MainViewModel.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Yields Moshi (id 12), which has no dependencies.
     */
    private Provider<Moshi> moshiProvider;

    /**
     * Yields Retrofit (id 9), built from the shared client and Moshi.
     */
    private Provider<Retrofit> retrofitProvider;

    /**
     * Yields AppApi (id 8). It is the most widely used binding here: many activities and view
     * models request it.
     */
    private Provider<AppApi> appApiProvider;

    /**
     * Yields AddAppDao (id 14), used by AppListManager, InstallTaskFactory, BackupViewModel and
     * MainViewModel.
     */
    private Provider<AddAppDao> addAppDaoProvider;

    /**
     * Yields AppListManager (id 13), which wraps AddAppDao.
     */
    private Provider<AppListManager> appListManagerProvider;

    /**
     * Yields MessageDao (id 15), used by InfoViewModel, MainViewModel and PersonCenterFragment.
     */
    private Provider<MessageDao> messageDaoProvider;

    /**
     * Yields InstallTaskFactory (id 16). It combines the network stack, preferences and AddAppDao,
     * so its first creation can build most of the singleton graph.
     */
    private Provider<InstallTaskFactory> installTaskFactoryProvider;

    /**
     * Stores the module before initialize so that SwitchingProviders can read it later. Nothing is
     * resolved during construction.
     */
    private SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * Only installs providers; no get() runs here. Assignment order does not matter, because each
     * SwitchingProvider reads sibling provider fields only when its own get() runs. No get() may
     * happen before this method finishes, though, or a field would still be null. Each id is a key
     * into the switch below and must match a case there.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.settingsStorageProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(singletonImpl, 0));
      this.appDataStorageProvider = DoubleCheck.provider(new SwitchingProvider<ThemeStore>(singletonImpl, 1));
      this.lockManagerProvider = DoubleCheck.provider(new SwitchingProvider<LockStatus>(singletonImpl, 2));
      this.mjDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MJDatabase>(singletonImpl, 5));
      this.userDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonImpl, 4));
      this.launchInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider<LaunchInfoDao>(singletonImpl, 6));
      this.adConfigStoreProvider = DoubleCheck.provider(new SwitchingProvider<AdConfigStore>(singletonImpl, 7));
      // UserStorage is assigned after the four providers it depends on. Since resolution is lazy,
      // it would still work if it were assigned earlier, as long as nothing calls get() during
      // initialize.
      this.userStorageProvider = DoubleCheck.provider(new SwitchingProvider<UserStorage>(singletonImpl, 3));
      this.requestSignerProvider = DoubleCheck.provider(new SwitchingProvider<RequestSigner>(singletonImpl, 11));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonImpl, 10));
      this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonImpl, 12));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonImpl, 9));
      // Cold-start trace: the first appApiProvider.get() runs case 8, which calls
      // retrofitProvider.get() (case 9). That needs okHttpClientProvider.get() (case 10), which
      // needs userStorageProvider.get() (case 3), which reaches userDaoProvider (case 4) and so
      // mjDatabaseProvider (case 5). Every result is cached, so a second AppApi request returns
      // the same object without running any factory.
      this.appApiProvider = DoubleCheck.provider(new SwitchingProvider<AppApi>(singletonImpl, 8));
      this.addAppDaoProvider = DoubleCheck.provider(new SwitchingProvider<AddAppDao>(singletonImpl, 14));
      this.appListManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppListManager>(singletonImpl, 13));
      this.messageDaoProvider = DoubleCheck.provider(new SwitchingProvider<MessageDao>(singletonImpl, 15));
      this.installTaskFactoryProvider = DoubleCheck.provider(new SwitchingProvider<InstallTaskFactory>(singletonImpl, 16));
    }

    /**
     * Sets the application's preferences field from the cached AppPreferences, creating it on
     * first use, and returns the same instance it was given.
     */
    private MJApp injectMJApp(MJApp instance) {
      MJApp_MembersInjector.injectAppPropertyStorage(instance, settingsStorageProvider.get());
      return instance;
    }

    /**
     * Returns a new builder on each call, bound to this singleton. The service component it builds
     * exposes no bindings of its own.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonImpl);
    }

    /**
     * Forwards to the private injector. The application therefore receives the same AppPreferences
     * object that every screen and store in this component uses.
     */
    @Override
    public void injectApp(MJApp mJApp) {
      injectMJApp(mJApp);
    }

    /**
     * Empty set, so nothing in this graph supplies the flag that disables the fragment getContext
     * fix, and the flag is treated as unset.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * Returns a new retained component on each build. Each retained component owns its own
     * ActivityRetainedLifecycle cache, so activities built under one retained component share that
     * lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonImpl);
    }

    /**
     * One provider class for all singleton bindings, with the id choosing what to build. It does
     * no caching itself; sharing comes only from initialize wrapping each instance in DoubleCheck.
     * Dependencies are always fetched through the parent's cached provider fields, never by
     * building a nested SwitchingProvider.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonImpl;

      /**
       * Fixed at construction; selects the switch case on every get().
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.id = id;
      }

      /**
       * The unchecked cast to T is right only because initialize pairs each provider's type
       * argument with the matching id. A mismatched id would not fail here; it would surface as a
       * ClassCastException where the caller uses the result.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.cyriria.mutil.storage.AppPreferences
          // Needs only the application Context taken from the module, so creating it never touches
          // the database or the network.
          return (T) new AppPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

          case 1: // com.cyriria.mutil.storage.ThemeStore
          // Like AppPreferences, built from the application Context alone.
          return (T) new ThemeStore(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

          case 2: // com.cyriria.mutil.ui.lock.LockStatus
          // No dependencies, so this is the cheapest binding in the component.
          return (T) new LockStatus();

          case 3: // com.cyriria.mutil.storage.UserStorage
          // Resolves four singletons before construction. The first call therefore opens the
          // database (through case 4 and case 5) and builds AdConfigStore and AppPreferences too
          // if they do not exist yet.
          return (T) new UserStorage(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), (UserDao) singletonImpl.userDaoProvider.get(), (LaunchInfoDao) singletonImpl.launchInfoDaoProvider.get(), (AdConfigStore) singletonImpl.adConfigStoreProvider.get(), (AppPreferences) singletonImpl.settingsStorageProvider.get());

          case 4: // com.cyriria.mutil.data.db.UserDao
          // Asks the factory for a DAO from the shared database, so it and the other DAOs work
          // against the same instance.
          return (T) UserDaoFactory.provideUserDao((MJDatabase) singletonImpl.mjDatabaseProvider.get());

          case 5: // com.cyriria.mutil.data.db.MJDatabase
          // Uses the Application, not a plain Context, unlike the storage classes. It is reached
          // through any DAO provider and, being cached, runs once per component.
          return (T) MJDatabaseFactory.provideDatabase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule));

          case 6: // com.cyriria.mutil.data.db.LaunchInfoDao
          // Another DAO from the same cached database; only UserStorage consumes it.
          return (T) LaunchInfoDaoFactory.provideLaunchInfoDao((MJDatabase) singletonImpl.mjDatabaseProvider.get());

          case 7: // com.cyriria.mutil.storage.AdConfigStore
          // Depends on AppPreferences, so AdConfigStore and UserStorage see the same preferences
          // object.
          return (T) new AdConfigStore(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), (AppPreferences) singletonImpl.settingsStorageProvider.get());

          case 8: // api.AppApi
          // The API service is produced from the cached Retrofit, so every consumer shares one
          // base configuration.
          return (T) ApiServiceFactory.provideApiService((Retrofit) singletonImpl.retrofitProvider.get());

          case 9: // retrofit2.Retrofit
          // Combines the shared OkHttpClient and Moshi. The client is the same instance that
          // InstallTaskFactory and MainViewModel receive.
          return (T) RetrofitFactory.provideRetrofit((OkHttpClient) singletonImpl.okHttpClientProvider.get(), (Moshi) singletonImpl.moshiProvider.get());

          case 10: // okhttp3.OkHttpClient
          // Needs UserStorage and RequestSigner, so building the HTTP client first initializes the
          // user store, and with it the database and preference stores.
          return (T) OkHttpClientFactory.provideOkHttpClient((UserStorage) singletonImpl.userStorageProvider.get(), (RequestSigner) singletonImpl.requestSignerProvider.get());

          case 11: // com.cyriria.mutil.utils.RequestSigner
          // Built from the Context alone; its only consumer here is the HTTP client factory.
          return (T) new RequestSigner(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

          case 12: // com.squareup.moshi.Moshi
          // No inputs; the factory alone decides its configuration.
          return (T) MoshiFactory.provideMoshi();

          case 13: // app.apps.AppListManager
          // Wraps the cached AddAppDao, so its first creation also opens the database if nothing
          // has opened it yet.
          return (T) new AppListManager((AddAppDao) singletonImpl.addAppDaoProvider.get());

          case 14: // com.cyriria.mutil.data.db.AddAppDao
          // DAO from the shared database, also used directly by InstallTaskFactory and some view
          // models.
          return (T) AddAppDaoFactory.provideAddAppDao((MJDatabase) singletonImpl.mjDatabaseProvider.get());

          case 15: // com.cyriria.mutil.data.db.MessageDao
          // DAO from the shared database; the person-center fragment and two view models read it.
          return (T) MessageDaoFactory.provideMessageDao((MJDatabase) singletonImpl.mjDatabaseProvider.get());

          case 16: // com.cyriria.mutil.task.virtualapp.InstallTaskFactory
          // Shares the HTTP client, API, preferences and AddAppDao with the rest of the graph. Its
          // first creation can trigger the whole network and database chain traced above.
          return (T) new InstallTaskFactory((OkHttpClient) singletonImpl.okHttpClientProvider.get(), (AppApi) singletonImpl.appApiProvider.get(), (AppPreferences) singletonImpl.settingsStorageProvider.get(), (AddAppDao) singletonImpl.addAppDaoProvider.get());

          // Reached only for an id that has no case, which initialize never passes. It fails with
          // the id as its message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component with no bindings. It keeps only the singleton reference; the service
   * passed to its constructor is not stored.
   */
  private static final class ServiceComponentImpl extends HiltComponents.ServiceC {
    private final SingletonComponentImpl singletonImpl;

    /**
     * Self reference; nothing in this component reads it.
     */
    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(SingletonComponentImpl singletonImpl, Service serviceParam) {
      this.singletonImpl = singletonImpl;
    }
  }

  /**
   * Component that can outlive one activity instance. It owns a single cached
   * ActivityRetainedLifecycle and creates activity components tied to itself.
   */
  private static final class ActivityRetainedComponentImpl extends HiltComponents.ActivityRetainedC {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    /**
     * Cached by DoubleCheck, so the whole retained component shares one lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
      // Installs the lifecycle provider without creating the lifecycle.
      initialize();
    }

    /**
     * The lifecycle object is created lazily, on the first getActivityRetainedLifecycle call.
     */
    private void initialize() {
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same object on every call for this component, thanks to DoubleCheck.
      return activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder bound to this retained component and to the
      // singleton.
      return new ActivityCBuilder(singletonImpl, activityRetainedComponentImpl);
    }

    /**
     * Provider for the retained component's only binding, selected by id as in the singleton.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Built through the library's factory, which takes no arguments.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Only id 0 exists; any other id fails here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-model component built for one SavedStateHandle. The handle is required by the builder but
   * not kept, and no view model is registered here.
   */
  private static final class SavedStateViewModelImpl extends HiltComponents.ViewModelC {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final SavedStateViewModelImpl savedStateViewModelImpl = this;

    private SavedStateViewModelImpl(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Empty map: no view model comes through this path. The screens below receive their view
      // models by field injection instead.
      return Collections.emptyMap();
    }
  }

  /**
   * Per-activity component. Its ten view-model providers are cached per component, so within one
   * activity every request for the same view-model type gets one instance, while a new activity
   * gets fresh ones. All other dependencies are read from the singleton component.
   */
  private static final class ActivityCImpl extends HiltComponents.ActivityC {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Most view models built below receive this as their first constructor argument, so those view
     * models keep a reference to this activity.
     */
    private final Activity activity;

    /**
     * Yields FakeAppViewModel (id 0), used only by FakeAppActivity.
     */
    private Provider<FakeAppViewModel> appViewModelProvider;

    /**
     * Yields AuthViewModel (id 3), injected into AuthActivity.
     */
    private Provider<AuthViewModel> authViewModelProvider;

    /**
     * Yields AuthPayViewModel (id 4). AuthActivity and AuthPayActivity both inject it, each
     * getting the instance cached in its own activity component.
     */
    private Provider<AuthPayViewModel> authPayViewModelProvider;

    /**
     * Yields LoginViewModel (id 5). It is shared by the injectors for AuthActivity,
     * AuthPayActivity, Login2Activity, LoginActivity and MainTabActivity, each within its own
     * activity component.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * Yields BackupViewModel (id 6), which needs AddAppDao.
     */
    private Provider<BackupViewModel> backupViewModelProvider;

    /**
     * Yields AppSettingViewModel (id 7).
     */
    private Provider<AppSettingViewModel> appSettingViewModelProvider;

    /**
     * Yields AppUpdateViewModel (id 8).
     */
    private Provider<AppUpdateViewModel> appUpdateViewModelProvider;

    /**
     * Yields InfoViewModel (id 9), the only activity view model that reads MessageDao.
     */
    private Provider<InfoViewModel> infoViewModelProvider;

    /**
     * Yields SplashViewModel (id 10), which takes five arguments.
     */
    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Yields RewardViewModel (id 11).
     */
    private Provider<RewardViewModel> rewardViewModelProvider;

    private ActivityCImpl(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        Activity activityParam) {
      // The parent references must be set before initialize, because the SwitchingProviders
      // capture them.
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activity = activityParam;
      initialize(activityParam);
    }

    /**
     * Uses ids 0 and 3 through 11, which are the cases in the switch below. As in the singleton,
     * nothing is created until a provider's get() runs.
     */
    private void initialize(final Activity activityParam) {
      this.appViewModelProvider = DoubleCheck.provider(new SwitchingProvider<FakeAppViewModel>(singletonImpl, activityRetainedComponentImpl, activityCImpl, 0));
      this.authViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AuthViewModel>(singletonImpl, activityRetainedComponentImpl, activityCImpl, 3));
      this.authPayViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AuthPayViewModel>(singletonImpl, activityRetainedComponentImpl, activityCImpl, 4));
      this.loginViewModelProvider = DoubleCheck.provider(new SwitchingProvider<LoginViewModel>(singletonImpl, activityRetainedComponentImpl, activityCImpl, 5));
      this.backupViewModelProvider = DoubleCheck.provider(new SwitchingProvider<BackupViewModel>(singletonImpl, activityRetainedComponentImpl, activityCImpl, 6));
      this.appSettingViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AppSettingViewModel>(singletonImpl, activityRetainedComponentImpl, activityCImpl, 7));
      this.appUpdateViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateViewModel>(singletonImpl, activityRetainedComponentImpl, activityCImpl, 8));
      this.infoViewModelProvider = DoubleCheck.provider(new SwitchingProvider<InfoViewModel>(singletonImpl, activityRetainedComponentImpl, activityCImpl, 9));
      this.splashViewModelProvider = DoubleCheck.provider(new SwitchingProvider<SplashViewModel>(singletonImpl, activityRetainedComponentImpl, activityCImpl, 10));
      this.rewardViewModelProvider = DoubleCheck.provider(new SwitchingProvider<RewardViewModel>(singletonImpl, activityRetainedComponentImpl, activityCImpl, 11));
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      // Forwards to the private injector, which sets base fields, then the login view model, then
      // AdConfigStore.
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void inject(GuideActivity guideActivity) {
      // GuideActivity receives only the three base-class fields.
      injectGuideActivity2(guideActivity);
    }

    @Override
    public void injectAppNotifaicationActivity(AppNotifaicationActivity appNotifaicationActivity) {
      // Forwards; the injector also sets the shared AppListManager.
      injectAppNotifaicationActivity2(appNotifaicationActivity);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call, bound to the retained component rather than to this
      // activity.
      return new ViewModelCBuilder(singletonImpl, activityRetainedComponentImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments built from this builder share this activity's cached view models and its
      // activity reference.
      return new FragmentCBuilder(singletonImpl, activityRetainedComponentImpl, activityCImpl);
    }

    @Override
    public void injectLockActivity(LockActivity lockActivity) {
      // LockActivity receives only the base fields, including the shared LockStatus.
      injectLockActivity2(lockActivity);
    }

    @Override
    public void injectInfoActivity(InfoActivity infoActivity) {
      injectInfoActivity2(infoActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory-factory on each call from the Application, an empty key set and a
      // fresh view-model builder. With no keys, no view-model class is marked as provided through
      // the map.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule), Collections.emptySet(), new ViewModelCBuilder(singletonImpl, activityRetainedComponentImpl));
    }

    @Override
    public void injectAppManageActivity(AppManageActivity appManageActivity) {
      injectAppManageActivity2(appManageActivity);
    }

    @Override
    public void injectBackupActivity(BackupActivity backupActivity) {
      injectBackupActivity2(backupActivity);
    }

    @Override
    public void injectAppUpdateActivity(AppUpdateActivity appUpdateActivity) {
      injectAppUpdateActivity2(appUpdateActivity);
    }

    @Override
    public void injectAppAboutActivity(AppAboutActivity appAboutActivity) {
      injectAppAboutActivity2(appAboutActivity);
    }

    @Override
    public void injectHelpCenterActivity(HelpCenterActivity helpCenterActivity) {
      injectHelpCenterActivity2(helpCenterActivity);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Empty, matching the empty map in the view-model component.
      return Collections.emptySet();
    }

    @Override
    public void injectRewardDetailActivity(RewardDetailActivity rewardDetailActivity) {
      injectRewardDetailActivity2(rewardDetailActivity);
    }

    @Override
    public void injectAccountSettingActivity(AccountSettingActivity accountSettingActivity) {
      injectAccountSettingActivity2(accountSettingActivity);
    }

    @Override
    public void injectActivity(AppAppTabActivity appAppTabActivity) {
      // AppAppTabActivity is injected through this generically named method and receives only the
      // base fields.
      injectAppAppTabActivity2(appAppTabActivity);
    }

    @Override
    public void injectFakeAppActivity(FakeAppActivity fakeAppActivity) {
      injectFakeAppActivity2(fakeAppActivity);
    }

    @Override
    public void injectLogin2Activity(Login2Activity login2Activity) {
      injectLogin2Activity2(login2Activity);
    }

    @Override
    public void injectLockSettingActivity(LockSettingActivity lockSettingActivity) {
      injectLockSettingActivity2(lockSettingActivity);
    }

    @Override
    public void inject(UnlockActivity unlockActivity) {
      injectUnlockActivity2(unlockActivity);
    }

    @Override
    public void inject(MainTabActivity mainTabActivity) {
      // MainTabActivity receives the base fields plus the activity-cached login view model.
      injectMainTabActivity2(mainTabActivity);
    }

    @Override
    public void injectAuthPayActivity(AuthPayActivity authPayActivity) {
      injectAuthPayActivity2(authPayActivity);
    }

    @Override
    public void injectShowProtocolActivity(ShowProtocolActivity showProtocolActivity) {
      injectShowProtocolActivity2(showProtocolActivity);
    }

    @Override
    public void inject(AppSettingActivity appSettingActivity) {
      injectAppSettingActivity2(appSettingActivity);
    }

    @Override
    public void injectPrivacyActivity(PrivacyActivity privacyActivity) {
      injectPrivacyActivity2(privacyActivity);
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
      injectAboutActivity2(aboutActivity);
    }

    @Override
    public void injectAdviseActivity(AdviseActivity adviseActivity) {
      injectAdviseActivity2(adviseActivity);
    }

    @Override
    public void injectRewardCenterActivity(RewardCenterActivity rewardCenterActivity) {
      injectRewardCenterActivity2(rewardCenterActivity);
    }

    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
      injectAuthActivity2(authActivity);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call returns a new builder; views built from it see this activity's parents but have
      // no bindings of their own.
      return new ViewCBuilder(singletonImpl, activityRetainedComponentImpl, activityCImpl);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      // Forwards to the only activity injector that also creates a PrivacyStarter.
      injectSplashActivity2(splashActivity);
    }

    /**
     * Sets only the base-class fields: theme storage, lock status and current user, all
     * singletons. Every activity injector below starts with these three calls in the same order.
     */
    private AboutActivity injectAboutActivity2(AboutActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds the shared AppApi.
     */
    private AccountSettingActivity injectAccountSettingActivity2(AccountSettingActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      AccountSettingMembersInjector.injectAppApi(instance, (AppApi) singletonImpl.appApiProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds AppApi and AdConfigStore. Both are singletons, so they are the
     * same objects other screens see.
     */
    private AdviseActivity injectAdviseActivity2(AdviseActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      AdviseActivityMembersInjector.injectAppApi(instance, (AppApi) singletonImpl.appApiProvider.get());
      AdviseActivityMembersInjector.injectAdConfigStore(instance, (AdConfigStore) singletonImpl.adConfigStoreProvider.get());
      return instance;
    }

    /**
     * Base fields only.
     */
    private AppAboutActivity injectAppAboutActivity2(AppAboutActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      return instance;
    }

    /**
     * Base fields only.
     */
    private AppAppTabActivity injectAppAppTabActivity2(AppAppTabActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds AdConfigStore.
     */
    private AppManageActivity injectAppManageActivity2(AppManageActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      AppManageActivity_MembersInjector.injectAdConfigStore(instance, (AdConfigStore) singletonImpl.adConfigStoreProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds AppListManager. Its first creation can open the database through
     * AddAppDao.
     */
    private AppNotifaicationActivity injectAppNotifaicationActivity2(
        AppNotifaicationActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      AppNotifaicationActivityMembersInjector.injectAppListManager(instance, (AppListManager) singletonImpl.appListManagerProvider.get());
      return instance;
    }

    /**
     * The view model comes from this activity component's cache, so injecting the same activity
     * instance again reuses it. AdConfigStore goes into the field that the injector names ad
     * property storage.
     */
    private AppSettingActivity injectAppSettingActivity2(AppSettingActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      AppSettingActivityMembersInjector.injectViewModel(instance, appSettingViewModelProvider.get());
      AppSettingActivityMembersInjector.injectAdPropertyStorage(instance, (AdConfigStore) singletonImpl.adConfigStoreProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds the cached AppUpdateViewModel, which itself reads AppApi and
     * AppPreferences.
     */
    private AppUpdateActivity injectAppUpdateActivity2(AppUpdateActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      AppUpdateActivity_MembersInjector.injectViewModel(instance, appUpdateViewModelProvider.get());
      return instance;
    }

    /**
     * Requests three view models in this order, creating AuthViewModel, then AuthPayViewModel,
     * then LoginViewModel if they are not cached yet in this activity component.
     */
    private AuthActivity injectAuthActivity2(AuthActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      AuthActivity_MembersInjector.injectViewModel(instance, authViewModelProvider.get());
      AuthActivity_MembersInjector.injectPayViewModel(instance, authPayViewModelProvider.get());
      AuthActivity_MembersInjector.injectLoginViewModel(instance, loginViewModelProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds the pay and login view models. Both come from this activity
     * component's cache, separate from those of any other activity.
     */
    private AuthPayActivity injectAuthPayActivity2(AuthPayActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      AuthPayActivity_MembersInjector.injectPayViewModel(instance, authPayViewModelProvider.get());
      AuthPayActivity_MembersInjector.injectLoginViewModel(instance, loginViewModelProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds BackupViewModel; creating it pulls in AppPreferences and
     * AddAppDao.
     */
    private BackupActivity injectBackupActivity2(BackupActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      BackupActivityMembersInjector.injectViewModel(instance, backupViewModelProvider.get());
      return instance;
    }

    /**
     * The view model here comes from id 0, which builds FakeAppViewModel.
     */
    private FakeAppActivity injectFakeAppActivity2(FakeAppActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      FakeAppActivityMembersInjector.injectViewModel(instance, appViewModelProvider.get());
      return instance;
    }

    /**
     * Base fields only.
     */
    private GuideActivity injectGuideActivity2(GuideActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds AppApi.
     */
    private HelpCenterActivity injectHelpCenterActivity2(HelpCenterActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      HelpCenterActivity_MembersInjector.injectAppApi(instance, (AppApi) singletonImpl.appApiProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds InfoViewModel, whose creation resolves UserStorage, AppApi and
     * MessageDao.
     */
    private InfoActivity injectInfoActivity2(InfoActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      InfoActivity_MembersInjector.injectViewModel(instance, infoViewModelProvider.get());
      return instance;
    }

    /**
     * Base fields only.
     */
    private LockActivity injectLockActivity2(LockActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      return instance;
    }

    /**
     * Base fields only.
     */
    private LockSettingActivity injectLockSettingActivity2(LockSettingActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      return instance;
    }

    /**
     * After the base fields, sets the view model from the login provider, so Login2Activity and
     * LoginActivity use the same view-model type.
     */
    private Login2Activity injectLogin2Activity2(Login2Activity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      Login2ActivityMembersInjector.injectViewModel(instance, loginViewModelProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds the login view model, then AdConfigStore.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      LoginActivityMembersInjector.injectViewModel(instance, loginViewModelProvider.get());
      LoginActivityMembersInjector.injectAdConfigStore(instance, (AdConfigStore) singletonImpl.adConfigStoreProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds only the login view model.
     */
    private MainTabActivity injectMainTabActivity2(MainTabActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      MainTabActivityMembersInjector.injectLoginViewModel(instance, loginViewModelProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds the shared AppPreferences.
     */
    private PrivacyActivity injectPrivacyActivity2(PrivacyActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      PrivacyActivity_MembersInjector.injectAppPreferences(instance, (AppPreferences) singletonImpl.settingsStorageProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds AppApi.
     */
    private RewardDetailActivity injectRewardDetailActivity2(RewardDetailActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      RewardDetailActivityMembersInjector.injectAppApi(instance, (AppApi) singletonImpl.appApiProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds preferences, then AdConfigStore, then the cached
     * RewardViewModel, which reads UserStorage and AppApi.
     */
    private RewardCenterActivity injectRewardCenterActivity2(RewardCenterActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      RewardCenterActivityMembersInjector.injectAppPropertyStorage(instance, (AppPreferences) singletonImpl.settingsStorageProvider.get());
      RewardCenterActivityMembersInjector.injectAdPropertyStorage(instance, (AdConfigStore) singletonImpl.adConfigStoreProvider.get());
      RewardCenterActivityMembersInjector.injectRewardCenterViewModel(instance, rewardViewModelProvider.get());
      return instance;
    }

    /**
     * After the base fields, adds AdConfigStore, then AppApi.
     */
    private ShowProtocolActivity injectShowProtocolActivity2(ShowProtocolActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      ShowProtocolActivity_MembersInjector.injectAdConfigStore(instance, (AdConfigStore) singletonImpl.adConfigStoreProvider.get());
      ShowProtocolActivity_MembersInjector.injectAppApi(instance, (AppApi) singletonImpl.appApiProvider.get());
      return instance;
    }

    /**
     * The only activity injector that also receives an uncached object: createVaHelper builds a
     * new PrivacyStarter for each injection.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      // SplashViewModel takes five arguments, so its first creation can resolve most of the
      // singleton graph.
      SplashActivityMembersInjector.injectViewModel(instance, splashViewModelProvider.get());
      SplashActivityMembersInjector.injectAppPropertyStorage(instance, (AppPreferences) singletonImpl.settingsStorageProvider.get());
      SplashActivityMembersInjector.injectMjCoreInit(instance, createVaHelper());
      return instance;
    }

    /**
     * Base fields only.
     */
    private UnlockActivity injectUnlockActivity2(UnlockActivity instance) {
      BaseActivity_MembersInjector.injectThemeStorage(instance, (ThemeStore) singletonImpl.appDataStorageProvider.get());
      BaseActivity_MembersInjector.injectLockStatus(instance, (LockStatus) singletonImpl.lockManagerProvider.get());
      BaseActivity_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      return instance;
    }

    /**
     * Not cached: each call builds a new PrivacyStarter from the application Context.
     */
    private PrivacyStarter createVaHelper() {
      return new PrivacyStarter(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));
    }

    /**
     * Activity-level provider. Cases reach singletons through singletonImpl and the activity
     * through activityCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      /**
       * Lets cases pass the activity held by the owning component.
       */
      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
          int id) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * Ids 1 and 2 are not used by initialize and have no case.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.cyriria.mutil.ui.app.viewmodel.AppViewModel
          // Built from the activity plus UserStorage, AppListManager and AppApi, so a first
          // request can trigger the full singleton chain.
          return (T) new FakeAppViewModel(activityCImpl.activity, (UserStorage) singletonImpl.userStorageProvider.get(), (AppListManager) singletonImpl.appListManagerProvider.get(), (AppApi) singletonImpl.appApiProvider.get());

          case 3: // com.cyriria.mutil.ui.auth.AuthViewModel
          // Built from the activity, UserStorage, AppApi and AdConfigStore.
          return (T) new AuthViewModel(activityCImpl.activity, (UserStorage) singletonImpl.userStorageProvider.get(), (AppApi) singletonImpl.appApiProvider.get(), (AdConfigStore) singletonImpl.adConfigStoreProvider.get());

          case 4: // com.cyriria.mutil.ui.auth.AuthPayViewModel
          // Needs only AppApi and does not receive the activity.
          return (T) new AuthPayViewModel((AppApi) singletonImpl.appApiProvider.get());

          case 5: // com.cyriria.mutil.ui.login.LoginViewModel
          // Built from the activity, AppApi and UserStorage; the cached result is shared by all
          // five screens that request it within this activity.
          return (T) new LoginViewModel(activityCImpl.activity, (AppApi) singletonImpl.appApiProvider.get(), (UserStorage) singletonImpl.userStorageProvider.get());

          case 6: // com.cyriria.mutil.ui.backup.BackupViewModel
          // Built from the activity, AppPreferences and AddAppDao.
          return (T) new BackupViewModel(activityCImpl.activity, (AppPreferences) singletonImpl.settingsStorageProvider.get(), (AddAppDao) singletonImpl.addAppDaoProvider.get());

          case 7: // com.cyriria.mutil.ui.main.AppSettingViewModel
          // Same arguments as FakeAppViewModel: the activity, UserStorage, AppListManager and
          // AppApi.
          return (T) new AppSettingViewModel(activityCImpl.activity, (UserStorage) singletonImpl.userStorageProvider.get(), (AppListManager) singletonImpl.appListManagerProvider.get(), (AppApi) singletonImpl.appApiProvider.get());

          case 8: // com.cyriria.mutil.ui.personcenter.viewmodel.AppUpdateViewModel
          // Built from the activity, AppApi and AppPreferences.
          return (T) new AppUpdateViewModel(activityCImpl.activity, (AppApi) singletonImpl.appApiProvider.get(), (AppPreferences) singletonImpl.settingsStorageProvider.get());

          case 9: // com.cyriria.mutil.ui.personcenter.viewmodel.InfoViewModel
          // No activity argument; built from UserStorage, AppApi and MessageDao.
          return (T) new InfoViewModel((UserStorage) singletonImpl.userStorageProvider.get(), (AppApi) singletonImpl.appApiProvider.get(), (MessageDao) singletonImpl.messageDaoProvider.get());

          case 10: // com.cyriria.mutil.ui.splash.SplashViewModel
          // Built from the activity, AdConfigStore, AppPreferences, AppApi and UserStorage.
          return (T) new SplashViewModel(activityCImpl.activity, (AdConfigStore) singletonImpl.adConfigStoreProvider.get(), (AppPreferences) singletonImpl.settingsStorageProvider.get(), (AppApi) singletonImpl.appApiProvider.get(), (UserStorage) singletonImpl.userStorageProvider.get());

          case 11: // com.cyriria.mutil.ui.reward.RewardViewModel
          // No activity argument; built from UserStorage and AppApi.
          return (T) new RewardViewModel((UserStorage) singletonImpl.userStorageProvider.get(), (AppApi) singletonImpl.appApiProvider.get());

          // Fails with the id as its message for any id without a case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-level component with no bindings. It keeps its parent references; the view passed in is
   * not stored.
   */
  private static final class ViewCImpl extends HiltComponents.ViewC {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-fragment component. MainViewModel and PhoneAppViewModel are cached per fragment component,
   * while the two add-app view models are rebuilt at each injection. Everything else comes from
   * the singleton, and the view-model factory is taken from the parent activity component.
   */
  private static final class FragmentCImpl extends HiltComponents.FragmentC {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Yields MainViewModel (id 0), cached for this fragment component.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    /**
     * Yields PhoneAppViewModel (id 1), cached for this fragment component.
     */
    private Provider<PhoneAppViewModel> phoneAppViewModelProvider;

    private FragmentCImpl(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
      initialize(fragmentParam);
    }

    /**
     * Builds a new AddAppViewModel on each call. It shares the singleton InstallTaskFactory,
     * AppPreferences, AppListManager and UserStorage.
     */
    private AddAppViewModel addAppViewModel() {
      return new AddAppViewModel((InstallTaskFactory) singletonImpl.installTaskFactoryProvider.get(), (AppPreferences) singletonImpl.settingsStorageProvider.get(), (AppListManager) singletonImpl.appListManagerProvider.get(), (UserStorage) singletonImpl.userStorageProvider.get());
    }

    /**
     * Builds a new AddLocalAppViewModel on each call, from the shared InstallTaskFactory and
     * UserStorage.
     */
    private AddLocalAppViewModel addAppVm() {
      return new AddLocalAppViewModel((InstallTaskFactory) singletonImpl.installTaskFactoryProvider.get(), (UserStorage) singletonImpl.userStorageProvider.get());
    }

    /**
     * Installs both cached providers lazily; the fragment passed in is not used.
     */
    private void initialize(final Fragment fragmentParam) {
      this.mainViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MainViewModel>(singletonImpl, activityRetainedComponentImpl, activityCImpl, fragmentCImpl, 0));
      this.phoneAppViewModelProvider = DoubleCheck.provider(new SwitchingProvider<PhoneAppViewModel>(singletonImpl, activityRetainedComponentImpl, activityCImpl, fragmentCImpl, 1));
    }

    /**
     * Sets the base current-user field first, then a newly built view model, then AppPreferences.
     */
    private AddAppFragment injectAddAppFragment(AddAppFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      AddAppFragmentMembersInjector.injectViewModel(instance, addAppViewModel());
      AddAppFragmentMembersInjector.injectAppPropertyStorage(instance, (AppPreferences) singletonImpl.settingsStorageProvider.get());
      return instance;
    }

    /**
     * Sets the base current-user field, then a newly built local-app view model.
     */
    private AddLocalAppFragment injectAddLocalAppFragment(AddLocalAppFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      AddLocalAppFragmentMembersInjector.injectAddViewModel(instance, addAppVm());
      return instance;
    }

    /**
     * MainViewModel receives the activity of the enclosing activity component, not the fragment.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      MainFragmentMembersInjector.injectMainViewModel(instance, mainViewModelProvider.get());
      MainFragmentMembersInjector.injectAdPropertyStorage(instance, (AdConfigStore) singletonImpl.adConfigStoreProvider.get());
      return instance;
    }

    /**
     * No view model here: after the base field it sets AdConfigStore, MessageDao and
     * AppPreferences, all singletons.
     */
    private PersonCenterFragment injectPersonCenterFragment(PersonCenterFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUser(instance, (UserStorage) singletonImpl.userStorageProvider.get());
      PersonCenterFragmentMembersInjector.injectAdConfigStore(instance, (AdConfigStore) singletonImpl.adConfigStoreProvider.get());
      PersonCenterFragmentMembersInjector.injectMessageDao(instance, (MessageDao) singletonImpl.messageDaoProvider.get());
      PersonCenterFragmentMembersInjector.injectAppPreferences(instance, (AppPreferences) singletonImpl.settingsStorageProvider.get());
      return instance;
    }

    /**
     * Sets only the view model, through the phone-app fragment injector; no base-fragment injector
     * call is made for this type.
     */
    private AppListFragment injectAppListFragment(AppListFragment instance) {
      PhoneAppFragmentMembersInjector.injectViewModel(instance, phoneAppViewModelProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the parent activity component, so a fragment gets the same kind of
      // factory-factory as its activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectFragment(AddAppFragment fragment) {
      // Forwards; each injection builds a fresh AddAppViewModel.
      injectAddAppFragment(fragment);
    }

    @Override
    public void injectFragment(AddLocalAppFragment localAppFragment) {
      // Forwards; each injection builds a fresh AddLocalAppViewModel.
      injectAddLocalAppFragment(localAppFragment);
    }

    @Override
    public void inject(AppListFragment tabFragmentOverride) {
      // Forwards to the injector that sets only the phone-app view model.
      injectAppListFragment(tabFragmentOverride);
    }

    @Override
    public void inject(PersonCenterFragment personCenterFragment) {
      injectPersonCenterFragment(personCenterFragment);
    }

    @Override
    public void inject(MainFragment mainFragmentOverride) {
      // Forwards; the main view model is taken from this fragment component's cache.
      injectMainFragment(mainFragmentOverride);
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder for views inside this fragment; those views carry no
      // bindings of their own.
      return new ViewWithFragmentCBuilder(singletonImpl, activityRetainedComponentImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Fragment-level provider, with access to the activity through activityCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.cyriria.mutil.ui.main.MainViewModel
          // The widest binding in the graph, with nine arguments including the enclosing activity.
          // Its first creation can build the whole network and database chain.
          return (T) new MainViewModel(activityCImpl.activity, (AppApi) singletonImpl.appApiProvider.get(), (UserStorage) singletonImpl.userStorageProvider.get(), (AppPreferences) singletonImpl.settingsStorageProvider.get(), (InstallTaskFactory) singletonImpl.installTaskFactoryProvider.get(), (OkHttpClient) singletonImpl.okHttpClientProvider.get(), (AddAppDao) singletonImpl.addAppDaoProvider.get(), (MessageDao) singletonImpl.messageDaoProvider.get(), (AppListManager) singletonImpl.appListManagerProvider.get());

          case 1: // com.cyriria.mutil.ui.main.PhoneAppViewModel
          // Needs only the shared AppListManager.
          return (T) new PhoneAppViewModel((AppListManager) singletonImpl.appListManagerProvider.get());

          // Only ids 0 and 1 are installed; any other id fails here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-with-fragment component with no bindings. It keeps all four parent references; the view
   * passed in is not stored.
   */
  private static final class ViewWithFragmentCImpl extends HiltComponents.ViewWithFragmentC {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * build() needs service(...) to have been called first, or it throws IllegalStateException.
   */
  private static final class ServiceCBuilder implements HiltComponents.ServiceC.Builder {
    private final SingletonComponentImpl singletonImpl;

    /**
     * Null until service(...) is called; that setter rejects null.
     */
    private Service service;

    private ServiceCBuilder(SingletonComponentImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
    }

    @Override
    public HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service is passed along but not kept by the component it builds.
      return new ServiceComponentImpl(singletonImpl, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Throws NullPointerException on null, so build() never sees a null once this setter has
      // succeeded.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Builds view-model components. It requires a SavedStateHandle, although the resulting component
   * does not keep it.
   */
  private static final class ViewModelCBuilder implements HiltComponents.ViewModelC.Builder {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public HiltComponents.ViewModelC build() {
      // Throws IllegalStateException when savedStateHandle(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new SavedStateViewModelImpl(singletonImpl, activityRetainedComponentImpl, savedStateHandle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null and returns this for chaining.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

  }

  /**
   * Builds view components for one activity; view(...) must be called before build().
   */
  private static final class ViewCBuilder implements HiltComponents.ViewC.Builder {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityCImpl activityCImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public HiltComponents.ViewC build() {
      // Throws IllegalStateException when no view was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonImpl, activityRetainedComponentImpl, activityCImpl, view);
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null and keeps the last view passed in.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builds view components nested in a fragment, carrying all four parent references forward.
   */
  private static final class ViewWithFragmentCBuilder implements HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when no view was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonImpl, activityRetainedComponentImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null and keeps the last view passed in.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builds fragment components under one activity component; fragment(...) must be called first.
   */
  private static final class FragmentCBuilder implements HiltComponents.FragmentC.Builder {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public HiltComponents.FragmentC build() {
      // Throws IllegalStateException when no fragment was supplied; otherwise each call creates a
      // new component with fresh view-model caches.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonImpl, activityRetainedComponentImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null and keeps the last fragment passed in.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Builds activity components under one retained component; activity(...) must be called before
   * build().
   */
  private static final class ActivityCBuilder implements HiltComponents.ActivityC.Builder {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null; the stored activity is what the view models built by that component receive.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltComponents.ActivityC build() {
      // Throws IllegalStateException when no activity was supplied; otherwise each call creates a
      // new component with fresh view-model caches.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Takes no inputs; each build() returns a new retained component with its own lifecycle cache.
   */
  private static final class ActivityRetainedCBuilder implements HiltComponents.ActivityRetainedC.Builder {
    private final SingletonComponentImpl singletonImpl;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
    }

    @Override
    public HiltComponents.ActivityRetainedC build() {
      // Creates the component without resolving anything; the lifecycle object is made on first
      // request.
      return new ActivityRetainedComponentImpl(singletonImpl);
    }
  }
}
