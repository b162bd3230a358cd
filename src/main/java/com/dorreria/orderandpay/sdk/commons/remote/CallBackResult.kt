/*
 * Callback for asynchronous results: failure receives a MopError, and success receives untyped,
 * possibly null data.
 */
package com.dorreria.orderandpay.sdk.commons.remote

interface CallBackResult {
    fun failure(error: MopError)
    fun success(data: Any?)
}
