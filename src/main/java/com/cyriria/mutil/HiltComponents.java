/*
 * Declares the Dagger component tree the app runs on, one abstract class per level, from which
 * Dagger generates the implementations. SingletonC is the root; each child is attached through a
 * builder module whose subcomponents attribute names it, giving Singleton to ActivityRetained and
 * Service, ActivityRetained to Activity and ViewModel, Activity to Fragment and View, and Fragment
 * to ViewWithFragment. Each parent also implements the builder entry point for its children, so
 * Hilt's component managers can pull a child builder out of the parent instance. Bindings flow
 * downward only: a child sees its ancestors' bindings, never a sibling's.
 */
package com.cyriria.mutil;

import com.cyriria.mutil.ui.accountsetting.AccountSettingComponent;
import com.cyriria.mutil.ui.addapp.AddAppFragmentComponent;
import com.cyriria.mutil.ui.addapp.AppAppTabActivityComponent;
import com.cyriria.mutil.ui.addapp.AddLocalAppFragmentComponent;
import com.cyriria.mutil.ui.app.AppNotifaicationActivityInjector;
import com.cyriria.mutil.ui.app.FakeAppActivityInjector;
import com.cyriria.mutil.ui.auth.AuthActivityComponent;
import com.cyriria.mutil.ui.auth.AuthPayActivityComponent;
import com.cyriria.mutil.ui.backup.BackupActivityGeneratedInjector;
import com.cyriria.mutil.ui.guide.GuideActivityGeneratedInjector;
import com.cyriria.mutil.ui.lock.LockActivityGeneratedInjector;
import com.cyriria.mutil.ui.lock.LockSettingActivityGeneratedInjector;
import com.cyriria.mutil.ui.lock.UnlockActivityGeneratedInjector;
import com.cyriria.mutil.ui.login.Login2ActivityInjector;
import com.cyriria.mutil.ui.login.LoginActivityInjector;
import com.cyriria.mutil.ui.main.AppSettingActivityInjector;
import com.cyriria.mutil.ui.main.PhoneAppFragmentInjector;
import com.cyriria.mutil.ui.main.MainFragmentInjector;
import com.cyriria.mutil.ui.main.MainTabActivityInjector;
import com.cyriria.mutil.ui.personcenter.AboutActivityEntryPoint;
import com.cyriria.mutil.ui.personcenter.AdviseActivityEntryPoint;
import com.cyriria.mutil.ui.personcenter.AppAboutActivityInjector;
import com.cyriria.mutil.ui.personcenter.AppManageActivityInjector;
import com.cyriria.mutil.ui.personcenter.AppUpdateActivityInjector;
import com.cyriria.mutil.ui.personcenter.HelpCenterActivityInjector;
import com.cyriria.mutil.ui.personcenter.PersonCenterFragmentEntryPoint;
import com.cyriria.mutil.ui.personcenter.PrivacyActivityInjector;
import com.cyriria.mutil.ui.personcenter.InfoActivityInjector;
import com.cyriria.mutil.ui.personcenter.ShowProtocolActivityInjector;
import com.cyriria.mutil.ui.reward.RewardCenterActivityComponent;
import com.cyriria.mutil.ui.reward.RewardDetailActivityComponent;
import com.cyriria.mutil.ui.splash.SplashActivityComponent;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class HiltComponents {
    private HiltComponents() {
    }

    /**
     * Innermost component, built for a view hosted in a fragment; as a child of FragmentC it also
     * sees fragment- and activity-level bindings.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public static abstract class ViewWithFragmentC implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Each nested Builder extends Hilt's matching builder interface, so the binding in its
         * builder module can hand out this Dagger builder wherever Hilt asks for the generic one.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Fragment-level component. Its app interfaces give injection methods for the app's fragments,
     * and the ViewWithFragment builder entry point plus its module let Hilt create
     * ViewWithFragmentC for views inside a fragment.
     */
    @dagger.Subcomponent(
            modules = ViewWithFragmentComponentBuilderModule.class
    )
    @dagger.hilt.android.scopes.FragmentScoped
    public static abstract class FragmentC implements AddAppFragmentComponent, AddLocalAppFragmentComponent, MainFragmentInjector, PhoneAppFragmentInjector, PersonCenterFragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        }
    }

    /**
     * View component for views attached straight to an activity; a child of ActivityC, so unlike
     * ViewWithFragmentC it cannot see fragment bindings.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public static abstract class ViewC implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        }
    }

    /**
     * ViewModel component, a child of ActivityRetainedC rather than ActivityC, so view models can
     * use activity-retained bindings but never activity- or fragment-scoped ones. Its module and
     * entry point are what HiltViewModelFactory uses to obtain view models.
     */
    @dagger.Subcomponent(
            modules = dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class
    )
    @dagger.hilt.android.scopes.ViewModelScoped
    public static abstract class ViewModelC implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        }
    }

    /**
     * Activity component. The listed app interfaces make each activity's injection method a member
     * of this class. Its modules add activity bindings, the default ViewModel factories, and the
     * builders for FragmentC and ViewC.
     */
    @dagger.Subcomponent(
            modules = {
                    dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                    FragmentComponentBuilderModule.class,
                    ViewComponentBuilderModule.class
            }
    )
    @dagger.hilt.android.scopes.ActivityScoped
    public static abstract class ActivityC implements AccountSettingComponent, AppAppTabActivityComponent, AppNotifaicationActivityInjector, FakeAppActivityInjector, AuthActivityComponent, AuthPayActivityComponent, BackupActivityGeneratedInjector, GuideActivityGeneratedInjector, LockActivityGeneratedInjector, LockSettingActivityGeneratedInjector, UnlockActivityGeneratedInjector, Login2ActivityInjector, LoginActivityInjector, AppSettingActivityInjector, MainTabActivityInjector, AboutActivityEntryPoint, AdviseActivityEntryPoint, AppAboutActivityInjector, AppManageActivityInjector, AppUpdateActivityInjector, HelpCenterActivityInjector, InfoActivityInjector, PrivacyActivityInjector, ShowProtocolActivityInjector, RewardCenterActivityComponent, RewardDetailActivityComponent, SplashActivityComponent, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        }
    }

    /**
     * Activity-retained component, parent of both ActivityC and ViewModelC, so anything bound here
     * is shared by an activity's components and its view models. The lifecycle module and entry
     * point expose the retained lifecycle to Hilt's managers.
     */
    @dagger.Subcomponent(
            modules = {
                    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    ActivityComponentBuilderModule.class,
                    ViewModelComponentBuilderModule.class
            }
    )
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Service component, a direct child of SingletonC with no children of its own, so services see
     * only singleton bindings.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ServiceScoped
    public static abstract class ServiceC implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        }
    }

    @javax.inject.Singleton
    @dagger.Component(
            modules = {
                    dagger.hilt.android.internal.modules.ApplicationContextModule.class,
                    dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    ActivityRetainedComponentBuilderModule.class,
                    ServiceComponentBuilderModule.class,
                    com.cyriria.mutil.di.NetworkModule.class,
                    com.cyriria.mutil.di.DatabaseModule.class
            }
    )
    public static abstract class SingletonC implements MJAppComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent {
    }

    /**
     * Builder modules are interfaces marked to skip Hilt's InstallIn check, which lets them be
     * listed directly in a component's modules attribute. Declaring subcomponents makes the child
     * a subcomponent of whichever component installs the module.
     */
    @dagger.Module(
            subcomponents = ViewWithFragmentC.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewWithFragmentComponentBuilderModule {
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindBuilder(ViewWithFragmentC.Builder builder);
    }

    @dagger.Module(
            subcomponents = FragmentC.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface FragmentComponentBuilderModule {
        /**
         * Installed in ActivityC, so only an activity component can build FragmentC.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder bindBuilder(FragmentC.Builder builder);
    }

    @dagger.Module(
            subcomponents = ViewC.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewComponentBuilderModule {
        /**
         * Also installed in ActivityC; ViewC therefore has no fragment-level parent.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bindBuilder(ViewC.Builder builder);
    }

    @dagger.Module(
            subcomponents = ViewModelC.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewModelComponentBuilderModule {
        /**
         * Installed in ActivityRetainedC, which makes ViewModelC its child.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindBuilder(ViewModelC.Builder builder);
    }

    @dagger.Module(
            subcomponents = ActivityC.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivityComponentBuilderModule {
        /**
         * Installed in ActivityRetainedC, making ActivityC its child; ActivityRetainedC exposes
         * this builder through ActivityComponentBuilderEntryPoint.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bindBuilder(ActivityC.Builder builder);
    }

    @dagger.Module(
            subcomponents = ActivityRetainedC.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivityRetainedComponentBuilderModule {
        /**
         * Installed in SingletonC, which exposes the builder through the ActivityRetained builder
         * entry point.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindBuilder(ActivityRetainedC.Builder builder);
    }

    @dagger.Module(
            subcomponents = ServiceC.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ServiceComponentBuilderModule {
        /**
         * Installed in SingletonC; ServiceC's builder is fetched through
         * ServiceComponentBuilderEntryPoint.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bindBuilder(ServiceC.Builder builder);
    }
}
