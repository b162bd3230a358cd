/*
 * Maps a category JSON object through Gson, with its optional timeOfDay field nesting a MenuHours
 * window.
 */
package com.dorreria.orderandpay.sdk.stores.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id, comment, timeOfDay and displayOrder are nullable, but Gson can still leave the non-null
 * fields null when the JSON omits them.
 */
data class Category(
        @SerializedName("id")
        val id: String?,

        @SerializedName("name")
        val name: String,

        @SerializedName("comment")
        val comment: String?,

        @SerializedName("image")
        val image: String,

        @SerializedName("timeOfDay")
        val timeOfDay: MenuHours?,

        @SerializedName("promoted")
        val promoted: Boolean,

        @SerializedName("displayOrder")
        val displayOrder: String?

) : Serializable
