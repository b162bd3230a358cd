/*
 * Two named HTTP status codes whose raw holds the numeric value.
 */
package com.dorreria.orderandpay.sdk.commons

enum class HTTPStatusCode(val raw: Int) {
    SERVICE_UNAVAILABLE(503),
    TOO_MANY_REQUESTS(429)
}
