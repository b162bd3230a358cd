/*
 * Callbacks an implementer supplies to react to order and API error outcomes.
 */
package com.talraVel.Listener

abstract class ErrorHandlingListener {
    abstract fun callApiAgain(isApiCallRequired: Boolean)
    abstract fun orderCanceled()
    abstract fun orderAlreadyPaid()
    abstract fun orderAlreadyCheckedIn()
}
