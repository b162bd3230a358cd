/*
 * Exception subclass for SDK errors; each constructor passes its message and cause to the matching
 * Exception constructor.
 */
package com.dorreria.orderandpay.sdk.commons.exceptions

class OrderPayException: Exception {

    constructor(): super("")

    constructor(message: String?): super(message)

    constructor(cause: Throwable?): super(cause)

    constructor(message: String?, cause: Throwable?): super(message, cause)
}
