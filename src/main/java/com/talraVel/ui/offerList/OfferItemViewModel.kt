package com.talraVel.ui.offerList

import android.view.View
import androidx.lifecycle.ViewModel
import co.braviria.sdk.common.model.ImageFormat
import co.braviria.sdk.network.UrlUtils
import com.talraVel.Cart.Cart
import com.talraVel.commons.DateFormat
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.stores.models.Offer
import java.util.Date
import java.util.Locale

/**
 * Per-row view model for one offer; bind must be called before any getter, since offer is lateinit
 * and reading it earlier throws.
 */
class OfferItemViewModel : ViewModel() {
    private lateinit var offer: Offer

    fun bind(offer: Offer) {
        this.offer = offer
    }

    fun getName(): String {
        return offer.name
    }

    fun getImage(width: Int, height: Int): String? {
        return UrlUtils.createImageUrl(offer.image, width, height, ImageFormat.PNG)
    }

    fun getDescription(): String {
        return offer.contentDescription
    }

    fun getExpirationDate(): String {
        return Utils.formatDate(offer.endDate, DateFormat.OFFERS_SERVER_DATE_TIME.raw, DateFormat.OFFERS_DATE_TIME.raw, Locale.JAPAN)
    }

    fun getPrice(): String {
        return offer.offerPrice
    }

    fun getType(): String {
        return offer.offerType
    }

    /**
     * Both daily times must be present; if either is null the result is empty, which also hides
     * the row's time view.
     */
    fun getDailyTime(): String {
        offer.dailyStartTime?.let { dailyStartTime ->
            offer.dailyEndTime?.let { dailyEndTime ->
                return Utils.convertMinutesToHoursAndMinutes(dailyStartTime.toInt()) + " - " +
                        Utils.convertMinutesToHoursAndMinutes(dailyEndTime.toInt())
            }
        }
        return ""
    }

    /**
     * Visibility follows the text exactly: GONE only when getDailyTime returns an empty string.
     */
    fun getDailyTimeVisibility(): Int{
        return when(getDailyTime()) {
            "" -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Check if offer is disabled for addition in the cart.
     * @return true, if offer is disabled to use. false otherwise
     */
    fun isOfferDisabled(): Boolean {
        // check if offer is active
        if (!offer.isActive) {
            return true
        }

        // if the offer is not repeatable and is added in cart before - it must be disabled
        if (!offer.isRepeatable) {
            // if offer is added in cart before, second time is disabled
            if (Cart.sharedInstance().isOfferIsUsedInCartBefore(offer.id)) {
                // Non-repeatable offers are blocked after one use in the cart, whatever the
                // current quantity.
                return true
            }
        }

        // if the offer is repeatable
        if (offer.isRepeatable) {
            // check if we already add the offer for two times in the cart and disable it
            if (Cart.sharedInstance().getOfferQuantityByOfferId(offer.id) >= 2) {
                // Repeatable offers are capped at two in the cart; a third addition is blocked
                // once the quantity reaches 2.
                return true
            }
        }

        // check the valid interval in day time
        offer.dailyStartTime?.let { dailyStartTime ->
            offer.dailyEndTime?.let { dailyEndTime ->
                // check if now is greater than starting time
                val startDate = Utils.parseDate(dailyStartTime, DateFormat.OFFERS_SERVER_DATE_TIME.raw)
                // If either daily time fails to parse, the time window is not enforced and the
                // offer stays enabled.
                if(startDate != null) {
                    // check if now is lower than ending time
                    val endDate = Utils.parseDate(dailyEndTime, DateFormat.OFFERS_SERVER_DATE_TIME.raw)
                    // Both bounds are exclusive: at exactly the start or end instant the offer
                    // counts as outside its window.
                    if(endDate != null && !(Date().after(startDate) && Date().before(endDate))) {
                        return true
                    }
                }
            }
        }
        // by default
        return false
    }
}
