/*
 * Holds the state of a product-choice picker and loads its data through the shared order-and-pay
 * SDK, using the store and menu type held by the Cart singleton. loadData records the parent
 * product code and choice code, then fetches the choice list, stores it and tells the UI through
 * base-class events. loadChoiceAdditionalOptionsForDialog reuses those two codes to fetch the
 * options for one picked choice and posts them on dialogOptionsReadyEvent. loadData or the
 * matching setters must run first, or the options request goes out with codes of 0.
 * getDialogButtonNamesFromOptions turns those options into labels that show each option's price
 * against a base price.
 */
package com.talraVel.ui.productChoiceList

import androidx.lifecycle.MutableLiveData

import com.talraVel.Cart.Cart
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.base.BaseApiViewModel
import com.talraVel.ui.shared.event.LiveEvent
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.stores.models.Product

class ProductChoiceListViewModel : BaseApiViewModel() {

    private val dialogOptionsReadyEvent: MutableLiveData<LiveEvent<List<Product>>> = MutableLiveData()
    private var productChoiceList: List<Product>? = null
    private var selectedProductChoice: Product? = null
    private var parentProductCode: Int = 0
    private var productChoiceCode: Int = 0
    private var priceDiff: Int = 0
    private var selectedPosition: Int = 0

    fun getDialogOptionsReadyEvent(): MutableLiveData<LiveEvent<List<Product>>> {
        return dialogOptionsReadyEvent
    }

    fun setProductChoiceList(productChoiceList: List<Product>?) {
        this.productChoiceList = productChoiceList
    }

    fun getProductChoiceList(): List<Product>? {
        return productChoiceList
    }

    fun getSelectedProductChoice(): Product? {
        return selectedProductChoice
    }

    fun setSelectedProductChoice(product: Product?) {
        this.selectedProductChoice = product
    }

    fun getProductChoiceCode(): Int {
        return productChoiceCode
    }

    fun setProductChoiceCode(productChoiceCode: Int) {
        this.productChoiceCode = productChoiceCode
    }
    fun getParentProductCode(): Int {
        return parentProductCode
    }

    fun setParentProductCode(productCode: Int) {
        this.parentProductCode = productCode
    }

    fun getPriceDiff(): Int {
        return priceDiff
    }

    fun setPriceDiff(priceDiff: Int) {
        this.priceDiff = priceDiff
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    /**
     * Both codes are kept in fields because loadChoiceAdditionalOptionsForDialog sends them again
     * later without taking them as arguments.
     */
    fun loadData(choiceProductCode: Int, productChoiceCode: Int) {
        this.productChoiceCode = productChoiceCode
        parentProductCode = choiceProductCode

        showLoadingSpinnerByEvent()
        DorreriaOrderPay.sharedInstance().storesProvider.getProductChoices(
            Cart.sharedInstance().selectedStoreId,
            choiceProductCode,
            productChoiceCode,
            Cart.sharedInstance().selectedMenuType,
            true,
            object : CallBackResult {
                override fun success(data: Any?) {
                    // The list is stored before the spinner is hidden and the UI is told the call
                    // finished, so the UI can read getProductChoiceList as soon as it is notified.
                    this@ProductChoiceListViewModel.setProductChoiceList(data as List<Product>)
                    this@ProductChoiceListViewModel.hideLoadingSpinnerByEvent()
                    this@ProductChoiceListViewModel.callUiWhenApiCallFinishedEvent()
                }

                override fun failure(error: MopError) {
                    val errorMessage: String = ErrorHandling.handleError(ApiCallName.GET_PRODUCT_CHOICES, error)
                    // An empty message means handleError gave nothing to show, so no dialog opens;
                    // the spinner is hidden in both cases.
                    if (errorMessage.isNotEmpty()) {
                        showErrorDialog(errorMessage)
                    }
                    this@ProductChoiceListViewModel.hideLoadingSpinnerByEvent()
                }
            })
    }

    fun loadChoiceAdditionalOptionsForDialog(selectedOption: Product) {
        this.showLoadingSpinnerByEvent()
        // The picked choice is recorded before the request goes out, so it stays set even if the
        // request fails.
        this.selectedProductChoice = selectedOption
        DorreriaOrderPay.sharedInstance().storesProvider.getChoiceOptions(
            Cart.sharedInstance().selectedStoreId,
            parentProductCode, productChoiceCode,
            selectedOption.code,
            Cart.sharedInstance().selectedMenuType,
            object : CallBackResult {
                override fun success(data: Any?) {
                    this@ProductChoiceListViewModel.hideLoadingSpinnerByEvent()
                    // Assigning value is a LiveData setValue call, so this callback has to run on
                    // the main thread; each result is wrapped in a new LiveEvent.
                    dialogOptionsReadyEvent.value = LiveEvent(data as List<Product>)
                }

                override fun failure(error: MopError) {
                    val errorMessage: String = ErrorHandling.handleError(ApiCallName.GET_CHOICE_OPTIONS, error)
                    if (errorMessage.isNotEmpty()) {
                        showErrorDialog(errorMessage)
                    }
                    this@ProductChoiceListViewModel.hideLoadingSpinnerByEvent()
                }
            })

    }

    /**
     * The base price is subtracted from the first priceDifference entry of each option, so every
     * option needs at least one entry. With a base of 300, a price of 350 gives "Name   +¥50". A
     * price of 250 gives a diff of -50, whose "-50" string becomes "-¥50". An equal price leaves
     * the name unchanged.
     */
    fun getDialogButtonNamesFromOptions(options: List<Product>, basePrice: Int): List<String> {
        val buttonNames: MutableList<String> = ArrayList()
        for (option in options) {
            var name = option.localisedName.variantName
            val optionPrice: Int = option.priceDifference[0].price
            val diff = optionPrice - basePrice
            if (diff > 0) {
                name += "   +¥$diff"
            } else if (diff < 0) {
                name += "   " + diff.toString().replace("-", "-¥")
            }
            buttonNames.add(name)
        }
        return buttonNames
    }
}
