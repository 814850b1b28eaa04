/*
 * Entry point installed in the singleton component; its injectApp fills an MJApp instance's
 * injected fields.
 */
package com.cyriria.mutil;

@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.cyriria.mutil.MJApp.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public abstract interface MJAppComponent {
    void injectApp(com.cyriria.mutil.MJApp app);
}
