/*
 * API version identifiers, each carrying its lowercase path string in raw.
 */
package com.dorreria.orderandpay.sdk.commons

enum class ApiVersion(val raw: String) {
    V1("v1"),
    V2("v2")
}
