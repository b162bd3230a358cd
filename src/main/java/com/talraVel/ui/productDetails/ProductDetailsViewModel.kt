/*
 * Holds the screen state as LiveData: quantity, plus and minus enablement, bottom button state,
 * price and offer text. addQuantity and deductQuantity post the new quantity and recompute button
 * enablement through updateButtons. Unless the button is UPDATE_QUANTITY or DISABLED, they also
 * reset it to ADD_TO_ORDER. Subclasses supply addToOrUpdateCart, which the fragment calls.
 */
package com.talraVel.ui.productDetails

import androidx.lifecycle.MutableLiveData
import com.talraVel.Cart.CartConstants
import com.talraVel.Cart.CartResultType
import com.talraVel.commons.ProductDetailsButtonStatus
import com.talraVel.ui.base.BaseApiViewModel
import com.talraVel.ui.utils.default

abstract class ProductDetailsViewModel : BaseApiViewModel() {
    /**
     * Starts at 1 with minus disabled, since updateButtons treats 1 as the lowest quantity.
     */
    var quantity = MutableLiveData<Int>().default(1)
    var isMinusButtonEnabled = MutableLiveData<Boolean>().default(false)
    var isPlusButtonEnabled = MutableLiveData<Boolean>().default(true)
    var isQuantityShowing = MutableLiveData<Boolean>().default(true)
    var isShowComboLayout = MutableLiveData<Boolean>().default(false)
    var bottomButtonType = MutableLiveData<ProductDetailsButtonStatus>().default(ProductDetailsButtonStatus.ADD_TO_ORDER)
    var imageUrl: String? = null
    var productName = MutableLiveData<String>()
    var editOrderItemId: String? = null
    var productPrice = MutableLiveData<String>().default("0")
    var isOfferShowing = MutableLiveData<Boolean>().default(false)
    var offerDiscription = MutableLiveData<String>().default("")
    var offerInfo = MutableLiveData<String>().default("")


    abstract fun addToOrUpdateCart(): CartResultType?
    var maxIndividualItemsCount: Int = CartConstants.maxIndividualItemsCount
    /**
     * From quantity 2 this posts 1; 1 > 1 is false, so minus becomes disabled.
     */
    fun deductQuantity() {
        if (isMinusButtonEnabled.value == true) {
            quantity.value?.let {
                // postValue applies later on the main thread, so the new count is passed to
                // updateButtons directly instead of being read back from quantity.
                quantity.postValue(it - 1)
                updateButtons(it - 1)
            }
            if (bottomButtonType.value != ProductDetailsButtonStatus.UPDATE_QUANTITY && bottomButtonType.value != ProductDetailsButtonStatus.DISABLED)
                bottomButtonType.value = ProductDetailsButtonStatus.ADD_TO_ORDER
        }
    }

    fun addQuantity() {
        if(isOfferShowing.value == true)
        {
            maxIndividualItemsCount = CartConstants.maxIndividualOffersCount
        }
        if (isPlusButtonEnabled.value == true) {
            quantity.value?.let {
                quantity.postValue(it + 1)
                updateButtons(it + 1)
            }
            if (bottomButtonType.value != ProductDetailsButtonStatus.UPDATE_QUANTITY && bottomButtonType.value != ProductDetailsButtonStatus.DISABLED)
                bottomButtonType.value = ProductDetailsButtonStatus.ADD_TO_ORDER
        }
    }

     fun updateButtons(curValue: Int) {
        // With a limit of 10, a count of 9 keeps plus enabled and a count of 10 disables it.
        isPlusButtonEnabled.postValue(curValue < maxIndividualItemsCount)
        isMinusButtonEnabled.postValue(curValue > 1)
    }
}
