package com.cyriria.mutil.utils

import net.sourceforge.pinyin4j.PinyinHelper

object PinyinUtils {
    /**
     * The first letter of the name: for a Chinese character the first letter of its pinyin
     * (lower case), otherwise the character itself.
     */
    fun getPinyinFirstLetter(name: CharSequence): String {
        val first = name[0]
        val pinyin = PinyinHelper.toHanyuPinyinStringArray(first)
        return if (pinyin.isNullOrEmpty()) first.toString() else pinyin[0].substring(0, 1)
    }
}
