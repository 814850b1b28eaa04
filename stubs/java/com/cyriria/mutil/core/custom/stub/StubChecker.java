package com.cyriria.mutil.core.custom.stub;

// Stand-in for the virtual-app engine (not in the tree): the engine's own packages (the host app and
// the configured host and extension packages), which are never cloned.

import com.blankj.utilcode.util.Utils;
import com.cyriria.mutil.core.custom.core.AppManagerService;
import com.cyriria.mutil.core.custom.core.BaseConfig;

public final class StubChecker {
    public static boolean isStubPackage(String packageName) {
        BaseConfig config = AppManagerService.get().getConfig();
        return packageName.equals(Utils.getApp().getPackageName())
                || config != null && (packageName.equals(config.hostPackage()) || packageName.equals(config.addonPackage()));
    }
}
