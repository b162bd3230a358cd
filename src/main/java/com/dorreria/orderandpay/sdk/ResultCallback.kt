/*
 * Callback contract: typed data on success, OrderPayException on failure.
 */
package com.dorreria.orderandpay.sdk

import com.dorreria.orderandpay.sdk.commons.exceptions.OrderPayException

interface ResultCallback<in T> {

    fun onSuccess(data: T)

    fun onFailure(exception: OrderPayException)
}
