/*
 * Plan record; only hasSelected is mutable, transient and defaults to false.
 */
package com.cyriria.mutil.data.model

data class Plan(
    val duration:Int,
    val amount:Float,
    val name:String,
    val detail:String,
    val status:Boolean,
    val id:String,
    @Transient
    var hasSelected:Boolean = false
)
