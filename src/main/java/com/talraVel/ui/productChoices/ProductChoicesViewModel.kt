/*
 * Loads product choices from the order-and-pay SDK and hands them to the list adapter. The
 * fragment supplies productChoicesData and cartVariables. getProductChoices can send up to two
 * requests, one from each source of store and product data. Each response goes through updateData.
 * isVisible is set to true when loading starts and back to false on success or failure.
 */
package com.talraVel.ui.productChoices

import androidx.lifecycle.MutableLiveData

import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.models.CartVariables
import com.talraVel.models.ProductChoicesData
import com.talraVel.models.ResponseData
import com.talraVel.ui.adapters.ProductChoicesAdapter
import com.talraVel.ui.base.BaseViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.stores.models.Product
import com.dorreria.orderandpay.sdk.stores.models.ProductChoice

class  ProductChoicesViewModel : BaseViewModel() {
    val productChoicesAdapter: ProductChoicesAdapter = ProductChoicesAdapter()
    val cartVariables= MutableLiveData<CartVariables>()
    private val productChoice = MutableLiveData<ProductChoice>()
    val isVisible = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<ResponseData>()
    val isErrorMessage = MutableLiveData<String>()
    val productChoicesData = MutableLiveData<ProductChoicesData>()

  /**
   * The two blocks run one after the other and do not depend on each other, so when both sets of
   * values are present two requests are sent and each response updates the adapter.
   */
  fun getProductChoices(){
        isVisible.value = true
        //Load using the product choices data, when store, product code and menu type are all known
         productChoicesData.value?.let {
             // Every nested let has to find a non-null value; if any value is missing, this branch
             // sends no request and nothing in it clears isVisible.
             it.storeId?.let { storeId ->
                 it.productCode?.let { productCode ->
                     cartVariables.value?.menuType?.let { menuType ->
                         val productChoiceCode = it.productChoiceCode
                         // Passes store, product code, choice code and menu type to the SDK; the
                         // true flag is passed the same way in both branches.
                         DorreriaOrderPay.sharedInstance().storesProvider
                             .getProductChoices(
                                 storeId, productCode,
                                 productChoiceCode,
                                 menuType,
                                 true,
                                 object : CallBackResult {
                                     override fun success(data: Any?) {
                                         val response = data as List<Product>
                                         updateData(response)
                                     }

                                     override fun failure(error: MopError) {
                                         val errorMessage: String =
                                             ErrorHandling.handleError(
                                                 ApiCallName.GET_PRODUCT_CHOICES,
                                                 error
                                             )
                                         // Unlike the choice-list view model, this shows the
                                         // message even when handleError returns it empty.
                                         showErrorDialog(errorMessage)
                                         isVisible.value = false
                                     }
                                 }
                             )
                     }
                 }
             }
         }
          //Load using the cart variables and the selected product choice
            cartVariables.value?.let { it ->
             productChoice.value?.let { choice ->

             val productChoiceCode = choice.code

                // This branch takes store, product and menu type from cartVariables and the choice
                // code from the productChoice LiveData.
                DorreriaOrderPay.sharedInstance().storesProvider
                    .getProductChoices(
                        it.storeId, it.productCode,
                        productChoiceCode,
                        it.menuType,
                        true,
                        object : CallBackResult {
                            override fun success(data: Any?) {
                                val response = data as List<Product>
                                updateData(response)
                            }

                            override fun failure(error: MopError) {
                                val errorMessage: String =
                                    ErrorHandling.handleError(
                                        ApiCallName.GET_PRODUCT_CHOICES,
                                        error
                                    )
                                showErrorDialog(errorMessage)
                                isVisible.value = false
                            }
                        }
                    )
             }
            }
  }

    /**
     * The adapter gets the products together with the current cart variables and choices data, so
     * all three must be set before a response arrives for the list to fill.
     */
    fun updateData(product:List<Product>){
        val variables = cartVariables.value
        // isVisible is cleared before the null check, so the loading indicator hides even when the
        // adapter is not updated because cartVariables is null.
        isVisible.value = false
        variables?.let {
            productChoicesAdapter.updateItems(product, it,productChoicesData.value)
        }
    }
}
