package com.cyriria.mutil;

import velradex.AccountSettingActivityInjector;
import velradex.AddAppFragmentInjector;
import com.cyriria.mutil.ui.addapp.AppAppTabActivityComponent;
import com.cyriria.mutil.ui.addapp.AddLocalAppFragmentComponent;
import velradex.AppNotificationActivityInjector;
import com.cyriria.mutil.ui.app.FakeAppActivityInjector;
import com.cyriria.mutil.ui.app.FakeBrandActivityInjector;
import com.cyriria.mutil.ui.app.FakeBrandDetailActivityInjector;
import velradex.AuthActivityInjector;
import velradex.AuthPayActivityInjector;
import velradex.BackupActivityInjector;
import velradex.GuideActivityInjector;
import velradex.LockActivityInjector;
import velradex.LockSettingActivityInjector;
import velradex.UnlockActivityInjector;
import com.cyriria.mutil.ui.login.Login2ActivityInjector;
import com.cyriria.mutil.ui.login.LoginActivityInjector;
import com.cyriria.mutil.ui.main.AppSettingActivityInjector;
import com.cyriria.mutil.ui.main.PhoneAppFragmentInjector;
import com.cyriria.mutil.ui.main.MainFragmentInjector;
import com.cyriria.mutil.ui.main.MainTabActivityInjector;
import velradex.AboutActivityInjector;
import velradex.AdviseActivityInjector;
import com.cyriria.mutil.ui.personcenter.AppAboutActivityInjector;
import com.cyriria.mutil.ui.personcenter.AppManageActivityInjector;
import com.cyriria.mutil.ui.personcenter.AppUpdateActivityInjector;
import com.cyriria.mutil.ui.personcenter.HelpCenterActivityInjector;
import com.cyriria.mutil.ui.personcenter.PersonCenterFragmentEntryPoint;
import com.cyriria.mutil.ui.personcenter.PrivacyActivityInjector;
import com.cyriria.mutil.ui.personcenter.InfoActivityInjector;
import com.cyriria.mutil.ui.personcenter.ShowProtocolActivityInjector;
import com.cyriria.mutil.ui.reward.RewardCenterFragmentComponent;
import com.cyriria.mutil.ui.reward.RewardDetailActivityComponent;
import velradex.SplashActivityInjector;
import velradex.ThemeActivityInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The nesting follows the modules lists. SingletonComponent holds the ActivityRetained and Service
 * builder modules. ActivityRetainedComponent holds the Activity and ViewModel builder modules.
 * ActivityComponent holds the Fragment and View builder modules. FragmentComponent holds the
 * ViewWithFragment builder module. Each builder module names its component in the subcomponents
 * attribute.
 */
public final class HiltComponents {
    private HiltComponents() {
    }

    /**
     * This hangs off FragmentComponent through ViewWithFragmentComponentBuilderModule. It is
     * separate from ViewComponent, which hangs off ActivityComponent.
     */
    @z1.k_2
    @i2.f_2
    public static abstract class ViewWithFragmentComponent implements b2.g_2, l2.b_2 {
        /**
         * Each nested Builder extends the builder type that its builder module's bindBuilder
         * returns.
         */
        @z1.k_2.a_2
        interface Builder extends d2.g_2 {
        }
    }

    /**
     * A fragment injector interface takes effect here only once it is added to this implements
     * list, alongside the other fragment injectors.
     */
    @z1.k_2(
            modules = ViewWithFragmentComponentBuilderModule.class
    )
    @i2.c
    public static abstract class FragmentComponent implements AddAppFragmentInjector, AddLocalAppFragmentComponent, MainFragmentInjector, PhoneAppFragmentInjector, PersonCenterFragmentEntryPoint, RewardCenterFragmentComponent, b2.c, dagger.hilt.android.internal.lifecycle.a_2.c, ViewComponentManager.b_2, l2.b_2 {
        @z1.k_2.a_2
        interface Builder extends d2.c {
        }
    }

    @z1.k_2
    @i2.f_2
    public static abstract class ViewComponent implements b2.e_2, l2.b_2 {
        @z1.k_2.a_2
        interface Builder extends d2.e_2 {
        }
    }

    /**
     * This sits under ActivityRetainedComponent, not ActivityComponent, so it is built from the
     * retained level.
     */
    @z1.k_2(
            modules = dagger.hilt.android.internal.lifecycle.h_2.class
    )
    @i2.e_2
    public static abstract class ViewModelComponent implements b2.f_2, dagger.hilt.android.internal.lifecycle.d_2.c, l2.b_2 {
        @z1.k_2.a_2
        interface Builder extends d2.f_2 {
        }
    }

    /**
     * Activity injector interfaces must be listed in this implements clause. Because this
     * component includes the Fragment and View builder modules, it is the parent of both.
     */
    @z1.k_2(
            modules = {
                    dagger.hilt.android.internal.modules.f_2.class,
                    dagger.hilt.android.internal.lifecycle.f_2.class,
                    FragmentComponentBuilderModule.class,
                    ViewComponentBuilderModule.class
            }
    )
    @i2.b_2
    public static abstract class ActivityComponent implements AccountSettingActivityInjector, AppAppTabActivityComponent, AppNotificationActivityInjector, FakeAppActivityInjector, FakeBrandActivityInjector, FakeBrandDetailActivityInjector, AuthActivityInjector, AuthPayActivityInjector, BackupActivityInjector, GuideActivityInjector, LockActivityInjector, LockSettingActivityInjector, UnlockActivityInjector, Login2ActivityInjector, LoginActivityInjector, AppSettingActivityInjector, MainTabActivityInjector, AboutActivityInjector, AdviseActivityInjector, AppAboutActivityInjector, AppManageActivityInjector, AppUpdateActivityInjector, HelpCenterActivityInjector, InfoActivityInjector, PrivacyActivityInjector, ShowProtocolActivityInjector, RewardDetailActivityComponent, SplashActivityInjector, ThemeActivityInjector, b2.a_2, dagger.hilt.android.internal.lifecycle.a_2.a_3, dagger.hilt.android.internal.lifecycle.g_2, dagger.hilt.android.internal.managers.g_2.a_2, ViewComponentManager.a_2, l2.b_2 {
        @z1.k_2.a_2
        interface Builder extends d2.a_2 {
        }
    }

    /**
     * This is a child of SingletonComponent and the parent of both ActivityComponent and
     * ViewModelComponent.
     */
    @z1.k_2(
            modules = {
                    dagger.hilt.android.internal.managers.j_2.class,
                    ActivityComponentBuilderModule.class,
                    ViewModelComponentBuilderModule.class
            }
    )
    @i2.a_2
    public static abstract class ActivityRetainedComponent implements b2.b_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.i_2, l2.b_2 {
        @z1.k_2.a_2
        interface Builder extends d2.b_2 {
        }
    }

    /**
     * This is a direct child of SingletonComponent and has no child components of its own.
     */
    @z1.k_2
    @i2.d_2
    public static abstract class ServiceComponent implements b2.d_2, l2.b_2 {
        @z1.k_2.a_2
        interface Builder extends d2.d_2 {
        }
    }

    /**
     * No builder module names this component, so it is the root of the chain. It is the only
     * component that lists NetworkModule and DatabaseModule. Implementing MJAppComponent is what
     * makes the cast in Hilt_MJApp succeed.
     */
    @g3.f_2
    @z1.d_2(
            modules = {
                    dagger.hilt.android.internal.modules.c.class,
                    dagger.hilt.android.flags.b_2.class,
                    ActivityRetainedComponentBuilderModule.class,
                    ServiceComponentBuilderModule.class,
                    com.cyriria.mutil.di.NetworkModule.class,
                    com.cyriria.mutil.di.DatabaseModule.class
            }
    )
    public static abstract class SingletonComponent implements MJAppComponent, dagger.hilt.android.flags.a_2.b_2, dagger.hilt.android.internal.managers.h_2, dagger.hilt.android.internal.managers.k_2.a_2, k2.a_2, l2.b_2 {
    }

    /**
     * Each builder module binds exactly one component's Builder to the builder type it extends.
     * The parameter must be that component's own Builder.
     */
    @z1.h_2(
            subcomponents = ViewWithFragmentComponent.class
    )
    @u2.b_2
    interface ViewWithFragmentComponentBuilderModule {
        @z1.a_2
        d2.g_2 bindBuilder(ViewWithFragmentComponent.Builder builder);
    }

    @z1.h_2(
            subcomponents = FragmentComponent.class
    )
    @u2.b_2
    interface FragmentComponentBuilderModule {
        @z1.a_2
        d2.c bindBuilder(FragmentComponent.Builder builder);
    }

    @z1.h_2(
            subcomponents = ViewComponent.class
    )
    @u2.b_2
    interface ViewComponentBuilderModule {
        @z1.a_2
        d2.e_2 bindBuilder(ViewComponent.Builder builder);
    }

    @z1.h_2(
            subcomponents = ViewModelComponent.class
    )
    @u2.b_2
    interface ViewModelComponentBuilderModule {
        @z1.a_2
        d2.f_2 bindBuilder(ViewModelComponent.Builder builder);
    }

    @z1.h_2(
            subcomponents = ActivityComponent.class
    )
    @u2.b_2
    interface ActivityComponentBuilderModule {
        @z1.a_2
        d2.a_2 bindBuilder(ActivityComponent.Builder builder);
    }

    @z1.h_2(
            subcomponents = ActivityRetainedComponent.class
    )
    @u2.b_2
    interface ActivityRetainedComponentBuilderModule {
        @z1.a_2
        d2.b_2 bindBuilder(ActivityRetainedComponent.Builder builder);
    }

    @z1.h_2(
            subcomponents = ServiceComponent.class
    )
    @u2.b_2
    interface ServiceComponentBuilderModule {
        @z1.a_2
        d2.d_2 bindBuilder(ServiceComponent.Builder builder);
    }
}
