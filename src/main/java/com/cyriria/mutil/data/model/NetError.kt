package com.cyriria.mutil.data.model

/**
 * 网络请求错误标识
 */
open class NetError(var code: Int = 0, var message: String = "")
