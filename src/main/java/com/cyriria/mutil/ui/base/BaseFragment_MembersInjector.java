package com.cyriria.mutil.ui.base;

import com.cyriria.mutil.storage.UserStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import g3.c;

import z1.g_2;

@DaggerGenerated
@QualifierMetadata
public final class BaseFragment_MembersInjector implements g_2<BaseFragment> {
  private final c<UserStorage> currentUserProvider;

  public BaseFragment_MembersInjector(c<UserStorage> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static g_2<BaseFragment> create(c<UserStorage> currentUserProvider) {
    return new BaseFragment_MembersInjector(currentUserProvider);
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.base.BaseFragment.currentUser")
  public static void injectCurrentUser(BaseFragment instance, UserStorage currentUser) {
    // Direct write, so the field must not become private.
    instance.currentUser = currentUser;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectCurrentUser(instance, currentUserProvider.get());
  }
}
