/*
 * Gives Hilt's annotation processor the full list of inputs for one component tree, and nothing
 * else: the class body is empty and all meaning lives in the annotation. The processor reads the
 * listed entry points and modules, the component and builder definitions, and the application
 * root. These describe the same component set that HiltComponents declares. Nothing calls this
 * class at run time; it matters only while building, so a dependency missing from these lists is
 * not part of this tree.
 */
package com.cyriria.mutil;

import hilt_aggregated_deps.a0_2;
import hilt_aggregated_deps.a1_2;
import hilt_aggregated_deps.b0_2;
import hilt_aggregated_deps.b1_2;
import hilt_aggregated_deps.c0_2;
import hilt_aggregated_deps.c1_2;
import hilt_aggregated_deps.d0_2;
import hilt_aggregated_deps.d1_2;
import hilt_aggregated_deps.e0_2;
import hilt_aggregated_deps.f0_2;
import hilt_aggregated_deps.g0_2;
import hilt_aggregated_deps.h0_2;
import hilt_aggregated_deps.i0_2;
import hilt_aggregated_deps.j0_2;
import hilt_aggregated_deps.k0_2;
import hilt_aggregated_deps.l0_2;
import hilt_aggregated_deps.m0_2;
import hilt_aggregated_deps.m_2;
import hilt_aggregated_deps.n0_2;
import hilt_aggregated_deps.n_2;
import hilt_aggregated_deps.o0_2;
import hilt_aggregated_deps.o_2;
import hilt_aggregated_deps.p0_2;
import hilt_aggregated_deps.p_2;
import hilt_aggregated_deps.q0_2;
import hilt_aggregated_deps.q_2;
import hilt_aggregated_deps.r0_2;
import hilt_aggregated_deps.r_2;
import hilt_aggregated_deps.s0_2;
import hilt_aggregated_deps.s_2;
import hilt_aggregated_deps.t0_2;
import hilt_aggregated_deps.t_2;
import hilt_aggregated_deps.u0_2;
import hilt_aggregated_deps.u_2;
import hilt_aggregated_deps.v0_2;
import hilt_aggregated_deps.v_2;
import hilt_aggregated_deps.w0_2;
import hilt_aggregated_deps.w_2;
import hilt_aggregated_deps.x0_2;
import hilt_aggregated_deps.x_2;
import hilt_aggregated_deps.y0_2;
import hilt_aggregated_deps.y_2;
import hilt_aggregated_deps.z0_2;
import hilt_aggregated_deps.z_2;

/**
 * aggregatedDeps holds the entry points and modules merged into the components: first Hilt's own
 * lifecycle and manager entries, then the short-named classes after them. defineComponentDeps
 * names seven components, their seven builders and the singleton component, matching the
 * ViewWithFragment, Fragment, View, ViewModel, Activity, ActivityRetained, Service and Singleton
 * classes in HiltComponents. rootDeps ties the tree to the MJApp root. Every entry is a class
 * literal, so a renamed or deleted dependency fails the build here rather than at run time.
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
