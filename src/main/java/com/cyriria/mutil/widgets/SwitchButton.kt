package com.cyriria.mutil.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The on/off switch of the notification, account-setting and setting rows: a plain compound switch
 * (setChecked, isChecked, setOnCheckedChangeListener).
 */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs)
