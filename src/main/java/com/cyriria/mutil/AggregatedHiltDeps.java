package com.cyriria.mutil;

import velradex.a0_2;
import velradex.a1_2;
import velradex.b0_2;
import velradex.b1_2;
import velradex.c0_2;
import velradex.c1_2;
import velradex.d0_2;
import velradex.d1_2;
import velradex.e0_2;
import velradex.f0_2;
import velradex.g0_2;
import velradex.h0_2;
import velradex.i0_2;
import velradex.j0_2;
import velradex.k0_2;
import velradex.l0_2;
import velradex.m0_2;
import velradex.m_2;
import velradex.n0_2;
import velradex.n_2;
import velradex.o0_2;
import velradex.o_2;
import velradex.p0_2;
import velradex.p_2;
import velradex.q0_2;
import velradex.q_2;
import velradex.r0_2;
import velradex.r_2;
import velradex.s0_2;
import velradex.s_2;
import velradex.t0_2;
import velradex.t_2;
import velradex.u0_2;
import velradex.u_2;
import velradex.v0_2;
import velradex.v_2;
import velradex.w0_2;
import velradex.w_2;
import velradex.x0_2;
import velradex.x_2;
import velradex.y0_2;
import velradex.y_2;
import velradex.z0_2;
import velradex.z_2;

/**
 * The class has no members and exists only to carry this annotation. Every entry is a class
 * literal, so each listed class must exist at compile time. Removing or renaming one of them
 * breaks this file. There are 56 aggregatedDeps entries, 15 defineComponentDeps entries and
 * exactly one rootDeps class.
 */
@dagger.hilt.internal.componenttreedeps.ComponentTreeDeps(aggregatedDeps = {hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule.class, m_2.class, n_2.class,
        o_2.class, p_2.class, q_2.class, r_2.class, s_2.class, t_2.class, u_2.class, v_2.class, w_2.class, x_2.class,
        y_2.class, z_2.class, a0_2.class, b0_2.class, c0_2.class, d0_2.class, e0_2.class, f0_2.class, g0_2.class,
        h0_2.class, i0_2.class, j0_2.class, k0_2.class, l0_2.class, m0_2.class, n0_2.class, o0_2.class, p0_2.class,
        q0_2.class, r0_2.class, s0_2.class, t0_2.class, u0_2.class, v0_2.class, w0_2.class, x0_2.class, y0_2.class,
        z0_2.class, a1_2.class, b1_2.class, c1_2.class, d1_2.class},
        defineComponentDeps = {dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent.class},
        rootDeps = dagger.hilt.internal.aggregatedroot.codegen._com_cyriria_mutil_MJApp.class)
public final class AggregatedHiltDeps {
}
