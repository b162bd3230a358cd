/*
 * Turns a failed call's Throwable into a MopError. For a Retrofit HttpException it parses the
 * error body as MopServerError to fill in the status, message, code and title; any other
 * throwable, or any failure while parsing, gives a MopError with only the cause.
 */
package com.dorreria.orderandpay.sdk.commons.remote

import com.google.gson.Gson

import retrofit2.HttpException

class ServerErrorHander {

    companion object {
        fun handle(cause: Throwable): MopError {
            if(cause is HttpException) {
                try {
                    val code = cause.code()
                    // If the body is missing, Gson returns null and reading e.message throws;
                    // malformed JSON throws here. The catch swallows both cases.
                    val e = Gson().fromJson(cause.response()?.errorBody()?.string(),
                            MopServerError::class.java)
                    return MopError(cause, code, e.message, MopErrorCode.getValueOrNull(e.errorCode),
                            e.title)
                }catch (e: Exception) {
                    //ignore
                }
            }
            return MopError(cause)
        }
    }

}
