/*
 * Holds whether the credit card row shows on the my page layout and maps that flag to a view
 * visibility constant.
 */
package com.talraVel.ui.myPage

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.MutableLiveData
import com.talraVel.ui.base.BaseApiViewModel

class MyPagefragmentViewModel() : BaseApiViewModel() {
    var isShowCreditCard: MutableLiveData<Boolean> = MutableLiveData()
        set(value) {
            field = value
        }

    /**
     * Returns VISIBLE for true, GONE for false, and null while isShowCreditCard has no value yet.
     */
    fun getVisibilty(): Int? {
        isShowCreditCard.value?.let {
            return when (it) {
                true -> VISIBLE
                else -> GONE
            }
        }
        return null
    }

}
