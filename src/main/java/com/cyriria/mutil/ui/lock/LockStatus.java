/*
 * Holds a single locked flag that lock() sets and unlock() clears; as a @Singleton, it gives every
 * holder of the shared instance the same state.
 */
package com.cyriria.mutil.ui.lock;

import javax.inject.Singleton;

@Singleton
public final class LockStatus {
    private boolean locked;
    private int flags;

    public final boolean getLocked() {
        return locked;
    }

    public final void lock() {
        this.locked = true;
    }

    public final void unlock() {
        locked = false;
    }

    @javax.inject.Inject
    public LockStatus() {
    }
}
