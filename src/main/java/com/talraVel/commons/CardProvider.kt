/*
 * Brand detection first drops every character that is not a digit. It then asks each constant, in
 * declaration order, whether a leading slice of the number falls in one of its ranges, and the
 * first match wins.
 */
package com.talraVel.commons

import android.graphics.drawable.Drawable
import com.talraVel.R
import com.talraVel.ui.utils.Utils

/**
 * Card brands, told apart by the leading digits of the card number, each with its logo.
 */
enum class CardProvider(private val drawableRes: Int, private val prefixes: List<IntRange>) {
    VISA(R.drawable.ic_card_visa, listOf(4..4)),
    MASTER(R.drawable.ic_card_master, listOf(51..55, 2221..2720)),
    JCB(R.drawable.ic_card_jcb, listOf(3528..3589)),
    AMEX(R.drawable.ic_card_amex, listOf(34..34, 37..37)),
    DINERS(R.drawable.ic_card_diners, listOf(300..305, 36..36, 38..39));

    val drawable: Drawable?
        get() = Utils.getDrawable(drawableRes)

    /**
     * True when the number starts with one of this brand's ranges, each range compared with as
     * many leading digits as its bounds have.
     */
    private fun matches(number: String): Boolean = prefixes.any { range ->
        val length = range.first.toString().length
        // A number shorter than the range's bound cannot match, so "222" is never tested against
        // 2221..2720.
        number.length >= length && number.substring(0, length).toIntOrNull()?.let { it in range } == true
    }

    companion object {
        /**
         * The brand of the card number, or null when the number is null or no brand matches.
         */
        fun getCardProviderByNumber(number: String?): CardProvider? {
            // Spaces and dashes go first, so "3530 1113" becomes "35301113". VISA and MASTER
            // reject it, and JCB accepts its first four digits, 3530.
            val digits = number?.filter { it.isDigit() } ?: return null
            return values().firstOrNull { it.matches(digits) }
        }
    }
}
