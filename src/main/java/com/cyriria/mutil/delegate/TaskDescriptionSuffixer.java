/*
 * Labels a task with the current user's number, so tasks of different users can be told apart: the
 * label gets the user ID plus one in parentheses, while the icon and primary color are kept.
 */
package com.cyriria.mutil.delegate;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.os.Build;

import com.cyriria.mutil.core.env.EnvManager;

import hooks.TaskDescriptionHook;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TaskDescriptionSuffixer implements TaskDescriptionHook {
    @Override
    public ActivityManager.TaskDescription modifyTaskDescription(ActivityManager.TaskDescription td) {
        // A null description passes through as null.
        if (td == null) return null;
        int userId = EnvManager.get().getUserId();
        // The user ID is shown one higher, so user 0 gives " (1)" and user 2 gives " (3)".
        String suffix = " (" + (userId + 1) + ")";
        // A null label counts as empty, so it becomes just the suffix, such as " (1)".
        String old = td.getLabel() != null ? td.getLabel() : "";
        // Append the suffix only once
        if (!old.endsWith(suffix)) {
            return new ActivityManager.TaskDescription(
                    old + suffix,
                    td.getIcon(),
                    td.getPrimaryColor());
        }
        // A label that already ends with the suffix returns the same object, so repeated calls
        // never stack suffixes.
        return td;
    }
}
