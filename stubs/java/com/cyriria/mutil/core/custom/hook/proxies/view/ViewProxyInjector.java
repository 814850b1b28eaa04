package com.cyriria.mutil.core.custom.hook.proxies.view;

// Stand-in for the virtual-app engine (not in the tree): the stand-in proxies no views, so there is
// nothing to inject.

public class ViewProxyInjector {
    public void inject() {
    }
}
