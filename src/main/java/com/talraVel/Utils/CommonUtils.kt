/*
 * Each helper works only on its arguments, except in three places. checkForInternetConnectivity
 * falls back to the SDK's application, getFormattedAmount reads the currency sign from string
 * resources, and disableViewForSomeTime posts a delayed task to the main looper.
 */
package com.talraVel.Utils

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import com.talraVel.R
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import java.text.NumberFormat
import java.util.Locale

/**
 * Small helpers shared by screens and view models: connectivity, language, amounts, card numbers
 * and text lengths.
 */
object CommonUtils {

    /**
     * How long a tapped view stays disabled, so a double tap does not open a screen twice.
     */
    private const val VIEW_DISABLE_TIME_IN_MILLIS = 1000L

    /**
     * Number of trailing card digits left readable by [addMaskToCardNumber].
     */
    private const val CARD_NUMBER_VISIBLE_DIGITS = 4

    /**
     * True when the device has an active network that is connected. With no context given, the
     * application context of the SDK is used.
     */
    fun checkForInternetConnectivity(context: Context? = DorreriaOrderPay.sharedInstance().app): Boolean {
        // A null context, or a service that is not a ConnectivityManager, gives false instead of
        // an exception.
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // With no active network, activeNetworkInfo is null and the comparison with true gives
        // false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Only the language code is compared, so any Japanese locale matches whatever its country.
     */
    fun isDeviceLanguageJapanese(): Boolean =
        Locale.getDefault().language == Locale.JAPANESE.language

    /**
     * The amount in yen with the currency sign and thousands separators, e.g. 1200 gives "¥1,200".
     */
    fun getFormattedAmount(amount: Int): String =
        Utils.getString(R.string.money_symbols) + NumberFormat.getIntegerInstance(Locale.JAPAN).format(amount)

    /**
     * Every character but the last four is replaced with '*', e.g. "4111111111111111" gives
     * "************1111". A null number gives an empty string.
     */
    fun addMaskToCardNumber(cardNumber: String?): String {
        if (cardNumber == null) return ""
        // maxOf keeps short numbers whole. For "123", 3 - 4 = -1 is clamped to 0, so no star is
        // added and "123" is returned.
        val visibleFrom = maxOf(cardNumber.length - CARD_NUMBER_VISIBLE_DIGITS, 0)
        return "*".repeat(visibleFrom) + cardNumber.substring(visibleFrom)
    }

    /**
     * Cuts text longer than [maxLength] to that length, its last three characters replaced by
     * "...". Shorter text is returned unchanged.
     */
    fun abbreviateText(sourceText: String, maxLength: Int = 100): String {
        if (sourceText.length <= maxLength) return sourceText
        // There is no room for the ellipsis, so the text is only cut. A negative maxLength gives
        // an empty string.
        if (maxLength <= 3) return sourceText.substring(0, maxOf(maxLength, 0))
        // For "abcdefgh" with maxLength 5, this keeps "ab" and appends "...", giving exactly five
        // characters.
        return sourceText.substring(0, maxLength - 3) + "..."
    }

    /**
     * Disables the view and enables it again after [VIEW_DISABLE_TIME_IN_MILLIS].
     */
    fun disableViewForSomeTime(view: View) {
        view.isEnabled = false
        // The delayed task runs on the main looper and keeps a reference to the view until it
        // runs.
        Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, VIEW_DISABLE_TIME_IN_MILLIS)
    }

    /**
     * System resources give the full display width in pixels, not the width of the app's window.
     */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
