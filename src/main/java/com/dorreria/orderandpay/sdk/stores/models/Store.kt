/*
 * Holds one store as Gson reads it from JSON, each property bound by @SerializedName to a key of
 * the same name. It implements Serializable so a store can go through Java serialization, which
 * throws at runtime unless the nested OpeningHours and AdditionalProperties objects are
 * serializable too.
 */
package com.dorreria.orderandpay.sdk.stores.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson sets fields by reflection, so a key missing from the JSON can leave a non-null-typed
 * property null. Only isEnabled and isOnline declare that in their types.
 */
data class Store(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("city")
    val city: String,
    @SerializedName("zipCode")
    val zipCode: String,
    @SerializedName("openingHours")
    val openingHours: List<OpeningHours>,

    @SerializedName("featureList")
    val featureList: List<String>,

    @SerializedName("additionalProperties")
    val additionalProperties: AdditionalProperties,

    @SerializedName("distributions")
    val distributions: List<String>,
    @SerializedName("features")
    val features: List<String>,
    @SerializedName("memo")
    val memo: String,
    @SerializedName("isEnabled")
    val isEnabled: Boolean?,
    @SerializedName("isOnline")
    val isOnline: Boolean?
) : Serializable
