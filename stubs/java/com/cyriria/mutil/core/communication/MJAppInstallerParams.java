package com.cyriria.mutil.core.communication;

// Stand-in for the virtual-app engine (not in the tree): install options; mode 2 updates a package
// already in the virtual space.

public class MJAppInstallerParams {
    public final int mode;

    public MJAppInstallerParams() {
        this(0);
    }

    public MJAppInstallerParams(int mode) {
        this.mode = mode;
    }
}
