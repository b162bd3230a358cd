/*
 * Holds the login form state and sends login and password-reset requests through
 * AuthenticationManager. Results go back through events inherited from BaseApiViewModel: the
 * loading spinner, error dialogs, and a finished-call event that the activity turns into closing
 * the screen or showing a confirmation. The username is prefilled from the configuration
 * provider's stored email. Each request shows the spinner first and hides it in its failure
 * callback, its success callback, or on the validation-error path.
 */
package com.talraVel.ui.login

import android.view.View
import androidx.lifecycle.MutableLiveData
import co.braviria.sdk.consumer.model.LoginInfo
import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.data.remote.authentication.AuthenticationManager
import com.talraVel.ui.base.BaseApiViewModel
import com.talraVel.ui.utils.default
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError

class LoginViewModel : BaseApiViewModel() {

    /**
     * Because this defaults to true, getVisibilty returns VISIBLE until the value changes; a null
     * value would make it return null.
     */
    val isShowRegister: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(true)
    val userName = MutableLiveData<String>()
    val userPassword = MutableLiveData<String>()
    val isSaveEmailAddressChecked = MutableLiveData<Boolean>()

    init {
        userName.value =
            DorreriaOrderPay.sharedInstance().configurationProvider.userEmail
        // The remember checkbox starts checked only when a stored email exists, so a null or ""
        // email leaves it unchecked.
        isSaveEmailAddressChecked.value = userName.value.isNullOrEmpty().not()
    }

    private fun isValidInput(): Boolean {
        // Both fields need at least one non-whitespace character, so "  " counts as missing.
        return !userName.value.isNullOrBlank() && !userPassword.value.isNullOrBlank()
    }

    fun getVisibilty(): Int? {
        return isShowRegister.value?.let {
            if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * The address comes from the dialog's text field, not from the userName LiveData. The literal
     * "null", in any letter case, is rejected the same way as a blank entry.
     */
    fun performForgotPassword(userName: String) {
        showLoadingSpinnerByEvent()
        if (userName.isNotBlank() && !userName.equals("null", true)) {
            // If this returns false, no request is sent.
            if (isInternetAvailable(true)) {
                AuthenticationManager.forgotOrChangePassword(
                    ApiCallName.FORGOT_PASSWORD,
                    userName,
                    object :
                        CallBackResult {
                        override fun failure(error: MopError) {
                            showErrorDialog(
                                error.errorMessage ?: Utils.getString(R.string.something_went_wrong_please_try_again)
                            )
                            hideLoadingSpinnerByEvent()
                        }

                        override fun success(data: Any?) {
                            hideLoadingSpinnerByEvent()
                            callUiWhenApiCallFinishedEvent(ApiCallName.FORGOT_PASSWORD)

                        }
                    })
            }
        } else {
            showErrorDialog(Utils.getString(R.string.please_enter_your_username))
            hideLoadingSpinnerByEvent()
        }
    }

    fun performLogin(view: View) {
        showLoadingSpinnerByEvent()
        Utils.hideKeyboard(view.context, view)


        // Validation runs before the remember preference is written, so a rejected attempt leaves
        // that preference unchanged.
        if (!isValidInput()) {
            hideLoadingSpinnerByEvent()
            showErrorDialog(Utils.getString(R.string.please_enter_all_the_details))
            return
        }

        // A null checkbox value is stored as false.
        DorreriaOrderPay.sharedInstance().configurationProvider.isRememberLoginDetails =
            isSaveEmailAddressChecked.value ?: false

        // Calling toString on a null String would give "null", but isValidInput has already
        // guaranteed that both values are non-blank here.
        val loginInfo = LoginInfo.Builder()
            .setUsername(userName.value.toString())
            .setPassword(userPassword.value.toString())
            .create()

        if (isInternetAvailable(true)) {
            AuthenticationManager.login(
                loginInfo,
                object : CallBackResult {
                    override fun failure(error: MopError) {
                        showErrorDialog(
                            error.errorMessage ?: Utils.getString(R.string.something_went_wrong_please_try_again)
                        )
                        hideLoadingSpinnerByEvent()

                    }

                    // Only this path emits LOG_IN, which makes the activity save the credentials
                    // and finish.
                    override fun success(data: Any?) {
                        hideLoadingSpinnerByEvent()
                        callUiWhenApiCallFinishedEvent(ApiCallName.LOG_IN)
                    }
                })
        }
    }
}
