/*
 * Carries a nullable brand list and extends NetError, so it can be used wherever a NetError is
 * expected.
 */
package com.cyriria.mutil.data.model

class BrandsResult( val list: List<Brand>?):NetError()
