/*
 * Exposes one Card's values to a list row's data binding: a provider drawable looked up from the
 * card number, a masked number and the expiry text.
 */
package com.talraVel.ui.cardSelect

import android.graphics.drawable.Drawable

import androidx.lifecycle.ViewModel

import com.talraVel.Utils.CommonUtils
import com.talraVel.commons.CardProvider
import com.dorreria.orderandpay.sdk.orders.models.Card

internal class CardItemViewModel : ViewModel() {

    private lateinit var card: Card

    /**
     * Must run before any getter, because card is lateinit and reading it earlier throws.
     */
    fun bind(card: Card) {
        this.card = card
    }

    fun getCardDrawable(): Drawable? = card.cardNumber?.let {
        CardProvider.getCardProviderByNumber(it)?.drawable
    }

    fun getCardNumber() = CommonUtils.addMaskToCardNumber(card.cardNumber)

    fun getExpireDate(): String? {
        return card.cardExpiry
    }
}
