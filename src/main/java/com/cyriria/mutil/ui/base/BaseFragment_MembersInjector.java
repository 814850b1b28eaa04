/*
 * Injects the single currentUser field of BaseFragment from a UserStorage provider. injectMembers
 * fetches a value on each call, and the public static setter lets injectors for fragment
 * subclasses set the inherited field directly.
 */
package com.cyriria.mutil.ui.base;

import com.cyriria.mutil.storage.UserStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UserStorage> currentUserProvider;

  public BaseFragment_MembersInjector(Provider<UserStorage> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<UserStorage> currentUserProvider) {
    return new BaseFragment_MembersInjector(currentUserProvider);
  }

  /**
   * Direct field write, so currentUser must stay visible to this package.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.base.BaseFragment.currentUser")
  public static void injectCurrentUser(BaseFragment instance, UserStorage currentUser) {
    instance.currentUser = currentUser;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectCurrentUser(instance, currentUserProvider.get());
  }
}
