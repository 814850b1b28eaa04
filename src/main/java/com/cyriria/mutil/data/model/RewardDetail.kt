package com.cyriria.mutil.data.model

import com.cyriria.mutil.utils.UserConverter
import java.util.Date

/**
 * Plain class, not data: equality and hashCode are by reference.
 */
class RewardDetail(
    val message: String,
    val type: String,
    val createTime: String,
    val coin: Int
) {
    // Parsed from createTime on first access, retried while parsing yields null; not serialized
    @Transient
    var createDate: Date? = null
        get() {
            if (field == null) {
                field = UserConverter.parseTime(createTime)
            }
            return field
        }
        /**
         * The setter is private, so only the lazy parse in the getter assigns createDate.
         */
        private set
}
