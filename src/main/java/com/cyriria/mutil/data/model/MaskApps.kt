/*
 * Wraps a mutable list of MaskApp and inherits NetError's code and message fields.
 */
package com.cyriria.mutil.data.model

data class MaskApps constructor(
    val list: MutableList<MaskApp>) : NetError()
