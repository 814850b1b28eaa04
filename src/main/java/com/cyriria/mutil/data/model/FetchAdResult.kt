/*
 * Adds an optional app ad result to whatever NetError already carries.
 */
package com.cyriria.mutil.data.model

class FetchAdResult(
    val app: AppAdResult?
) : NetError()
