/*
 * Declares callbacks for reporting a ready output file, a reset, integer progress and non-null
 * messages.
 */
package com.cyriria.mutil.task;

import java.io.File;

public interface TaskListener {
    void onFileReady(@org.jetbrains.annotations.NotNull File outputFile);
    void onReset();
    void onProgress(int percent);
    void onMessage(@org.jetbrains.annotations.NotNull String message);
}
