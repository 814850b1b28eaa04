/*
 * Supplies Moshi from NetworkModule. It needs no inputs, so getInstance hands out one shared
 * factory object, and get() just calls provideMoshi.
 */
package com.cyriria.mutil.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static MoshiFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMoshi());
  }

  /**
   * This class is loaded only on the first getInstance call, so class initialization creates
   * INSTANCE lazily and only once.
   */
  private static final class SingletonHolder {
    private static final MoshiFactory INSTANCE = new MoshiFactory();
  }
}
