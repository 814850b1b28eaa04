/*
 * Pairs a type string with a list of strings, as held in ADApp.sequence.
 */
package com.cyriria.mutil.data.model

data class ADSequenceData(
    val type: String,
    val list: List<String>
)
