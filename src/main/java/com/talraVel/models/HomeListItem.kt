/*
 * Holds the two title lines of one home-list entry.
 */
package com.talraVel.models

data class HomeListItem(
    val topTitle: String,
    val bottomTitle: String
)
