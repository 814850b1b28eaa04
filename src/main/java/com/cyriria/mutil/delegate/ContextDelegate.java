package com.cyriria.mutil.delegate;

import android.content.Context;

/**
 * Hands the host's context to the engine; PrivacyStarter registers it once the core has started.
 */
public class ContextDelegate {
    public final Context context;

    public ContextDelegate(Context context) {
        this.context = context;
    }
}
