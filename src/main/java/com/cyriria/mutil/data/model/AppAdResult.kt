package com.cyriria.mutil.data.model

import com.squareup.moshi.Json

data class AppAdResult(
    val enable: Boolean,
    val adRate : Int,
    val adRate2: Int,
    val showtime64: Int,
    // serialized under the JSON key "backupWindow"
    @Json(name = "backupWindow")val backupDialogTime:Int,
    val rate0:Int
    )
