package com.cyriria.mutil.ui.app;

import dagger.hilt.e_2;

/**
 * Entry point whose one method fills an AppNotifaicationActivity's fields.
 */
@e_2(b2.a_2.class)
@j2.a_2(topLevelClass = AppNotifaicationActivity.class)
@l2.e_2
public interface AppNotifaicationActivityInjector {
    void injectAppNotifaicationActivity(AppNotifaicationActivity appNotifaicationActivity);
}
