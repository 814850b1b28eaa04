package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;
import java.util.List;

/** Stand-in for andrognito's PatternLockUtils (see PatternLockView): the pattern as dot numbers. */
public final class PatternLockUtils {
    private PatternLockUtils() {}

    public static String patternToString(PatternLockView patternLockView, List<PatternLockView.Dot> pattern) {
        if (pattern == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            builder.append(dot.getRow() * patternLockView.getDotCount() + dot.getColumn());
        }
        return builder.toString();
    }
}
