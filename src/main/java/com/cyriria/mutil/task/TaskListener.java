package com.cyriria.mutil.task;

import java.io.File;

public interface TaskListener {
    void onFileReady(@z6.d_2 File outputFile);
    void onReset();
    /**
     * Progress arrives as an int named percent; nothing here enforces a range.
     */
    void onProgress(int percent);
    void onMessage(@z6.d_2 String message);
}
