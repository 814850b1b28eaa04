/*
 * Stateless class whose only member is a shared INSTANCE behind a private constructor.
 */
package com.cyriria.mutil;

public final class AppPlaceholder {
    private AppPlaceholder() {
    }
    
    @org.jetbrains.annotations.NotNull
    public static final AppPlaceholder INSTANCE = new AppPlaceholder();
}
