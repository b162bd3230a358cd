/*
 * Loads the options of a product choice and feeds them to a list adapter. getChoiceOptions asks
 * the stores provider for the options of the cart's store, product and choice under the selected
 * menu type. On success, the list is published through selectedOptionData and handed to
 * choiceOptionsAdapter along with the click listener and two LiveData. A failure is shown as an
 * error dialog.
 */
package com.talraVel.ui.productDetails_Old

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talraVel.Cart.Cart
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.models.CartVariables
import com.talraVel.models.ProductChoicesData
import com.talraVel.ui.adapters.ChoiceOptionsAdapter
import com.talraVel.ui.base.BaseViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.stores.models.Product

class ChoiceOptionsAlertViewModel : BaseViewModel() {

    val choiceOptionsAdapter = ChoiceOptionsAdapter()
    /**
     * Both of these are passed to the adapter on each successful load; this class never sets them
     * itself.
     */
    val optionItemPosition = MutableLiveData<Int>()
    val updatedPrice = MutableLiveData<Int>()
    val selectedOptionData = MutableLiveData<List<Product>?>()

    fun getChoiceOptions(
        listener: View.OnClickListener,
        cartVariables: CartVariables,
        productChoicesData: ProductChoicesData
    ) {
        // Nothing is requested when no choice is selected or its code is null, so
        // selectedOptionData and the adapter keep their previous contents.
        cartVariables.selectedProductChoice?.code?.let {
            DorreriaOrderPay.sharedInstance().storesProvider.getChoiceOptions(
                cartVariables.storeId,
                cartVariables.productCode,
                productChoicesData.productChoiceCode,
                it, Cart.sharedInstance().selectedMenuType,object : CallBackResult {
                    override fun success(response: Any?) {
                        val list = response as List<Product>
                        selectedOptionData.value = list
                        choiceOptionsAdapter.updateItems(
                            list, listener, optionItemPosition, updatedPrice
                        )
                    }

                    override fun failure(error: MopError) {
                        showErrorDialog(ErrorHandling.handleError(ApiCallName.GET_CHOICE_OPTIONS, error))
                    }
                })
        }

    }
}
