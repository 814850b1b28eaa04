package com.cyriria.mutil.utils

import com.blankj.utilcode.util.ConvertUtils

object FileSizeUtils {
    /** A byte count in the largest fitting unit, e.g. "1.50MB". */
    fun size(bytes: Long): String = ConvertUtils.byte2FitMemorySize(bytes)
}
