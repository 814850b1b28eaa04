package com.cyriria.mutil.ui.accountsetting;

import dagger.hilt.InstallIn;

/**
 * injectOnce casts the component to this interface to reach injectActivity.
 */
@InstallIn(b2.a_2.class)
@j2.a_2(
        topLevelClass = AccountSettingActivity.class
)
@l2.e_2
public interface AccountSettingComponent {
    void injectActivity(AccountSettingActivity accountSettingActivity);
}
