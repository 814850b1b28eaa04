/*
 * Holds millisecond durations: an hour is 60 × 60 × 1000 = 3,600,000 and a day is 24 × 3,600,000 =
 * 86,400,000.
 */
package com.cyriria.mutil;

/**
 * 时间常量
 */
public final class TimeConstants {
    private TimeConstants() {
    }
    
    @org.jetbrains.annotations.NotNull
    public static final TimeConstants INSTANCE = new TimeConstants();
    
    /**
     * 一小时的毫秒数
     */
    public static final long ONE_HOUR_MILLIS = 3600000L;
    
    /**
     * 一天的毫秒数
     */
    public static final long ONE_DAY_MILLIS = 86400000L;
}
