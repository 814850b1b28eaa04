package com.cyriria.mutil.data.model

/**
 * Wraps a list of SystemMessage items with a total that is stored separately, not computed from
 * the list size.
 */
data class SystemMessageList (
    val total: Int,
    val list: List<SystemMessage>
): NetError()
