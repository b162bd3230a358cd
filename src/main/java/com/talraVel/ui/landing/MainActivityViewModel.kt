package com.talraVel.ui.landing

import androidx.lifecycle.MutableLiveData

import com.talraVel.data.remote.authentication.AuthenticationManager
import com.talraVel.ui.profileUpdate.ProfileUpdateViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

class MainActivityViewModel : ProfileUpdateViewModel() {

    private val isShowCartIcon = MutableLiveData<Boolean>()
    private val cartBadgeNumber = MutableLiveData<String>()
    private var isSanTextVisible = MutableLiveData<Boolean>()
    private val isUserLoggedIn = MutableLiveData<Boolean>()
    private val isShowCloseButton = MutableLiveData<Boolean>()
    init {
        initValues()
    }
    fun isShowCartIcon(): MutableLiveData<Boolean> {
        return isShowCartIcon
    }

    fun getCartBadgeNumber(): MutableLiveData<String> {
        return cartBadgeNumber
    }

    fun isSanTextVisible(): MutableLiveData<Boolean> {
        return isSanTextVisible
    }

    fun setSanTextVisible(isSanTextVisible: MutableLiveData<Boolean>) {
        this.isSanTextVisible = isSanTextVisible
    }

    fun isUserLoggedIn(): MutableLiveData<Boolean> {
        return isUserLoggedIn
    }
    fun isShowCloseButton(): MutableLiveData<Boolean> {
        return isShowCloseButton
    }
    override fun initValues() {
        isSanTextVisible.value = false
        getFirstName().value = ""
        getLastName().value = ""
        var loggedIn = false
        val customer = DorreriaOrderPay.sharedInstance().configurationProvider.customer
        if (customer != null && !customer.firstName.contains("null") && !customer.lastName.contains(
                "null")
        ) {
            getFirstName().value = customer.firstName
            getLastName().value = customer.lastName
            if (isDeviceLanguageJapanese()) {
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
