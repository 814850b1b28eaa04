/*
 * Holds the ad configuration that ADResult carries; all fields except enable are nullable lists,
 * so each must be null-checked.
 */
package com.cyriria.mutil.data.model

data class ADApp(
    val enable: Boolean,
    val rate: List<ADRateList>?,
    val sequence: List<ADSequenceData>?,
    val extra: List<Extra>?,
    val extraString: List<ExtraString>?,
    val ads: List<ADPrefData>?,
    val block: List<BlockApp>?,
    val judge: List<JudgeData>?
)
