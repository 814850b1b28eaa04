/*
 * Carries an ADApp as a NetError subclass; app is nullable, so check it before use.
 */
package com.cyriria.mutil.data.model

class ADResult(
    val app: ADApp?
) : NetError()
