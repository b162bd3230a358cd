/*
 * Validates an email sign-up form held in LiveData fields and, when every field passes, submits it
 * through AuthenticationManager. performSignUp is the entry point: it shows the loading spinner,
 * then runs isValidInput, which fills one error-text LiveData per field from the matching
 * validator. Only after that does it build a SignUpInfo and start the call. Validators return an
 * empty string for valid input, so a blank error text means the field passed. The callback hides
 * the spinner on both outcomes and reports success as a SIGN_UP API-call-finished event.
 */
package com.talraVel.ui.registration

import android.util.Log
import android.util.Patterns
import android.view.View

import androidx.lifecycle.MutableLiveData

import co.braviria.sdk.consumer.model.Gender
import co.braviria.sdk.consumer.model.SignUpInfo
import co.braviria.sdk.consumer.model.SignUpType

import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.data.remote.authentication.AuthenticationManager
import com.talraVel.ui.base.BaseApiViewModel
import com.talraVel.ui.utils.default
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError

class RegistrationViewModel : BaseApiViewModel() {
    /**
     * Every validation pass sets each of these, to an empty string when the field is valid.
     */
    val emailInputErrText = MutableLiveData<String>()
    val repeatedEmailInputErrText = MutableLiveData<String>()
    val passwordInputErrText = MutableLiveData<String>()
    val firstNameInputErrText = MutableLiveData<String>()
    val lastNameInputErrText = MutableLiveData<String>()
    val isTncAccepted: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().default(false)
    val email = MutableLiveData<String>()
    val repeatedEmail = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()

    /**
     * The keyboard is hidden before validating; if validation fails, the spinner is hidden at once
     * and the per-field error texts are left for the user.
     */
    fun performSignUp(view: View) {
        showLoadingSpinnerByEvent()
        Utils.hideKeyboard(view.context, view)
        if (isValidInput()) {
            if (isInternetAvailable(true)) {
                // Username comes from the repeated email field, which validation has already
                // required to equal the email.
                val registrationData =
                    SignUpInfo.Builder(SignUpType.EMAIL)
                        .setEmailAddress(email.value)
                        .setUsername(repeatedEmail.value)
                        .setFirstName(firstName.value)
                        .setLastName(lastName.value)
                        .setPassword(password.value)
                        .setGender(Gender.UNKNOWN)
                        .create()
            AuthenticationManager.signUp(registrationData,object : CallBackResult{
                // The SDK's message and error message are only logged; the user sees the generic
                // registration_failed string.
                override fun failure(error: MopError) {
                    val errMsg = "${error.message} : ${error.errorMessage}"

                    Log.e(TAG, " Reg Err : $errMsg")
                        showErrorDialog(DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.registration_failed))
                        hideLoadingSpinnerByEvent()
                }

                override fun success(data: Any?) {
                    hideLoadingSpinnerByEvent()
                    callUiWhenApiCallFinishedEvent(apiCallName = ApiCallName.SIGN_UP)
                }

            })
            }
        }else{
            hideLoadingSpinnerByEvent()
        }

    }

    private fun isValidInput(): Boolean {
        emailInputErrText.value = getEmailValidationErrText()
        repeatedEmailInputErrText.value = repeatedEmailValidationErrText()
        passwordInputErrText.value = getPasswordValidationErrText()
        firstNameInputErrText.value = getFirstNameValidationErrText()
        lastNameInputErrText.value = getLastNameValidationErrText()
        // All five validators run before the results are combined, so every invalid field gets its
        // error text in one pass instead of stopping at the first.
        return emailInputErrText.value.isNullOrBlank() && repeatedEmailInputErrText.value.isNullOrBlank()
                && passwordInputErrText.value.isNullOrBlank() && firstNameInputErrText.value.isNullOrBlank() &&
                lastNameInputErrText.value.isNullOrBlank()
    }

    private fun getEmailValidationErrText(): String {
        return getEmailValidationErrText(email.value)
    }

    private fun repeatedEmailValidationErrText(): String {
        var errMsg = getEmailValidationErrText(repeatedEmail.value)
        if (errMsg == "" && email.value != repeatedEmail.value)
            errMsg = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.email_address_mismatch)
        return errMsg
    }

    /**
     * Null or blank gives the empty-address message; otherwise the whole address must match
     * Patterns.EMAIL_ADDRESS.
     */
    private fun getEmailValidationErrText(emailAddress: String?): String {

        return if (emailAddress.isNullOrBlank())
            DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.empty_email_address)
        else if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches())
            DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.invalid_email_address)
        else ""
    }

    /**
     * The password needs at least 8 characters and must pass isAlphanumericText: abc12345 passes,
     * abcdefgh fails for lacking a digit, and abc123 fails for being 6 long.
     */
    private fun getPasswordValidationErrText(): String {
        return if (password.value.isNullOrBlank()) {
            DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.empty_password)
        } else if (!isAlphanumericText(password.value!!) || password.value!!.length < 8)
            DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.password_validation_error)
        else
            ""
    }

    /**
     * A blank name is reported as required, and up to 12 characters pass, so a 13-character first
     * name gets the validation error.
     */
    private fun getFirstNameValidationErrText(): String {
        return if (firstName.value.isNullOrBlank()) {
            DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.first_name_required)
        } else if ((firstName.value!!.length > 12))
            DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.first_name_validation_err)
        else
            ""
    }

    /**
     * The rule matches the first name: non-blank and at most 12 characters.
     */
    private fun getLastNameValidationErrText(): String {
        return if (lastName.value.isNullOrBlank()) {
            DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.last_name_required)
        } else if ((lastName.value!!.length > 12))
            DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.last_name_validation_err)
        else
            ""
    }

    // Letters and digits only, with at least one of each
    private fun isAlphanumericText(password: String): Boolean {
        // Regex.matches must cover the whole string, so the optional prefix plus one
        // letters-then-digits or digits-then-letters run must span it; ab1c matches as ab plus 1c,
        // while any space or non-ASCII letter fails.
        val pattern = "[a-zA-Z0-9]*([a-zA-Z]+[0-9]+|[0-9]+[a-zA-Z]+)"
        val regex = Regex(pattern)
        return regex.matches(password)
    }

}
