package com.cyriria.mutil.core.communication;

// Stand-in for the virtual-app engine (not in the tree): the device a clone is shown; it starts as
// the host's own brand and model, not enabled.

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class MJDeviceConfig {
    public boolean enabled;
    private final Map<String, String> properties = new HashMap<>();

    public MJDeviceConfig() {
        properties.put("BRAND", Build.BRAND);
        properties.put("MODEL", Build.MODEL);
    }

    public String getProperty(String key) {
        return properties.get(key);
    }
}
