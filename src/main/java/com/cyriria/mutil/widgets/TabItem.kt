package com.cyriria.mutil.widgets

/**
 * One entry of [SABottomBar]: a string and two image resources, the page it selects ([index]), and
 * its [type] (0 a page tab, any other value a place kept for the centre button).
 */
data class TabItem(
    val title: Int,
    val unselectedIcon: Int,
    val selectedIcon: Int,
    val index: Int,
    val type: Int
)
