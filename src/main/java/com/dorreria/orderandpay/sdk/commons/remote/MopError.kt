/*
 * Throwable that carries the wrapped cause plus an optional HTTP status, server message, mapped
 * error code and title; ServerErrorHander fills it in.
 */
package com.dorreria.orderandpay.sdk.commons.remote

class MopError(
        override val cause: Throwable?,
        val errorCode: Int? = null,
        val errorMessage: String? = null,
        val mopErrorCode: MopErrorCode? = null,
        val errorTitle: String? = null
) : Throwable()
