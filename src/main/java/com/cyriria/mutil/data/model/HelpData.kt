/*
 * Holds a help entry's title and content, plus a transient hide flag defaulting to false.
 */
package com.cyriria.mutil.data.model

data class HelpData(
    var content: String,
    var title: String,
    @Transient
    var isHideContent: Boolean = false
)
