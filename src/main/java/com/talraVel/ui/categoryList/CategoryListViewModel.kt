/*
 * Fetches the categories for the cart's selected menu type, puts the coupon and promotion entries
 * in front, filters the result through mayAddToCategoryList and stores it in categoryList before
 * telling the UI that the call finished. An empty response shows an error dialog instead and
 * leaves categoryList unchanged. On failure the spinner is hidden, and a dialog appears only when
 * ErrorHandling returns a message.
 */
package com.talraVel.ui.categoryList

import com.talraVel.Cart.Cart
import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.base.BaseApiViewModel
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OptionType
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.stores.models.Category
import com.dorreria.orderandpay.sdk.stores.models.Product

class CategoryListViewModel : BaseApiViewModel() {

    var categoryList: List<Category>? = null

    fun loadData() {
        showLoadingSpinnerByEvent()
        DorreriaOrderPay.sharedInstance().storesProvider.getCategories(Cart.sharedInstance().selectedMenuType , object : CallBackResult {
            override fun success(data: Any?) {
                // The data is cast to MutableList so the two fixed entries can be inserted in
                // place. Inserting at 0 and then at 1 moves the fetched items to start at index 2.
                val list = data as MutableList<Category>
                if (list.size == 0) {
                    hideLoadingSpinnerByEvent()
                    showErrorDialog(DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.no_item_found_please_try_later))
                    return
                }
                list.add(0, Utils.getCouponCategory())                   // Coupons
                list.add(1, Utils.getPromotedItemsCategory())            // Promotions

                val updatedList = mutableListOf<Category>()
                for (category: Category in list) {
                    if (mayAddToCategoryList(category)) {
                        updatedList.add(category)
                    }
                }

                categoryList = updatedList
                callUiWhenApiCallFinishedEvent()
            }

            override fun failure(error: MopError) {
                hideLoadingSpinnerByEvent()
                ErrorHandling.handleError(ApiCallName.GET_CATEGORIES, error)?.let {
                    showErrorDialog(it)
                }
            }
        })
    }

    /**
     * Keeps every category without timeOfDay and every category whose id is not "21". The category
     * with id "21" is dropped only when its hours pass Utils.isValidMenuHours and
     * Utils.isYoruMacAvailable returns false.
     */
    fun mayAddToCategoryList(item: Category): Boolean {
        item.timeOfDay?.let { menuHours ->
            if (item.id.equals("21") && Utils.isValidMenuHours(menuHours)) {
                return Utils.isYoruMacAvailable(menuHours)
            }
            return true
        }
        return true
    }

    /**
     * Builds one label per option in the product's option order: SINGLE and COMBO options give
     * their variantName, and every other type gives its cartName.
     */
    fun getStringOptionsFromProduct(product: Product): List<String> {

        val optionStringList: MutableList<String> = mutableListOf()
        for (options in product.options) {
            if (options.optionType != OptionType.SINGLE && options.optionType != OptionType.COMBO) {
                optionStringList.add(options.localisedProductName.cartName)
            } else {
                optionStringList.add(options.localisedProductName.variantName)
            }
        }
        return optionStringList

    }

}
