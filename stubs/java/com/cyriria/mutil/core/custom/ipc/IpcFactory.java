package com.cyriria.mutil.core.custom.ipc;

// Stand-in for the virtual-app engine (not in the tree): the device config of each clone, per
// package and user, for the current application.

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.cyriria.mutil.core.communication.MJDeviceConfig;

import java.util.HashMap;
import java.util.Map;

public final class IpcFactory {
    private static final IpcFactory INSTANCE = new IpcFactory();
    private final Map<String, MJDeviceConfig> configs = new HashMap<>();
    private Application app;

    public static IpcFactory get() {
        return INSTANCE;
    }

    public synchronized MJDeviceConfig getDeviceConfig(int userId, String packageName) {
        if (app != Utils.getApp()) {
            app = Utils.getApp();
            configs.clear();
        }
        String key = packageName + "/" + userId;
        MJDeviceConfig config = configs.get(key);
        if (config == null) {
            config = new MJDeviceConfig();
            configs.put(key, config);
        }
        return config;
    }
}
