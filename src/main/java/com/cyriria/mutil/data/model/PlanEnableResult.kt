/*
 * Response wrapping an optional AppResult, extending NetError like the other result types.
 */
package com.cyriria.mutil.data.model

class PlanEnableResult(
    val app:AppResult?
):NetError()
