/*
 * Turns one Product into the values a choice-list row shows: name, out-of-stock flag, image URL
 * and a price difference given both as a number and as text. The difference is the first
 * priceDifference entry's price minus the eat-in price difference passed in. It is worked out only
 * when the product has at most one option; otherwise the text is "0".
 */
package com.talraVel.ui.productChoiceList

import androidx.lifecycle.MutableLiveData
import com.talraVel.ui.base.BaseViewModel
import com.talraVel.ui.utils.default
import com.dorreria.orderandpay.sdk.stores.models.Product

class ProductChoiceListItemViewModel : BaseViewModel() {

  var choiceItemName = MutableLiveData<String>()
  var isOutOfStock = MutableLiveData<Boolean>()
  var priceDiff = "0"
  var differenceInPrice = MutableLiveData<Int>().default(0)
  var imageUrl: String? = null

  /**
   * differenceInPrice is reset to 0 first because the fragment reuses one instance per row holder
   * across rebinds.
   */
  fun bind(productChoice: Product, eatInPriceDiff: Int) {
    // An empty image list gives no image.
    imageUrl = productChoice.images.firstOrNull()
    choiceItemName.value = productChoice.localisedName.menuName
    isOutOfStock.value = productChoice.isOutOfStock
    differenceInPrice.value = 0
    if (productChoice.options.isEmpty() ||
      productChoice.options.size <= 1) {
      productChoice.priceDifference?.let {
        when {
          it.isNotEmpty() -> {
            // For example, a price of 150 with an eat-in difference of 100 gives 50 and the text
            // "¥50", and equal values give "0".
            val diff = it[0].price - eatInPriceDiff
            priceDiff = when {
              diff > 0 -> {
                "¥$diff"
              }
              diff < 0 -> {
                // the minus sign is replaced by the currency symbol
                diff.toString().replace("-", "¥")
              }
              else -> {
                "0"
              }
            }
            differenceInPrice.value = diff
          }
          else -> {
            priceDiff = "0"
          }
        }
      }
    } else {
      priceDiff = "0"
    }
    if (productChoice.options.isNotEmpty() &&
      productChoice.options.size == 1) {
      // With exactly one option, the row shows cartName in place of the menuName set above.
      choiceItemName.value = productChoice.localisedName.cartName
    }
  }
}
