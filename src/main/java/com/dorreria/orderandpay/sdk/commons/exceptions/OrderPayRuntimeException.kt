/*
 * Unchecked counterpart of OrderPayException; each constructor passes its message and cause
 * straight to RuntimeException, and the no-argument one sets neither.
 */
package com.dorreria.orderandpay.sdk.commons.exceptions

class OrderPayRuntimeException: RuntimeException {

    constructor()

    constructor(message: String?): super(message)

    constructor(message: String?, cause: Throwable?): super(message, cause)

    constructor(cause: Throwable?): super(cause)
}
