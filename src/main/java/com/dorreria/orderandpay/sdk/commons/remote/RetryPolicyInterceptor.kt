/*
 * Retries follow one another with no delay between them. The limit is read from the SDK
 * configuration on every call, so a changed setting applies to the next request.
 */
package com.dorreria.orderandpay.sdk.commons.remote

import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.HTTPStatusCode

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a request again while the server answers 503 or 429, at most retryPolicyCount more times.
 */
class RetryPolicyInterceptor : Interceptor {

    companion object {
        fun create(): Interceptor = RetryPolicyInterceptor()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val retryPolicyCount = DorreriaOrderPay.sharedInstance().configurationProvider.retryPolicyCount
        var response = chain.proceed(request)
        // With a limit of 2 and three 503 answers in a row, the server is called three times and
        // the last 503 is returned. A limit of 0 never retries.
        var retries = 0
        while (retries < retryPolicyCount && (response.code() == HTTPStatusCode.SERVICE_UNAVAILABLE.raw
                    || response.code() == HTTPStatusCode.TOO_MANY_REQUESTS.raw)) {
            // OkHttp needs the earlier response closed before proceed is called again; otherwise
            // the connection stays held.
            response.close()
            retries++
            response = chain.proceed(request)
        }
        return response
    }
}
