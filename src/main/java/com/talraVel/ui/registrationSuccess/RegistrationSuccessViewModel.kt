/*
 * Four LiveData holders that start without a value; nothing here sets them, so each reads null
 * until the caller fills it.
 */
package com.talraVel.ui.registrationSuccess

import androidx.lifecycle.MutableLiveData
import com.talraVel.ui.base.BaseViewModel

/**
 * The details just registered, shown on the registration success screen; the password arrives
 * masked.
 */
class RegistrationSuccessViewModel : BaseViewModel() {
    val email = MutableLiveData<String?>()
    val password = MutableLiveData<String?>()
    val firstName = MutableLiveData<String?>()
    val lastName = MutableLiveData<String?>()
}
