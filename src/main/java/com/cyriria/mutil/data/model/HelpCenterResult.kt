/*
 * Holds a nullable list of help entries, so null differs from an empty list.
 */
package com.cyriria.mutil.data.model

class HelpCenterResult(
    val list: List<HelpData>?
)
