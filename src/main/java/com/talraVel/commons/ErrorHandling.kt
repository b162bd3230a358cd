/*
 * Turns a failure from an API call into a message the UI can show, or into an action on a
 * listener. handleError first sorts the Throwable by its SDK error code. It then sorts it by HTTP
 * status or network cause, reading server bodies through parseErrorMsgFromJson. A 401 leads, when
 * online, to a silent re-login with stored credentials; the outcome reaches the listener through
 * callApiAgain, and a failed re-login opens the login screen. A companion field carries the
 * message between handleError and handleError401.
 */
package com.talraVel.commons

import android.content.Context
import android.content.Intent
import co.braviria.sdk.consumer.model.LoginInfo
import com.google.gson.JsonParser
import com.talraVel.Cart.Cart
import com.talraVel.R
import com.talraVel.Utils.CommonUtils
import com.talraVel.data.remote.authentication.AuthenticationManager
import com.talraVel.firebase.FirebaseUtil
import com.talraVel.ui.login.LoginActivity
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.commons.remote.MopErrorCode
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class ErrorHandling {

    /**
     * Callbacks through which handleError hands off cases that need an action rather than a
     * message; in those cases handleError returns an empty string.
     */
    interface ErrorHandlingListener {
        fun handleOrderAlreadyCheckedIn()
        fun callApiAgain(isApiCallRequired: Boolean)
        fun handleOrderAlreadyPaid()
        fun handleOrderCanceled(errorMsg: String? = null)
    }

    companion object {

        /**
         * Working message shared by handleError and handleError401; it lives in the companion so
         * it survives between calls, which is why handleError clears it first.
         */
        private var errorMsg = ""

        /**
         * Returns the text to show, or an empty string when a listener took over the case. Without
         * a listener, the cancelled, paid and checked-in codes fall through to the generic
         * branches below, though a cancelled order still empties the order and cart.
         */
        fun handleError(
            apiCallName: ApiCallName,
            error: Throwable,
            errorHandlingListener: ErrorHandlingListener? = null): String {
            errorMsg = ""
            if(error is MopError) {
                FirebaseUtil.logErr(apiCallName, error)
                if(null != error.mopErrorCode) {
                    when (error.mopErrorCode) {
                        MopErrorCode.ORDER_CANCELLED, MopErrorCode.ORDER_DEAUTHORIZE_FAILED -> {
                            // The order and cart are cleared before the listener check, so this
                            // happens even when no listener was given.
                            DorreriaOrderPay.sharedInstance().configurationProvider?.clearFullOrder()
                            Cart.sharedInstance()?.clearCart()
                            errorHandlingListener?.run {
                                // A message is looked for only when a cause exists; otherwise
                                // handleOrderCanceled gets an empty string.
                                if(null != error.cause) {
                                    errorMsg = error.errorMessage ?: errorMsg
                                    if(errorMsg.isEmpty()) {
                                        errorMsg = parseErrorMsgFromJson(error)
                                    }
                                }
                                handleOrderCanceled(errorMsg)
                                return ""
                            }
                        }
                        MopErrorCode.ORDER_ALREADY_PAID -> {
                            errorHandlingListener?.run {
                                handleOrderAlreadyPaid()
                                return ""
                            }
                        }
                        MopErrorCode.ORDER_ALREADY_CHECKED_IN -> {
                            errorHandlingListener?.run {
                                // The throwable's own message wins; the response body is parsed
                                // only when that message is null.
                                error.message?.let { return it }
                                errorMsg = parseErrorMsgFromJson(error)
                                return errorMsg
                            }
                        }
                        else -> {}
                    }
                }

                when {
                    error.errorCode?.equals(401) == true -> {
                        if (error.errorCode?.equals(401) == true) {
                            if (errorHandlingListener != null) {
                                // handleError401 leaves errorMsg empty when a re-login starts, or
                                // sets the no-internet text when offline, so that is what is
                                // returned. With no listener, this branch sets nothing and the
                                // generic message is returned at the end.
                                handleError401(errorHandlingListener)
                                return errorMsg
                            }
                        }
                    }
                    error.cause != null -> {
                        val cause = error.cause
                        if (cause is HttpException) {
                            // Same re-login as above, but here the result is always empty, even
                            // when offline.
                            if (cause.code() == 401) {
                                errorHandlingListener?.run {
                                    handleError401(this)
                                }
                                return ""
                            }
                            error.errorMessage?.let { return it }
                            // For example, a body of {"message":"Store closed"} yields "Store
                            // closed".
                            errorMsg = parseErrorMsgFromJson(cause)
                        } else if (cause is UnknownHostException || cause is SocketTimeoutException) {
                            // DNS failures and timeouts are reported as lost connectivity rather
                            // than as a server error.
                            return Utils.getString(R.string.no_internet_err)
                        } else {
                            if (null != error.errorMessage) {
                                error.errorMessage?.let { return it }
                            }
                            errorMsg = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.something_went_wrong_please_try_again)
                        }
                    }
                    else -> {
                        errorMsg = error.errorMessage ?: errorMsg
                    }
                }
            }
            // handles http exceptions that are not of MopError type
            when {
                // Plain Retrofit errors: a 401 triggers a re-login and leaves the message empty,
                // so an empty string is returned; any other status uses the server's message.
                error is HttpException -> {
                    if (error.code() == 401) {
                        errorHandlingListener?.run {
                            handleError401(this)
                        }
                    } else {
                        errorMsg = parseErrorMsgFromJson(error)
                    }
                }
                // Fallback used when nothing above produced text; it is never reached for an
                // HttpException, because the branch above matches first.
                errorMsg.isEmpty() ->
                    errorMsg = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.something_went_wrong_please_try_again)
            }
            return errorMsg
        }

        private fun handleError401(errorHandlingListener: ErrorHandlingListener) {
            // Re-login needs the network; when offline, only the message is set and no listener
            // callback is made.
            if(CommonUtils.checkForInternetConnectivity(DorreriaOrderPay.sharedInstance().app)){
                logInWithSavedAccount(errorHandlingListener)
            } else {
                errorMsg = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.no_internet_connected)
            }
        }

        /**
         * Reads the credentials saved in the LOGIN preferences and re-authenticates with them;
         * missing keys become empty strings, which are still sent to the login call.
         */
        fun logInWithSavedAccount(errorHandlingListener: ErrorHandlingListener) {
            val sharedPref = DorreriaOrderPay.sharedInstance().app.applicationContext?.getSharedPreferences(
                "LOGIN",
                Context.MODE_PRIVATE
            )
            val email = sharedPref?.getString("email_id","") ?: ""
            val password = sharedPref?.getString("password","") ?: ""
            generateNewTocken(DorreriaOrderPay.sharedInstance().app, errorHandlingListener, email, password)
        }


        /**
         * Expects the error body of an HttpException to be a JSON object with a string "message"
         * field. A null response body gives an empty string. A different throwable type,
         * unparsable JSON or a missing field is caught and gives the generic retry message.
         */
        private fun parseErrorMsgFromJson(throwable: Throwable?) : String{
            var msg : String
            try {
                msg = (throwable as HttpException).response()?.errorBody()?.string()?.run {
                    val jsonParser = JsonParser()
                    val jsonTree = jsonParser.parse(this)
                    val jsonObjectData = jsonTree.asJsonObject
                    jsonObjectData.get("message").asString
                } ?: ""
            } catch (exception: Exception) {
                msg = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.something_went_wrong_please_try_again)
            }
            return msg
        }

        private fun generateNewTocken(
            context: Context,
            errorHandlingListener: ErrorHandlingListener,
            user:String,
            pass:String
        ){
            var loginInfo: LoginInfo = LoginInfo.Builder()
                .setUsername(user)
                .setPassword(pass)
                .create()
            // The login is asynchronous, so handleError has already returned before either
            // callback runs; the listener learns through callApiAgain whether retrying makes
            // sense.
            AuthenticationManager.login(loginInfo, object : CallBackResult {
                override fun success(result: Any?) {
                    errorHandlingListener.callApiAgain(true)
                }

                override fun failure(error: MopError) {
                    errorHandlingListener.callApiAgain(false)
                    // After a failed re-login, the user is sent to the login screen to sign in
                    // manually.
                    navigateToLogin(context)
                }
            })
        }

        internal fun navigateToLogin(context: Context) {
            val intent = LoginActivity.createLaunchIntent(context)
            intent?.run {
                // NEW_TASK lets the launch work from a non-Activity context, such as the
                // application passed in by generateNewTocken.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }

    }

}
