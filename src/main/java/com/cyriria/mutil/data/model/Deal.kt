/*
 * Keeps expire and creation time strings with a duration, and parses each string into a Date
 * lazily.
 */
package com.cyriria.mutil.data.model

import com.cyriria.mutil.utils.UserConverter
import java.util.Date

class Deal(
    val expire: String,
    val createTime: String,
    val duration: Int
) {

    @Transient
    var createDate: Date? = null
        get() {
            // Only a non-null result is cached; a null parse is retried on each read.
            if (field == null) {
                field = UserConverter.parseTime(createTime)
            }
            return field
        }
        private set

    @Transient
    var expireDate: Date? = null
        get() {
            if (field == null) {
                field = UserConverter.parseTime(expire)
            }
            return field
        }
        private set
}
