package com.cyriria.mutil.core.assistant.compat;

// Stand-in for the virtual-app engine (not in the tree): the ABI an APK would run with on the host.

import android.os.Build;

import java.util.Arrays;
import java.util.Set;

public final class ApkCompat {

    /** The host's preferred ABI among the APK's, else the APK's first; null without native libraries. */
    public static String getAbi(String path) {
        Set<String> abis = CpuAbiChecker.readAbis(path);
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abis.contains(abi)) return abi;
        }
        return abis.isEmpty() ? null : abis.iterator().next();
    }

    public static boolean isSupportedAbi(String abi) {
        return abi == null || Arrays.asList(Build.SUPPORTED_ABIS).contains(abi);
    }
}
