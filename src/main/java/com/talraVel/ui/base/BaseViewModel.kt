/*
 * Shared ViewModel base that reports UI state through LiveData. Error text and spinner show/hide
 * are posted as LiveEvent wrappers on errorMessageEvent and loadingSpinnerEvent. Before an API
 * call, a subclass calls checkForSessionToken with the call's ApiCallName; the SDK reports whether
 * a device session token exists, then checkForSessionTokenValidation fetches and checks it. Both
 * valid routes end by posting that ApiCallName on tokenValidated, a missing token raises
 * tokenErrorEvent, and other SDK errors become a dialog message.
 */
package com.talraVel.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talraVel.R
import com.talraVel.Utils.CommonUtils
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.authentication.models.DeviceSessionToken
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.commons.remote.MopErrorCode

open class BaseViewModel : ViewModel() {

    val TAG: String = javaClass.name
    val defaultErrMessage = Utils.getString(R.string.something_went_wrong_please_try_again)

    val errorMessageEvent = MutableLiveData<LiveEvent<String>>()
    /**
     * postValue can be called from SDK callback threads, but values posted before the main thread
     * runs are coalesced, so a quick show then hide may deliver only the hide.
     */
    val loadingSpinnerEvent = MutableLiveData<LiveEvent<Boolean>>()

    /**
     * Passed to both SDK token calls and never changed inside this class, so both calls send
     * false.
     */
    private var isCongestionRequired = false

    var isDeviceLanguageJapanese: Boolean = CommonUtils.isDeviceLanguageJapanese()

    fun showErrorDialog(errorMessage: String){
        errorMessageEvent.postValue(LiveEvent(errorMessage))
    }

    fun showLoadingSpinnerByEvent() {
        loadingSpinnerEvent.postValue(LiveEvent(true))
    }

    fun hideLoadingSpinnerByEvent() {
        loadingSpinnerEvent.postValue(LiveEvent(false))
    }

    fun isInternetAvailable(): Boolean{
        return isInternetAvailable(false)
    }
    /**
     * Returns the connectivity result. When offline it always hides the spinner, and only with
     * showErrDialog true does it also post the no-internet message; offline with false returns
     * false silently.
     */
    fun isInternetAvailable(showErrDialog: Boolean): Boolean{
        val isInternetAvailable = CommonUtils.checkForInternetConnectivity()
        if(!isInternetAvailable) {
            hideLoadingSpinnerByEvent()
            if(showErrDialog) {
                showErrorDialog(Utils.getString(R.string.no_internet_connected))
            }
        }
        return isInternetAvailable
    }

    fun reset(){
        isDeviceLanguageJapanese = CommonUtils.isDeviceLanguageJapanese()
    }

    /**
     * Carries the ApiCallName that was waiting on the token, so one observer can resume whichever
     * call started the check.
     */
    private val tokenValidated: MutableLiveData<LiveEvent<ApiCallName>> = MutableLiveData()
    fun isTokenValidated() = tokenValidated
    var tokenErrorEvent: MutableLiveData<LiveEvent<Boolean>> = MutableLiveData()

    fun checkForSessionToken(apiName: ApiCallName){
        DorreriaOrderPay.sharedInstance().authenticationProvider.isDeviceSessionTokenAvailable(isCongestionRequired,
            object : CallBackResult {
                override fun success(success: Any?) {
                    // Only an actual true goes on to validation; false, null or a non-Boolean
                    // result falls through to generateNewToken.
                    if(success is Boolean && success){
                        checkForSessionTokenValidation(apiName)
                    } else {
                        generateNewToken(apiName)
                    }
                }

                override fun failure(error: MopError) {

                    // A missing token is signalled on tokenErrorEvent rather than as a dialog;
                    // other errors are mapped by ErrorHandling, and an empty mapped message shows
                    // nothing.
                    if(MopErrorCode.DEVICE_SESSION_TOKEN_NOT_AVAILABLE == error.mopErrorCode){
                        tokenErrorEvent.postValue(LiveEvent(true))
                    } else {
                        val errMessage = ErrorHandling.handleError(ApiCallName.IS_DEVICE_SESSION_TOKEN_AVAILABLE, error)
                        if (errMessage.isNotEmpty()) {
                            showErrorDialog(errMessage)
                        }
                    }
                }
            })
    }

    private fun generateNewToken(apiName: ApiCallName) {
        DorreriaOrderPay.sharedInstance().configurationProvider.deviceSessionToken
        // Posts the same event as the valid-token path, so observers of isTokenValidated continue
        // with apiName in both cases.
        tokenValidated.postValue(LiveEvent(apiName))
    }

    fun checkForSessionTokenValidation(apiName: ApiCallName){
        DorreriaOrderPay.sharedInstance().authenticationProvider.deviceSessionToken(isCongestionRequired,
            object : CallBackResult {
                override fun success(success: Any?) {
                    if (success is DeviceSessionToken) {
                        // The token must be non-empty and pass Utils.checkSessionTokenValidity; an
                        // empty or failing token goes to generateNewToken.
                        if (success.token.isNotEmpty() && Utils.checkSessionTokenValidity(success.token)) {
                            tokenValidated.postValue(LiveEvent(apiName))
                        } else {
                            generateNewToken(apiName)
                        }
                    }
                }

                override fun failure(error: MopError) {
                    if(MopErrorCode.DEVICE_SESSION_TOKEN_NOT_AVAILABLE == error.mopErrorCode){
                        tokenErrorEvent.postValue(LiveEvent(true))
                    } else {
                        // Mapped under DEVICE_SESSION_TOKEN, so ErrorHandling can word errors from
                        // this step differently from the availability check.
                        val errMessage = ErrorHandling.handleError(ApiCallName.DEVICE_SESSION_TOKEN, error)
                        if (errMessage.isNotEmpty()) {
                            showErrorDialog(errMessage)
                        }
                    }
                }
            })
    }
}
