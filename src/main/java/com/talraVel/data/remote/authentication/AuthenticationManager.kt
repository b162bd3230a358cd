/*
 * Wraps the VMob SDK's authentication, consumer and offers calls in one object and reports each
 * outcome through the order-and-pay SDK's CallBackResult. Each network method starts a VMob call
 * and hands it an adapter callback. Plain results pass straight through to the caller. Sign-up and
 * login results instead go on to authorize the VMob access token with DorreriaOrderPay before
 * success is reported. Every VMob failure goes through one mapper that turns known server or
 * network errors into user-facing MopError messages and logs them to Firebase, and several methods
 * update or clear the user data held by DorreriaOrderPay's configuration provider.
 */
package com.talraVel.data.remote.authentication

import android.util.Log

import co.braviria.sdk.VMob
import co.braviria.sdk.VMobException
import co.braviria.sdk.configuration.ConfigurationUtils
import co.braviria.sdk.consumer.model.Consumer
import co.braviria.sdk.consumer.model.LoginInfo
import co.braviria.sdk.consumer.model.SignUpInfo
import co.braviria.sdk.network.AccessTokenUtils
import co.braviria.sdk.network.error.ServerApiException
import co.braviria.sdk.network.error.ServerError

import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.firebase.FirebaseUtil
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.authentication.models.Customer
import com.dorreria.orderandpay.sdk.authentication.requests.AuthenticationRequest
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError

import java.net.UnknownHostException

/**
 * AuthenticationManager class - Network calls for authentication: logging in/out, registering an user,
 * fetching or updating user info, resetting and changing passwords, deleting the account and redeeming offers.
 * */


object AuthenticationManager {
    private var isLoggedIn = false

    fun setLoggedIn(isLoggedIn: Boolean) {
        this.isLoggedIn = isLoggedIn
    }

    /**
     * Answers from the VMob SDK's own session state rather than from the isLoggedIn field.
     */
    fun isLoggedIn(): Boolean {
        return VMob.getInstance().authenticationManager.isLoggedIn
    }

    /**
     * Builds an adapter that forwards VMob success data unchanged and sends failures to
     * notifyVmobApiCallFailed, where apiCallName chooses the error mapping and the Firebase label.
     */
    private fun <T> getCallBack(
        apiCallName: ApiCallName = ApiCallName.NOT_SPECIFIED,
        callBackResult: CallBackResult
    ): VMob.ResultCallback<T> =
        object : VMob.ResultCallback<T> {
            override fun onSuccess(data: T) {
                callBackResult.success(data)
            }

            override fun onFailure(exception: VMobException) {
                notifyVmobApiCallFailed(apiCallName, exception, callBackResult)
            }
        }

    private fun <T> getCallBackForLoginOrRegister(
        apiCallName: ApiCallName, callBackResult: CallBackResult
    ): VMob.ResultCallback<T> =
        object : VMob.ResultCallback<T> {
            override fun onSuccess(data: T) {
                // A Void result is reported as it is. Any other result, null included because null
                // is never a Void instance, leads on to mobAuthenticate, so the caller hears of
                // success only after the token is also authorized there.
                when (data) {
                    is Void -> {
                        callBackResult.success(data)
                    }
                    else -> {
                        mobAuthenticate(apiCallName, callBackResult)
                    }
                }
            }

            override fun onFailure(exception: VMobException) {
                notifyVmobApiCallFailed(apiCallName, exception, callBackResult)
            }

        }

    /**
     * Authorizes the current VMob access token with DorreriaOrderPay using the configured auth
     * key. On success the caller receives the customer held by the configuration provider, or null
     * when none is set.
     */
    private fun mobAuthenticate(apiCallName: ApiCallName, callBackResult: CallBackResult) {
        // The token is sent without its scheme prefix, so "Bearer abc123" becomes "abc123".
        DorreriaOrderPay.sharedInstance().authenticationProvider.authorizeToken(
            AuthenticationRequest.newInstance(
                ConfigurationUtils.getAuthKey(),
                AccessTokenUtils.getCurrentToken().replace("Bearer ", "")
            ), object : CallBackResult {
                // Failures here skip the VMob error mapping: the MopError reaches the caller
                // unchanged and is then logged.
                override fun failure(error: MopError) {
                    callBackResult.failure(error)
                    FirebaseUtil.logErr(apiCallName, error)
                }

                override fun success(data: Any?) {
                    val configurationProvider =
                        DorreriaOrderPay.sharedInstance().configurationProvider
                    val customer = configurationProvider.customer
                    if (customer != null) callBackResult.success(customer)
                    else callBackResult.success(null)
                }

            })
    }

    /**
     * Converts a VMob failure into a MopError for the caller. The default error keeps only the
     * exception's cause, and specific cases below replace it with a readable message.
     */
    private fun notifyVmobApiCallFailed(
        apiCallName: ApiCallName,
        exception: VMobException?,
        callBackResult: CallBackResult
    ) {
        Log.e(
            "notifyVmobApiCallFailed",
            "apiCallName = [$apiCallName], exception = [$exception],  exceptionMessage = [${exception?.localizedMessage} (${exception?.message})]"
        )
        var mopErr = MopError(exception?.cause)
        if (exception is ServerApiException) {
            Log.e(
                "notifyVmobApiCallFailed",
                "ServerApiException => statusCode = [${exception.statusCode}],  error = [${exception.error}],  errorDescription = [${exception.errorDescription}]"
            )
            // Other server error kinds, and other call names under these two kinds, keep the
            // default MopError.
            if (exception.error == ServerError.BAD_REQUEST) {
                when (apiCallName) {
                    ApiCallName.LOG_IN -> {
                        mopErr = MopError(
                            exception.cause, null,
                            Utils.getString(R.string.incorrect_email_address_or_password), null
                        )
                    }
                    else -> {}
                }
            } else if (exception.error == ServerError.CONFLICT) {
                when (apiCallName) {
                    ApiCallName.UPDATE_PROFILE -> {
                        mopErr = MopError(
                            exception.cause, null,
                            Utils.getString(R.string.email_already_registered), null
                        )
                    }
                    ApiCallName.FORGOT_PASSWORD -> {
                        mopErr = MopError(
                            exception.cause, null,
                            Utils.getString(R.string.reset_password_err_message), null
                        )
                    }
                    else -> {}
                }
            }
        } else {
            // Safe calls mean that a null exception or a missing cause keeps the default error. A
            // server exception never reaches this check, even when it was caused by a lookup
            // failure.
            if (exception?.cause?.cause is UnknownHostException) {
                mopErr = MopError(
                    exception?.cause,
                    null,
                    Utils.getString(R.string.no_internet_err),
                    null
                )
            }
        }
        // The caller is notified first. Firebase then receives the original exception, not the
        // mapped error.
        callBackResult.failure(mopErr)
        FirebaseUtil.logErr(apiCallName, exception)
    }


    /**
     * Calls registration on the MOB API
     */
    fun signUp(signUpInfo: SignUpInfo, callBackResult: CallBackResult) {
        VMob.getInstance().authenticationManager.signUp(
            signUpInfo, getCallBackForLoginOrRegister(
                ApiCallName.SIGN_UP, callBackResult
            )
        )
    }

    /**
     * Calls login on the MOB API
     */
    fun login(loginInfo: LoginInfo, callBackResult: CallBackResult) {
        VMob.getInstance().authenticationManager.login(
            loginInfo, getCallBackForLoginOrRegister(
                ApiCallName.LOG_IN, callBackResult
            )
        )
    }

    /**
     * Gets the current consumer
     * */
    fun getConsumer(callBackResult: CallBackResult) {
        // The consumer object from VMob goes straight to the caller, and failures map under
        // GET_PROFILE.
        VMob.getInstance().consumerManager.getConsumer(
            getCallBack(
                ApiCallName.GET_PROFILE,
                callBackResult
            )
        )
    }

    /**
     * Updates the consumer and stores it as the current customer
     */
    fun updateConsumer(consumerInfo: Consumer, callBackResult: CallBackResult) {
        VMob.getInstance().consumerManager.updateConsumer(
            consumerInfo, object : VMob.ResultCallback<Void> {
                override fun onFailure(exception: VMobException) {
                    notifyVmobApiCallFailed(
                        ApiCallName.UPDATE_PROFILE, exception, callBackResult
                    )
                }

                // A new Customer built from the submitted email and names replaces the stored one,
                // so later reads of configurationProvider.customer match the update without a
                // refetch. The caller gets null.
                override fun onSuccess(v: Void?) {
                    val configurationProvider =
                        DorreriaOrderPay.sharedInstance().configurationProvider
                    configurationProvider.customer = Customer(
                        consumerInfo.emailAddress, consumerInfo.firstName,
                        consumerInfo.lastName
                    )
                    callBackResult.success(null)
                }

            })
    }

    /**
     * Forgot-password and change-password flows both use VMob's password-reset request.
     * apiCallName only decides the error mapping, where FORGOT_PASSWORD gets its own CONFLICT
     * message.
     */
    fun forgotOrChangePassword(
        apiCallName: ApiCallName,
        username: String,
        callBackResult: CallBackResult,
    ) {
        VMob.getInstance().authenticationManager.requestPasswordReset(
            username, getCallBack(apiCallName, callBackResult)
        )
    }

    /**
     * Logs the user out
     */
    fun signOut(callBackResult: CallBackResult) {
        // afterLogout runs on success and on failure, so local user data is cleared even when the
        // server logout fails.
        VMob.getInstance().authenticationManager.logout(object : VMob.ResultCallback<Void?> {
            override fun onSuccess(v: Void?) {
                afterLogout()
                callBackResult.success(null)
            }

            override fun onFailure(exception: VMobException) {
                afterLogout()
                notifyVmobApiCallFailed(ApiCallName.LOG_OUT, exception, callBackResult)
            }
        })
    }

    /**
     * The email and the remember-login flag are read before clearUserData so their values survive
     * the clear. When remembering is on, the email is written back, or an empty string if no
     * customer was stored.
     */
    private fun afterLogout() {
        val configurationProvider =
            DorreriaOrderPay.sharedInstance().configurationProvider
        val customer: Customer? = configurationProvider.customer
        val userEmail: String = (customer?.emailAddress ?: "")
        val isRememberLoginDetails: Boolean = configurationProvider.isRememberLoginDetails
        configurationProvider.clearUserData()
        if (isRememberLoginDetails) {
            configurationProvider.userEmail = userEmail
        }
    }

    fun deleteAccount(
        callBackResult: CallBackResult
    ) {
        VMob.getInstance().authenticationManager.deleteConsumerAccount(object :
            VMob.ResultCallback<Void> {
            // Local user data is cleared only after VMob reports success. On failure it stays in
            // place.
            override fun onSuccess(v: Void?) {
                DorreriaOrderPay.sharedInstance().configurationProvider.clearUserData()
                callBackResult.success(null)
            }

            override fun onFailure(exception: VMobException) {
                notifyVmobApiCallFailed(
                    ApiCallName.DELETE_ACCOUNT,
                    exception,
                    callBackResult
                )
            }
        })
    }

    fun redeemOffer(offerId: Int, callBackResult: CallBackResult) {
        // Uses the generic adapter, so the caller receives VMob's redemption result unchanged and
        // failures map under REDEEM_OFFER.
        VMob.getInstance().offersManager.redeemOffer(
            offerId, "", "", getCallBack(
                ApiCallName.REDEEM_OFFER, callBackResult
            )
        )
    }
}
