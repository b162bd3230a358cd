/*
 * A view model that loads the signed-in consumer's profile, copies its fields into editable live
 * data, checks the edits, and sends profile updates, password changes, sign-out and account
 * deletion through AuthenticationManager. The cached profile in profileOfLoggedInUser is the
 * shared state. loadUserProfile fills it and calls initValues, which copies the fields and then
 * runs notifyDataChanged to recompute fullName and isValidInput. Each remote action shows the
 * spinner and returns early when offline. On callback it hides the spinner and either shows an
 * error dialog or fires a completion event named by ApiCallName.
 */
package com.talraVel.ui.profileUpdate

import android.util.Log
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import co.braviria.sdk.consumer.model.Consumer
import co.braviria.sdk.consumer.model.Gender
import com.talraVel.Cart.Cart
import com.talraVel.commons.ApiCallName
import com.talraVel.data.remote.authentication.AuthenticationManager
import com.talraVel.ui.shared.viewModel.OrderViewModel
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError

open class ProfileUpdateViewModel : OrderViewModel() {
    /**
     * Cached profile: null until a successful load, and set back to null by clearData.
     */
    private val profileOfLoggedInUser = MutableLiveData<Consumer>()

    var emailAddress = MutableLiveData<String>()
    var firstName = MutableLiveData<String>()
    var lastName = MutableLiveData<String>()
    var fullName = MutableLiveData<String>()
    var isValidInput = MutableLiveData<Boolean>()


    /**
     * Falls back to defaultErrMessage when the message is null, blank, or the word "null" in any
     * case with surrounding spaces. For example " NULL " gives the default, while "Timeout" is
     * returned unchanged.
     */
    private fun getErrMessage(error: MopError): String =
        if (error.errorMessage.isNullOrBlank())
            defaultErrMessage
        else {
            if (error.errorMessage!!.trim().equals("null", true).not())
                error.errorMessage!!
            else
                defaultErrMessage
        }

    open fun initValues() {
        // With no cached profile nothing is copied and notifyDataChanged is not run, so the edit
        // fields and flags are left as they were.
        val p = profileOfLoggedInUser.value ?: return
        emailAddress.value = p.emailAddress
        firstName.value = p.firstName
        lastName.value = p.lastName
        notifyDataChanged()
    }

    /**
     * Call after each edit so that fullName and isValidInput follow the current field values.
     */
    fun notifyDataChanged() {
        updateFullName()
        isValidInput.value = isValidChangeInProfile()
    }

    private fun isValidChangeInProfile(): Boolean {
        val firstName = firstName.value?.trim()
        val lastName = lastName.value?.trim()
        val email = emailAddress.value?.trim()

        // Both names must be non-blank and at most 12 characters after trimming, and the trimmed
        // email must be non-blank and match Patterns.EMAIL_ADDRESS.
        return isValidName(firstName)
                && isValidName(lastName)
                && email.isNullOrBlank().not()
                && Patterns.EMAIL_ADDRESS.matcher(email.toString()).matches()

    }

    /**
     * Puts the last name first. For example, firstName "Ann" and lastName "Lee" give "Lee Ann". A
     * blank part or the text "null" is dropped, so "Ann" with a blank last name gives just "Ann".
     */
    private fun updateFullName() {
        val lastNameStr = lastName.value?.let {
            if (it.isBlank() || it.equals("null", true)) {
                ""
            } else {
                it
            }
        } ?: ""

        val merged = firstName.value?.let {
            if (!it.isBlank() && it.equals("null", true).not()) {
                if (lastNameStr.isBlank()) {
                    it
                } else {
                    "$lastNameStr $it"
                }
            } else {
                lastNameStr
            }
        } ?: lastNameStr

        fullName.value = merged
    }

    fun loadUserProfile() {
        showLoadingSpinnerByEvent()
        if (!isInternetAvailable(true)) {
            return
        }
        AuthenticationManager.getConsumer(object : CallBackResult {
            override fun failure(error: MopError) {
                Log.e(TAG, "loadUserProfile  Err :: ${error.localizedMessage}")
                showErrorDialog(getErrMessage(error))
                hideLoadingSpinnerByEvent()
            }

            override fun success(data: Any?) {
                // A success whose payload is not a Consumer shows the default error and leaves the
                // cache unchanged.
                if (data is Consumer) {
                    profileOfLoggedInUser.value = data
                    initValues()
                } else {
                    showErrorDialog(defaultErrMessage)
                }
                hideLoadingSpinnerByEvent()
            }
        })
    }

    fun ensureUserProfile(): Boolean = getUserProfile() != null

    /**
     * Returns the cache as it stands right after the load is started. The result is non-null only
     * if a profile was already cached or getConsumer ran its success callback before returning.
     */
    private fun getUserProfile(): Consumer? {
        if (profileOfLoggedInUser.value == null) {
            loadUserProfile()
        }
        return profileOfLoggedInUser.value
    }

    fun updateUserProfile() {
        // The cached Consumer object itself is edited before the request is sent, so it holds the
        // new values even if the update then fails.
        getUserProfile()?.let { consumer ->
            // The gender is always sent as UNKNOWN when updating the profile.
            consumer.gender = Gender.UNKNOWN

            consumer.firstName = firstName.value?.trim()
            consumer.lastName = lastName.value?.trim()
            // Built from the edited names, first then last, separated by a space.
            consumer.fullName = listOfNotNull(consumer.firstName, consumer.lastName).joinToString(" ")
            consumer.emailAddress = emailAddress.value?.trim()
            // The user name is kept equal to the trimmed email address.
            consumer.userName = emailAddress.value?.trim()

            showLoadingSpinnerByEvent()

            if (!isInternetAvailable(true)) {
                return
            }
            AuthenticationManager.updateConsumer(consumer, object : CallBackResult {
                override fun failure(error: MopError) {
                    Log.e(TAG, "updateUserProfile  Err :: ${error.localizedMessage}")
                    showErrorDialog(getErrMessage(error))
                    hideLoadingSpinnerByEvent()
                }

                override fun success(data: Any?) {
                    hideLoadingSpinnerByEvent()
                    callUiWhenApiCallFinishedEvent(ApiCallName.UPDATE_PROFILE)
                }
            })
        }
    }


    fun changePassword() {
        getUserProfile()?.let {
            showLoadingSpinnerByEvent()
            if (!isInternetAvailable(true)) {
                return
            }

            // Uses the email of the cached profile, not the edited emailAddress field.
            AuthenticationManager.forgotOrChangePassword(
                ApiCallName.CHANGE_PASSWORD,
                it.emailAddress, object : CallBackResult {
                    override fun failure(error: MopError) {
                        Log.e(TAG, "changePassword  Err :: ${error.localizedMessage}")
                        showErrorDialog(getErrMessage(error))
                        hideLoadingSpinnerByEvent()
                    }

                    override fun success(data: Any?) {
                        hideLoadingSpinnerByEvent()
                        callUiWhenApiCallFinishedEvent(ApiCallName.CHANGE_PASSWORD)
                    }
                })
        }
    }


    /*
    Signs out and clears the local (cached) user data.
    Without an internet connection the local data is cleared right away.
    * */
    fun logOut(notifyUi: Boolean) {
        // With notifyUi false there is no spinner and no LOG_OUT event, but local data is still
        // cleared.
        if (notifyUi) {
            showLoadingSpinnerByEvent()
        }
        // Offline, the local data is cleared at once and signOut is not called.
        if (!isInternetAvailable()) {
            afterLogout(notifyUi)
            return
        }

        AuthenticationManager.signOut(object : CallBackResult {
            override fun failure(error: MopError) {
                Log.e(
                    TAG, "logOut() :: notifyUi = [$notifyUi], err = " +
                        getErrMessage(error)
                )
                // A sign-out failure only logs the error and still clears local data, so the user
                // ends up logged out locally whatever the server replies.
                afterLogout(notifyUi)
            }

            override fun success(data: Any?) {
                afterLogout(notifyUi)
            }
        })
    }

    private fun afterLogout(notifyUi: Boolean) {
        clearData()
        if (notifyUi) {
            hideLoadingSpinnerByEvent()
            callUiWhenApiCallFinishedEvent(ApiCallName.LOG_OUT)
        }
    }


    /**
     * Empties the shared cart, drops the cached profile, then calls initValues, which returns at
     * once because the cache is now null.
     */
    private fun clearData() {
        Cart.sharedInstance().clearCart()
        profileOfLoggedInUser.value = null
        initValues()
    }


    fun deleteAccount() {
        showLoadingSpinnerByEvent()
        if (!isInternetAvailable(true)) {
            return
        }
        AuthenticationManager.deleteAccount(object : CallBackResult {
            override fun failure(error: MopError) {
                Log.e(TAG, "deleteAccount  Err :: ${error.localizedMessage}")
                showErrorDialog(getErrMessage(error))
                hideLoadingSpinnerByEvent()
            }

            override fun success(data: Any?) {
                // Local data is cleared only on success. On failure the cart and cached profile
                // stay as they were.
                clearData()
                hideLoadingSpinnerByEvent()
                callUiWhenApiCallFinishedEvent(ApiCallName.DELETE_ACCOUNT)
            }
        })
    }

    /**
     * The length is checked after trimming. For example, "  Alexandra  " counts as 9 characters
     * and passes, while a 13-letter name fails.
     */
    private fun isValidName(firstOrLastName: String?): Boolean =
        !firstOrLastName.isNullOrBlank()
                && firstOrLastName.trim().length <= 12
}
