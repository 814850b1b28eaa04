package com.cyriria.mutil.ui.lock;

import g3.f_2;

@f_2
public final class LockStatus {
    /**
     * Starts false; only lock() and unlock() change it.
     */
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

    @g3.a_2
    public LockStatus() {
    }
}
