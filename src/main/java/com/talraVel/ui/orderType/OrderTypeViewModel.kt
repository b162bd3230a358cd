/*
 * Holds the eat-in (pickup) and take-out flags that pick the screen's top title, plus event
 * streams for a table number and a curbside number.
 */
package com.talraVel.ui.orderType

import androidx.lifecycle.MutableLiveData

import com.talraVel.R
import com.talraVel.ui.base.BaseViewModel
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.utils.Utils

class OrderTypeViewModel : BaseViewModel() {
    val isOrderPickupUI = MutableLiveData<Boolean>()
    val isOrderTakeOutUI = MutableLiveData<Boolean>()
    val tableNumberFinishEvent = MutableLiveData<LiveEvent<String>>()
    val curbSideNumberFinishEvent = MutableLiveData<LiveEvent<Int>>()

    fun clear() {
        isOrderPickupUI.value = false
        isOrderTakeOutUI.value = false
    }

    fun getTextForTopLayout(): String {
        // Pickup is checked first, so if both flags are true the eat-in text wins; false or unset
        // in both gives the meal-select title.
        return if (isOrderPickupUI.value == true)
            Utils.getString(R.string.eat_in)
        else if (isOrderTakeOutUI.value == true)
            Utils.getString(R.string.take_out)
        else
            Utils.getString(R.string.meal_select_title)
    }
}
