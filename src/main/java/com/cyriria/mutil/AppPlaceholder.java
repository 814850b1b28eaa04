package com.cyriria.mutil;

/**
 * There are no fields or methods, and the private constructor leaves INSTANCE as the only object.
 */
public final class AppPlaceholder {
    private AppPlaceholder() {
    }
    
    @z6.d_2
    public static final AppPlaceholder INSTANCE = new AppPlaceholder();
}
