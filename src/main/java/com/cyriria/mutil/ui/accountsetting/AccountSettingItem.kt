package com.cyriria.mutil.ui.accountsetting

/**
 * One row of AccountSettingAdapter (account settings, about, app management, lock screens): a
 * title (resource or text), an icon, a round image, a value under the title, an action text that
 * reads rightViewText while checked and rightViewOffText while not (shown only for isCheckBtn
 * rows), and the arrow (clickEnable). Callers build it under its older name AccountSettingState.
 */
class AccountSettingItem(
    val titleResId: Int?,
    val title: String? = null,
    itemIcon: Int? = null,
    val imageUrl: String? = null,
    itemValue: String? = null,
    rightViewText: String? = null,
    rightViewOffText: String? = null,
    var isChecked: Boolean = false,
    clickEnable: Boolean = false,
    isCheckBtn: Boolean = false,
    val showDivider: Boolean = true
) {
    val iconResId: Int? = itemIcon
    val subtitle: String? = itemValue
    val selectedActionText: String? = rightViewText
    val unselectedActionText: String? = rightViewOffText
    val showSecondImage: Boolean = clickEnable
    val hasAction: Boolean = isCheckBtn
    val isSelected: Boolean get() = isChecked
}

typealias AccountSettingState = AccountSettingItem
