/*
 * Fills the injectable fields of an existing PersonCenterFragment. injectMembers() sets the one
 * base-fragment field, the current user, through BaseFragment_MembersInjector. It then assigns the
 * fragment's own ad config store, message DAO and app preferences fields. Each call asks all four
 * providers for a value and overwrites the fields, so a repeated call replaces earlier instances
 * whenever a provider returns a new one.
 */
package com.cyriria.mutil.ui.personcenter;

import com.cyriria.mutil.data.db.MessageDao;
import com.cyriria.mutil.storage.AdConfigStore;
import com.cyriria.mutil.storage.AppPreferences;
import com.cyriria.mutil.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PersonCenterFragmentMembersInjector implements MembersInjector<PersonCenterFragment> {
  private final Provider<com.cyriria.mutil.storage.UserStorage> appStorageProvider;

  private final Provider<AdConfigStore> adPropertyStorageProvider;

  private final Provider<MessageDao> systemMessageDaoProvider;

  private final Provider<AppPreferences> appPropertyStorageProvider;

  /**
   * Keeps the providers without calling them; values are requested only inside injectMembers().
   */
  public PersonCenterFragmentMembersInjector(
      Provider<com.cyriria.mutil.storage.UserStorage> appStorageProvider,
      Provider<AdConfigStore> adPropertyStorageProvider, Provider<MessageDao> systemMessageDaoProvider,
      Provider<AppPreferences> appPropertyStorageProvider) {
    this.appStorageProvider = appStorageProvider;
    this.adPropertyStorageProvider = adPropertyStorageProvider;
    this.systemMessageDaoProvider = systemMessageDaoProvider;
    this.appPropertyStorageProvider = appPropertyStorageProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<PersonCenterFragment> create(
      Provider<com.cyriria.mutil.storage.UserStorage> appStorageProvider,
      Provider<AdConfigStore> adPropertyStorageProvider, Provider<MessageDao> systemMessageDaoProvider,
      Provider<AppPreferences> appPropertyStorageProvider) {
    return new PersonCenterFragmentMembersInjector(appStorageProvider, adPropertyStorageProvider, systemMessageDaoProvider, appPropertyStorageProvider);
  }

  @Override
  public void injectMembers(PersonCenterFragment instance) {
    // The base field is set first, then the three fragment fields. If a provider throws, the
    // fields after it keep their previous values.
    BaseFragment_MembersInjector.injectCurrentUser(instance, appStorageProvider.get());
    injectAdConfigStore(instance, adPropertyStorageProvider.get());
    injectMessageDao(instance, systemMessageDaoProvider.get());
    injectAppPreferences(instance, appPropertyStorageProvider.get());
  }

  /**
   * Direct field writes require adPropertyStorage, systemMessageDao and appPropertyStorage to be
   * non-private fields reachable from this package.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.personcenter.PersonCenterFragment.adPropertyStorage")
  public static void injectAdConfigStore(PersonCenterFragment instance,
      AdConfigStore adPropertyStorage) {
    instance.adPropertyStorage = adPropertyStorage;
  }

  /**
   * The annotation string names the exact field written, systemMessageDao, which must match the
   * field in PersonCenterFragment.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.personcenter.PersonCenterFragment.systemMessageDao")
  public static void injectMessageDao(PersonCenterFragment instance,
      MessageDao systemMessageDao) {
    instance.systemMessageDao = systemMessageDao;
  }

  /**
   * Sets appPropertyStorage from an AppPreferences value. The method is named after the type, not
   * the field.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.personcenter.PersonCenterFragment.appPropertyStorage")
  public static void injectAppPreferences(PersonCenterFragment instance,
      AppPreferences appPropertyStorage) {
    instance.appPropertyStorage = appPropertyStorage;
  }
}
