package com.cyriria.mutil.data.model

/**
 * Holds signed, varify and str, where str defaults to empty; it is not a data class, so equality
 * is by reference.
 */
class SignResult(
    val signed: String,
    val varify: Boolean,
    val str: String = ""
) : NetError()
