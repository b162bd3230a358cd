/*
 * Extends the profile view model with LiveData for the main screen and, on construction, derives
 * the names, the SanText visibility flag and the login state from the SDK's stored customer.
 */
package com.talraVel.ui.landing

import androidx.lifecycle.MutableLiveData

import com.talraVel.data.remote.authentication.AuthenticationManager
import com.talraVel.ui.profileUpdate.ProfileUpdateViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

class MainActivityViewModel : ProfileUpdateViewModel() {

    val isShowCartIcon = MutableLiveData<Boolean>()
    val cartBadgeNumber = MutableLiveData<String>()
    private var isSanTextVisible = MutableLiveData<Boolean>()
    private val isUserLoggedIn = MutableLiveData<Boolean>()
    val isShowCloseButton = MutableLiveData<Boolean>()
    /**
     * Placed after the property initializers, so the LiveData objects already exist when
     * initValues runs.
     */
    init {
        initValues()
    }
    fun isSanTextVisible(): MutableLiveData<Boolean> {
        return isSanTextVisible
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the previous one receive no
     * further updates.
     */
    fun setSanTextVisible(isSanTextVisible: MutableLiveData<Boolean>) {
        this.isSanTextVisible = isSanTextVisible
    }

    fun isUserLoggedIn(): MutableLiveData<Boolean> {
        return isUserLoggedIn
    }
    override fun initValues() {
        isSanTextVisible.value = false
        firstName.value = ""
        lastName.value = ""
        var loggedIn = false
        val customer = DorreriaOrderPay.sharedInstance().configurationProvider.customer
        // A name containing the substring "null" anywhere counts as no customer; in that case a
        // session that AuthenticationManager still reports is logged out, and isUserLoggedIn ends
        // false.
        if (customer != null && !customer.firstName.contains("null") && !customer.lastName.contains(
                "null")
        ) {
            firstName.value = customer.firstName
            lastName.value = customer.lastName
            if (isDeviceLanguageJapanese) {
                if (customer.firstName.isNotEmpty() || customer.lastName.isNotEmpty()) {
                    isSanTextVisible.value= true
                }
            }
            loggedIn = AuthenticationManager.isLoggedIn()
        } else {
            if (AuthenticationManager.isLoggedIn()) {
                logOut(false)
            }
        }
        isUserLoggedIn.value = loggedIn
    }
}
