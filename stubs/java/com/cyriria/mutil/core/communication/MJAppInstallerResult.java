package com.cyriria.mutil.core.communication;

// Stand-in for the virtual-app engine (not in the tree): an install's outcome, status 0 on success.

public class MJAppInstallerResult {
    public final int status;

    public MJAppInstallerResult(int status) {
        this.status = status;
    }
}
