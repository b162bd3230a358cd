/*
 * A thin facade over the injected AuthenticationRepository. Each method forwards its arguments
 * unchanged, and the repository runs the request and reports back through the given
 * CallBackResult. The return value of each method is whatever the repository call returns.
 */
package com.dorreria.orderandpay.sdk.authentication

import com.dorreria.orderandpay.sdk.authentication.requests.AuthenticationRequest
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult

import javax.inject.Inject

class AuthenticationProvider @Inject constructor(
        private val authenticationRepository: AuthenticationRepository
) {

    fun authorizeToken(request: AuthenticationRequest, result: CallBackResult) =
            authenticationRepository.authorizeToken(request, result)

    fun deviceSessionToken(result: CallBackResult) =
            authenticationRepository.deviceSessionToken(result)

    /**
     * The non-null forceFail is passed where the repository expects Boolean?, so the flag always
     * reaches the remote source as true or false.
     */
    fun deviceSessionToken(forceFail: Boolean, result: CallBackResult) =
            authenticationRepository.deviceSessionToken(forceFail, result)

    fun isDeviceSessionTokenAvailable(result: CallBackResult) =
            authenticationRepository.isDeviceSessionTokenAvailable(result)

    fun isDeviceSessionTokenAvailable(forceFail: Boolean, result: CallBackResult) =
            authenticationRepository.isDeviceSessionTokenAvailable(forceFail, result)
}
