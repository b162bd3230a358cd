/*
 * These limits are checked before a line is added or updated; cost is compared with the summed
 * line totals.
 */
package com.talraVel.Cart

class CartConstants {
    companion object {
        const val maxCost = 12000.0
        const val maxItemsCount = 100
        const val maxIndividualItemsCount = 20
        const val maxIndividualOffersCount = 2
        const val minIndividualItemsCount = 1
    }
}
