package com.cyriria.mutil.ui.accountsetting;

import dagger.hilt.InstallIn;

/**
 * injectOnce casts the component to this interface to reach injectAccountSettingActivity.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = AccountSettingActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AccountSettingComponent {
    void injectAccountSettingActivity(AccountSettingActivity accountSettingActivity);
}
