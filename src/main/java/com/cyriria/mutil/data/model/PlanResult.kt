/*
 * Paged plan response with a nullable plan list and total, extending NetError.
 */
package com.cyriria.mutil.data.model

class PlanResult(
    val list:List<Plan>?,
    val total:Int?
):NetError()
