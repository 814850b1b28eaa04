/*
 * Response carrying a nullable order string, inheriting its other members from NetError.
 */
package com.cyriria.mutil.data.model

class OrderResult(
    val order:String?
):NetError()
