/*
 * Check-in failure modes, each paired with a short raw string value.
 */
package com.dorreria.orderandpay.sdk.commons

enum class CheckInForceFailModes(val raw: String) {
    DEAUTHORIZE_SUCCESS("deauthsuccess"),
    DEAUTHORIZE_FAIL("deauthfail"),
    CAPTURE_FAIL("capture")
}
