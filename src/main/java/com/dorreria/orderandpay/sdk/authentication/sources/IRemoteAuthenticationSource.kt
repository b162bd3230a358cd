/*
 * Retrofit endpoints for authentication, each returning an RxJava Observable: a POST that
 * exchanges an AuthenticationRequest body for an Authentication, and two GETs for the device
 * session token.
 */
package com.dorreria.orderandpay.sdk.authentication.sources

import com.dorreria.orderandpay.sdk.authentication.models.Authentication
import com.dorreria.orderandpay.sdk.authentication.models.DeviceSessionToken
import com.dorreria.orderandpay.sdk.authentication.requests.AuthenticationRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// Retrofit definitions of the authentication endpoints

interface IRemoteAuthenticationSource {

    // Obtain new token
    @POST("/consumer-security/authorize")
    fun authorizeToken(@Body request: AuthenticationRequest): Observable<Authentication>

    /**
     * forceFail is sent as the fail query parameter; passing null leaves it off, since Retrofit
     * skips null query values.
     */
    @GET("/session/token")
    fun deviceSessionToken(@Query(FAIL) forceFail: Boolean? = false): Observable<DeviceSessionToken>

    /**
     * The body is typed Any, so no model type is bound to this response.
     */
    @GET("/session/token/available")
    fun isDeviceSessionTokenAvailable(@Query(FAIL) forceFail: Boolean? = false): Observable<Any>
}
