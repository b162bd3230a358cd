/*
 * Wraps Firebase Analytics for logging events, user properties, screens and user ids, and turns
 * failures reported by two SDKs into one "api_call_err" event. Every public method first gets the
 * shared analytics instance, created lazily under a lock. An order and pay error either goes to
 * the Vmob overload or builds its own message text. Both overloads then call the private logErr,
 * which adds device details and a timestamp, sets an "api_error_victim" user property and fills a
 * Bundle whose text fields safelyJoin keeps to 100 characters.
 */
package com.talraVel.firebase

import android.app.Activity
import android.os.Build
import android.os.Bundle

import co.braviria.sdk.VMobException
import co.braviria.sdk.network.error.ServerApiException

import com.google.firebase.analytics.FirebaseAnalytics
import com.talraVel.Utils.CommonUtils
import com.talraVel.commons.ApiCallName
import com.talraVel.data.remote.authentication.AuthenticationManager
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.MopError

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A Class to handle Firebase related operation.
 */
object FirebaseUtil {

    /**
     * Set only by ensureFirebaseAnalytics. Reading it before then throws, since it is lateinit.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Ensure [firebaseAnalytics] reference is initialized before referencing it.
     */
    private fun ensureFirebaseAnalytics() = synchronized(this) {
        // The lock on the object means threads calling at the same time for the first time create
        // one instance. The SDK's app must already be available here.
        if (!::firebaseAnalytics.isInitialized) {
            firebaseAnalytics =
                FirebaseAnalytics.getInstance(DorreriaOrderPay.sharedInstance().app)
        }
    }

    /**
     * Log custom event to Firebase Analytics.
     *
     * @param eventName      name of the event.
     * @param eventParams    event params.
     */
    fun logEventAtFirebaseAnalytics(eventName: String, eventParams: Bundle?) {
        ensureFirebaseAnalytics()
        firebaseAnalytics.logEvent(eventName, eventParams)
    }

    /**
     * Firebase analytics set user property.
     *
     * @param key            key of the property.
     * @param value          value of the property, cut to 36 characters.
     */
    fun setUserPropertyAtFirebaseAnalytics(key: String, value: String) {
        ensureFirebaseAnalytics()
        // A value of 40 characters keeps only its first 36.
        firebaseAnalytics.setUserProperty(key, if (value.length > 36) value.substring(0, 36) else value)
    }

    /**
     * Firebase analytics set user screen name.
     *
     * @param activity       activity showing the screen.
     * @param screen         name of the screen.
     */
    fun setCurrentScreenAtFirebaseAnalytics(activity: Activity, screen: String?) {

        ensureFirebaseAnalytics()

        firebaseAnalytics.setCurrentScreen(activity, screen, null)
    }

    /**
     * Firebase analytics set user id.
     *
     * @param userId         userId.
     */
    fun setUserIdAtFirebaseAnalytics(userId: String?) {
        ensureFirebaseAnalytics()
        firebaseAnalytics.setUserId(userId)
    }

    /**
     * Logs an error reported by the order and pay SDK to Firebase Analytics.
     *
     * @param apiCallName name of the failed call.
     * @param mopError    error reported by the SDK.
     */
    fun logErr(apiCallName: ApiCallName, mopError: MopError) {

        // Errors caused by a VMobException are logged with the "Vmob SDK" origin, not as a
        // MopError.
        if (mopError.cause != null && mopError.cause is VMobException) {
            logErr(apiCallName, mopError.cause)
        } else {

            val errMessageBuilder = StringBuilder("MopError(")
            // Starts from the error's message, or empty. The SDK error message, if any, is added
            // after a space.
            var errMessage = mopError.message ?: ""

            val errorCode = mopError.errorCode
            val mopErrorCode = mopError.mopErrorCode
            val errorMessage = mopError.errorMessage

            if (errorCode != null) {
                errMessageBuilder.append("errorCode=" + errorCode.toInt())
            }

            if (mopErrorCode != null) {
                errMessageBuilder.append("mopErrorCode=" + mopErrorCode)
            }

            if (errorMessage != null) {
                errMessageBuilder.append("errorMessage=" + errorMessage)
                errMessage += " " + errorMessage
            }

            errMessageBuilder.append(")")

            logErr("Dorreria SDK : $apiCallName",
                errMessage,
                errMessageBuilder.toString(),
                "MopErr " + mopError.cause)
        }
    }

    /**
     * Logs an error reported by the Vmob SDK to Firebase Analytics.
     *
     * @param apiCallName   name of the failed call.
     * @param vMobException exception reported by the SDK, if any.
     */
    fun logErr(apiCallName: ApiCallName, vMobException: VMobException?) {

        val errMessageBuilder = StringBuilder()

        // Stays empty when there is no exception, so the event then has an empty message and
        // anatomy, and the cause text "vMobException null".
        var errMessage = ""
        if (vMobException != null) {
            if (vMobException is ServerApiException) {

                val statusCode = vMobException.statusCode
                val error = vMobException.error
                val errorDescription = vMobException.errorDescription

                errMessageBuilder.append("ServerApiException(")

                if (statusCode != null) {
                    errMessageBuilder.append("statusCode=" + statusCode.toInt())
                }

                if (error != null) {
                    errMessageBuilder.append("error=" + error + " " + error.statusCode)
                }

                if (errorDescription != null) {
                    errMessageBuilder.append("errorDescription=" + errorDescription)
                    errMessage = errorDescription
                }

                errMessageBuilder.append(")")
            } else
                errMessageBuilder.append(vMobException.toString())

            // With a description "X" and a localized message "Y", the message becomes "X Y".
            errMessage += " " + vMobException.localizedMessage
        }

        logErr("Vmob SDK : $apiCallName",
            errMessage,
            errMessageBuilder.toString(),
            "vMobException " + vMobException?.cause)
    }

    private fun logErr(errOrigin: String, errMessage: String, errAnatomy: String, errCause: String) {

        val androidDetails =
            String.format("%s %s SDK-%s", Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT)
        val dateFormat = SimpleDateFormat("ddMMMyy HH:mm:ss z", Locale.getDefault())
        val date = dateFormat.format(Calendar.getInstance().time)

        // A logged-in user is stored by email, anyone else by device details. Either value passes
        // through the 36-character cut.
        setUserPropertyAtFirebaseAnalytics(
            "api_error_victim",
            if (AuthenticationManager.isLoggedIn()) {
                DorreriaOrderPay.sharedInstance().configurationProvider.userEmail
            } else androidDetails + " 0.1.23 35 release"
        )

        val eventParams = Bundle()
        eventParams.putString("api_err_origin", errOrigin)
        eventParams.putString("api_err_message", errMessage)
        eventParams.putString(
            "api_err_anatomy",
            safelyJoin(errAnatomy, date)
        )
        eventParams.putString(
            "api_error_cause",
            safelyJoin(errCause, date)
        )
        // The device text is shortened to 100 minus the date's length, so the date and that text
        // fit within 100 characters.
        eventParams.putString(
            "api_error_occurred_at",
            safelyJoin(
                date, CommonUtils.abbreviateText(
                    "0.1.23 35 release " + androidDetails,
                    (100 - date.length)
                )
            )
        )

        logErr(eventParams)
    }

    private fun logErr(eventParams: Bundle) {

        logEventAtFirebaseAnalytics("api_call_err", eventParams)
    }

    /**
     * Appends textToJoin after a space to the abbreviated sourceText, keeping the whole result
     * within maxOutputLength.
     */
    private fun safelyJoin(sourceText: String, textToJoin: String, maxOutputLength: Int = 100): String {

        var result: String = CommonUtils.abbreviateText(sourceText)
        // If the abbreviated text already fills 99 or more characters, nothing is joined.
        val availableLength = maxOutputLength - result.length

        if (availableLength > 1) {
            // For example, with a 90-character source, 10 characters are free. A 20-character date
            // is longer than 9, so only the first 10 characters of " " plus the date are added,
            // giving exactly 100.
            if (textToJoin.length > availableLength - 1) {
                result += (" $textToJoin").substring(0, availableLength)
            } else {
                result += " $textToJoin"
            }
        }

        return result
    }
}
