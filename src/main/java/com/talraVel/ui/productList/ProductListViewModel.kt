/*
 * Drives a product list screen for one category: loadData fills LiveData with the category name,
 * its hours text and a bottom margin, and asks the order-and-pay SDK's stores provider for the
 * products only while productList is still null. Results come back through a CallBackResult. On
 * success the list is stored, filtered to recommended products when the category has no id, and
 * the UI is signalled through callUiWhenApiCallFinishedEvent. On failure the error becomes an
 * errorMessageEvent. The companion binding adapter applies marginBottom to a view, and the other
 * helpers build option labels, dialog titles and cart figures from the shared Cart.
 */
package com.talraVel.ui.productList

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.talraVel.Cart.Cart
import com.talraVel.R
import com.talraVel.Utils.CommonUtils
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.base.BaseApiViewModel
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OptionType
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.stores.models.Category
import com.dorreria.orderandpay.sdk.stores.models.MenuHours
import com.dorreria.orderandpay.sdk.stores.models.Product

class ProductListViewModel : BaseApiViewModel() {

    /**
     * Cached result of getProducts. It is set only by a success callback, so after a failure it
     * stays null and the next loadData call sends a new request.
     */
    var productList: List<Product>? = null

    var categoryName = MutableLiveData<String>()

    var categoryTimeOfDay = MutableLiveData<String>()

    var marginBottom = MutableLiveData<Int>()

    val isValidCategoryTimeOfDay = MutableLiveData<Boolean>()

    companion object {

        @JvmStatic
        @BindingAdapter("bind:layout_marginBottom")
        fun getMarginRequired(view: View, marginBottom: Int) {
            // The cast only succeeds when the view's parent gives it MarginLayoutParams; any other
            // kind throws ClassCastException. Left, top and right margins are kept and only the
            // bottom is replaced.
            val mParam: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            mParam.setMargins(mParam.leftMargin, mParam.topMargin, mParam.rightMargin, marginBottom)
            // Assigning layoutParams back makes the view request a new layout, so the new margin
            // takes effect.
            view.layoutParams = mParam
        }

    }

    fun loadData(category: Category) {
        categoryName.value = category.name

        val timeOfDay: MenuHours? = category.timeOfDay
        if (timeOfDay != null) {
            categoryTimeOfDay.value =
                Utils.timeFormat(timeOfDay.startTime) + " - " + Utils.timeFormat(timeOfDay.endTime)

            // These two values are written only when timeOfDay exists; for a category without
            // hours they keep whatever a previous call left, or stay unset.
            isValidCategoryTimeOfDay.value =
                categoryTimeOfDay.value?.isNotEmpty() ?: false
        }

        // Skips the request when a list is already cached, so a second loadData with another
        // category reuses the first list.
        if (productList == null) {
            showLoadingSpinnerByEvent()
            DorreriaOrderPay.sharedInstance().storesProvider.getProducts(
                Cart.sharedInstance().selectedStoreId,
                Cart.sharedInstance().selectedMenuType,
                category.id,
                true,
                object : CallBackResult {
                    override fun failure(error: MopError) {
                        hideLoadingSpinnerByEvent()
                        ErrorHandling.handleError(ApiCallName.GET_PRODUCTS, error)?.let {
                            errorMessageEvent.postValue(LiveEvent(it))
                        }
                    }

                    override fun success(data: Any?) {
                        // An unchecked cast: null data leads to the no-items message, and a
                        // non-null value of another type fails here.
                        productList = data as List<Product>?
                        if (productList == null) {
                            errorMessageEvent.postValue(
                                LiveEvent(
                                    DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                                        .getString(R.string.no_item_found_please_try_later)
                                )
                            )
                        } else {
                            // A category without id shows only the recommended products
                            if (category.id == null) {
                                productList =
                                    productList?.filter { product -> product.isRecommended }
                            }
                        }

                        // Runs for both branches, so the UI is signalled even after the no-items
                        // message.
                        callUiWhenApiCallFinishedEvent()
                    }
                })
        }

        // getDimension returns pixels as a float, for example 157.5, which toInt truncates to 157.
        // The margin is used only while the cart holds items.
        marginBottom.value = if (Cart.sharedInstance().orderItems.isNotEmpty()) {
            DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                .getDimension(R.dimen.dp_60).toInt()
        } else {
            0
        }
    }

    fun getStringOptionsFromProduct(product: Product): List<String> {
        val optionsString: MutableList<String> = mutableListOf()
        // Each option adds exactly one label, in order. SINGLE, COMBO and ALTERNATE_SIZE use
        // variantName and every other type uses cartName. A product with no options yields an
        // empty list.
        for (options in product.options) {
            if (options.optionType == OptionType.SINGLE
                || options.optionType == OptionType.COMBO
                || options.optionType == OptionType.ALTERNATE_SIZE
            ) {
                optionsString.add(options.localisedProductName.variantName)
            } else {
                optionsString.add(options.localisedProductName.cartName)
            }
        }

        return optionsString
    }

    fun getTitleName(option: OptionType): String {
        // Only ALTERNATE_SIZE gets the size prompt; every other option type gets the set-or-single
        // prompt.
        return if (option == OptionType.ALTERNATE_SIZE) {
            DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.please_select_size)
        } else {
            DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.please_select_from_set_or_single);
        }
    }

    fun getTotalCartAmount(): String {
        // If totalCartAmount holds a fraction, toInt drops it before formatting, so 12.9 becomes
        // 12.
        return CommonUtils.getFormattedAmount(Cart.sharedInstance().totalCartAmount.toInt())
    }

    /**
     * Same condition that decides the non-zero marginBottom in loadData.
     */
    fun isItemInCartAvailable() = Cart.sharedInstance().orderItems.isNotEmpty()

}
