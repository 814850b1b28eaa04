package com.cyriria.mutil.core.provider.extension;

// Stand-in for the virtual-app engine (not in the tree): the extension is granted when the host has
// the configured extension package installed.

import com.cyriria.mutil.core.custom.core.VirtualCore;

public final class ExtensionProvider {
    public static boolean isGranted() {
        return VirtualCore.get().isExtensionInstalled();
    }
}
