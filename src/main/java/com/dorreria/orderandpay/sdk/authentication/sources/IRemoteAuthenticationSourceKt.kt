/*
 * JSON keys and the query parameter name shared by the authentication request and endpoints.
 */
@file:JvmName("IRemoteAuthenticationSourceKt")

package com.dorreria.orderandpay.sdk.authentication.sources

const val DORRERIA_AUTH = "vmobAuthorization"
const val CONSUMER_TOKEN = "consumerToken"
const val FAIL = "fail"
