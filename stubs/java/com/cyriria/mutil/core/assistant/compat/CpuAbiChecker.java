package com.cyriria.mutil.core.assistant.compat;

// Stand-in for the virtual-app engine (not in the tree): reads the ABIs of an APK's native libraries
// and compares them with the host's.


import java.io.IOException;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class CpuAbiChecker {

    /** The <abi> names of the APK's lib/<abi>/ entries; empty when it has none or cannot be read. */
    public static Set<String> readAbis(String path) {
        Set<String> abis = new TreeSet<>();
        try (ZipFile zip = new ZipFile(path)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String[] parts = entries.nextElement().getName().split("/");
                if (parts.length == 3 && parts[0].equals("lib")) abis.add(parts[1]);
            }
        } catch (IOException e) {
            return abis;
        }
        return abis;
    }

    /** An APK without native libraries runs anywhere; otherwise the host must support one of its ABIs. */
    public static boolean isSupported(Set<String> abis) {
        if (abis.isEmpty()) return true;
        for (String abi : abis) {
            if (ApkCompat.isSupportedAbi(abi)) return true;
        }
        return false;
    }
}
