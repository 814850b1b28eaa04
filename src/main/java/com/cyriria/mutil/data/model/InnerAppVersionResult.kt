/*
 * Result type extending NetError; its latest list is nullable, so readers must handle null.
 */
package com.cyriria.mutil.data.model

data class InnerAppVersionResult(val latest: List<InnerAppVersion>?, ) : NetError()
