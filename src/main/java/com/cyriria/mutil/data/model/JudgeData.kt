/*
 * Groups one id with seven nested records: three JudgeSignal values, two span lists and two
 * JudgeDay values; generated equality compares all of them.
 */
package com.cyriria.mutil.data.model

data class JudgeData(
    val id: String,
    val wechat: JudgeSignal,
    val privacy: JudgeSignal,
    val clickAppEveryLaunch: JudgeSignal,
    val hourSpanFirstLaunch: JudgeSpanList,
    val daySpanFirstLaunch: JudgeDaySpanList,
    val activeDays: JudgeDay,
    val inactiveDays: JudgeDay
)
