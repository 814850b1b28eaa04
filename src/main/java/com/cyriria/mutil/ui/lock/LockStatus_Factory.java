/*
 * Supplies LockStatus objects. The factory itself is a lazily created singleton held by
 * SingletonHolder, but get() builds a new LockStatus on every call. Sharing one LockStatus
 * therefore depends on whoever calls get() caching the result.
 */
package com.cyriria.mutil.ui.lock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LockStatus_Factory implements Factory<LockStatus> {
  @Override
  public LockStatus get() {
    return newInstance();
  }

  public static LockStatus_Factory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static LockStatus newInstance() {
    return new LockStatus();
  }

  /**
   * The holder class loads only on the first getInstance() call, which gives lazy, thread-safe
   * creation without explicit locking.
   */
  private static final class SingletonHolder {
    private static final LockStatus_Factory INSTANCE = new LockStatus_Factory();
  }
}
