package hooks;

// Stand-in for the virtual-app engine (not in the tree): the hook that may change a clone's recent-task entry.

import android.app.ActivityManager;

public interface TaskDescriptionHook {
    ActivityManager.TaskDescription modifyTaskDescription(ActivityManager.TaskDescription td);
}
