/*
 * Value holder for one about-list entry: id, name and URL.
 */
package com.talraVel.models

data class AboutListItem(
    val itemId: Int,
    val itemName: String,
    val itemUrl: String
)
