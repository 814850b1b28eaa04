package com.cyriria.mutil;

@dagger.hilt.InstallIn(k2.a_2.class)
@j2.a_2(
    topLevelClass = com.cyriria.mutil.MJApp.class
)
@l2.e_2
public abstract interface MJAppComponent {
    /**
     * Hilt_MJApp.injectIfNecessary casts the application component to this interface. The cast
     * works because HiltComponents.SingletonComponent implements it.
     */
    void injectApp(com.cyriria.mutil.MJApp app);
}
