/*
 * Drives a product details screen that turns a product, a value meal or an offer into editable
 * rows and then into a cart entry. getProductDetails starts the flow: offers and set or value-meal
 * products fetch a ProductCombo through the SDK stores provider, while plain products are fetched
 * with getProduct or expanded from their additional choices. Combo responses land in productCombo
 * and go through updateData, which builds or edits the productDetailsItems rows, checks whether
 * every row is selected, sums their prices and hands the rows to productDetailsAdapter. addToCart
 * and updateToCart then turn the rows into OrderItem objects for the shared Cart, and they take
 * the combo path only when productCombo has been set. Editing an existing cart entry goes through
 * resetProductDetails, which restores the rows and cart variables stored on orderItem.
 */
package com.talraVel.ui.productDetails_Old

import androidx.lifecycle.MutableLiveData
import com.talraVel.Cart.Cart
import com.talraVel.Cart.CartResultType
import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.CartEditType
import com.talraVel.commons.ErrorHandling
import com.talraVel.models.CartVariables
import com.talraVel.models.ProductChoicesData
import com.talraVel.models.ProductDetailsData
import com.talraVel.models.ResponseData
import com.talraVel.ui.adapters.ProductDetailsAdapter
import com.talraVel.ui.base.BaseViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.ProductClass
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Offer
import com.dorreria.orderandpay.sdk.stores.models.OfferRequest
import com.dorreria.orderandpay.sdk.stores.models.Product
import com.dorreria.orderandpay.sdk.stores.models.ProductCombo

class ProductDetailsViewModelOld : BaseViewModel() {

    /**
     * Set to ResponseData(true, true) when a combo arrives. The failure handler in getProductCombo
     * sends one with isApiSuccess false.
     */
    val isLoading = MutableLiveData<ResponseData>()
    /**
     * Must hold a value before getProductDetails runs, because it is read with !!. A value of true
     * sends the flow to loadOfferCombo and the offer LiveData.
     */
    val isCallFromOffer = MutableLiveData<Boolean>()
    var product = MutableLiveData<Product>()
    var offer = MutableLiveData<Offer>()
    val productDetailsAdapter = ProductDetailsAdapter()
    val cartVariables = MutableLiveData<CartVariables>()
    val productQuantity = MutableLiveData<String>()
    val orderItem = MutableLiveData<OrderItem>()
    val cartEditType = MutableLiveData<CartEditType>()
    val isVisibleElegantNumberOrDivider = MutableLiveData<Boolean>()
    val progressbarIsVisible = MutableLiveData<Boolean>()
    val price = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val productImageUrl = MutableLiveData<String>()
    /**
     * Index of the picked option row. It is set to -1 before the first adapter update if nothing
     * has set it yet.
     */
    val productOptionsItemSelected = MutableLiveData<Int>()
    /**
     * Rows shown by the adapter: base products come first, then one row per choice. An
     * additionalChoicesOption row sits directly after the choice it belongs to. Row prices feed
     * callTotalPrise, and the rows become sub-items in getOrderItemFromChoices.
     */
    private var productDetailsItems = ArrayList<ProductDetailsData>()
    /**
     * Holds the rows after the edited position while updateChoices inserts an extra row.
     * mergeBackup empties it again, so it is empty between calls.
     */
    private var productDetailsItemsOld = ArrayList<ProductDetailsData>()
    /**
     * Sub-items built from the rows for a combo order. It is replaced by a fresh list at the start
     * of each addToCart or updateToCart.
     */
    private var orderItemList: MutableList<OrderItem> = mutableListOf()
    /**
     * Read with !! when the order item is built, so it must hold a value before adding or
     * updating.
     */
    var productCount = MutableLiveData<Int>()
    val isOrderButtonActive = MutableLiveData<Boolean>()
    val chooseText = MutableLiveData<String>()
    val addCartText = MutableLiveData<String>()
    val isAddToOrderClicked = MutableLiveData<Boolean>()
    val isProceedButtonActive = MutableLiveData<Boolean>()
    private val productAddedText = MutableLiveData<String>()
    private val checkOutText = MutableLiveData<String>()
    val isOrderReviewEdit = MutableLiveData<Boolean>()
    val isProductAdded = MutableLiveData<Boolean>()
    /**
     * Row type codes stored in itemType: 1 for base products, 2 for choices and 4 for the extra
     * option row that follows a choice.
     */
    private val baseProducts = 1
    private val choicesItem = 2
    private val additionalChoicesOption = 4
    var itemName = MutableLiveData<String>()
    /**
     * When it holds a value, updateChoices subtracts it from totalPrise before applying a new
     * choice price.
     */
    private var oldPriceDifference = MutableLiveData<Int>()
    /**
     * Base total of a single-option value meal, taken from calculatedTotal. When it is set,
     * updateChoices restarts the running total from it.
     */
    private val calculateTotal = MutableLiveData<Int>()
    /**
     * Price delta passed to updateData. When it is non-zero, updateChoices adds it instead of
     * swapping the old price for the new one, then sets it back to 0.
     */
    private var priceDifference = 0
    /**
     * Running total in the same integer units as the row prices. callTotalPrise recomputes it from
     * the rows on each updateData.
     */
    private var totalPrise = 0

    /**
     * Set only by a combo response or by resetCobmoItems. Whether it is initialized decides
     * between the combo path and the plain-product path in setProductDetailItemData, addToCart and
     * updateToCart.
     */
    private lateinit var productCombo: ProductCombo
    /**
     * Set to true before loadProduct when the name is already chosen. loadProduct then keeps that
     * name and resets the flag; otherwise it shows the productOptions text.
     */
    private var isLacarte = false
    /**
     * Loads the four labels, shows the progress bar, then either fetches the offer combo or passes
     * the current product to decideComboOrProduct.
     */
    fun getProductDetails() {
        chooseText.value = DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
            .getString(R.string.please_choose_the_side_menu)
        addCartText.value = DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
            .getString(R.string.add_to_order)
        productAddedText.value = DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
            .getString(R.string.product_added)
        checkOutText.value = DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
            .getString(R.string.check_out_text)
        progressbarIsVisible.value = true
        if (isCallFromOffer.value!!) {
            loadOfferCombo()
        } else {
            val value = product.value
            if (value?.timeOfDay != null && value.isRecommended) {

            } else {
                decideComboOrProduct(value)
            }

        }
    }

    //call offer to get combo
    private fun loadOfferCombo() {
        val storeId = Cart.sharedInstance().selectedStoreId
        // offer must be set with an id and a code, because both are read with !!. The name and
        // image go through toString, so a null becomes the text null instead of an error.
        val offerId = offer.value?.id!!
        val code = offer.value?.code!!
        val name = offer.value?.name.toString()
        val offerRequest =
            OfferRequest.newInstance(offerId, code, name, offer.value?.image.toString())
        DorreriaOrderPay.sharedInstance().storesProvider
            .getOfferCombo(
                Cart.sharedInstance().selectedStoreId,
                offerRequest,
                object : CallBackResult {
                    override fun success(data: Any?) {
                        // A successful response is handled the same way as a combo-set response.
                        collectComboItem(data)
                    }

                    // The error is mapped under GET_PRODUCT_COMBO, and a dialog appears only when
                    // that mapping gives text. The progress bar is hidden either way.
                    override fun failure(error: MopError) {
                        var errorMessages = ErrorHandling.handleError(ApiCallName.GET_PRODUCT_COMBO, error)
                        if (errorMessages.isNotEmpty()) {
                            showErrorDialog(errorMessages)
                        }
                        progressbarIsVisible.value = false

                    }

                })
    }

    /**
     * Routes a product by its options and its class. With more than one option, a set, Combi or
     * value-meal selection fetches the combo set, and any other option is loaded as a single
     * product. With one option, a value meal fetches its combo, a product with additional choices
     * builds choice rows locally, and anything else goes through loadProduct. options, price and
     * additionalChoices are read with !! along the way.
     */
    private fun decideComboOrProduct(product: Product?) {
        if (product?.options!!.size > 1) {
            // The option text is compared, ignoring case, with the set string resource and with
            // the literal Combi. A VALUE_MEAL class matches whatever the option text is.
            if (cartVariables.value?.productOptions.equals(DorreriaOrderPay.sharedInstance().resourcesUtil.context.getString(
                    R.string.set),
                    ignoreCase = true) || cartVariables.value?.productOptions.equals("Combi",
                    ignoreCase = true) || product?.productClass === ProductClass.VALUE_MEAL
            ) {
                isVisibleElegantNumberOrDivider.value = false
                // Shows the calculatedTotal price when present and falls back to the first list
                // price.
                product?.calculatedTotal?.get(0)?.price?.let {
                    price.value = getPrice(it.toString())
                } ?: kotlin.run {
                    price.value = getPrice(product?.price?.get(0)?.price.toString())
                }
                name.value = product?.localisedName?.cartName
                cartVariables.value?.let {
                    val productCode = it.productCode
                    val storeId = it.storeId
                    getProductComboSet(storeId, productCode)
                }
            } else {
                product!!.price!![0].price?.let {
                    price.setValue(
                        getPrice(it.toString())
                    )
                }
                // The a-la-carte option shows the product's own cart name. Any other option shows
                // the option text itself as the name.
                if (cartVariables.value?.productOptions.equals(DorreriaOrderPay.sharedInstance().resourcesUtil.context.getString(
                        R.string.a_la_carte),
                        ignoreCase = true)
                ) {
                    name.value = product!!.localisedName!!.cartName
                } else {
                    name.value = cartVariables.value?.productOptions
                }
                isVisibleElegantNumberOrDivider.value = true
                isOrderButtonActive.value = true
                // Marks the name as set, so loadProduct doesn't replace it with the option text.
                isLacarte = true
                loadProduct()
            }
        } else if (product!!.productClass === ProductClass.VALUE_MEAL) {
            isVisibleElegantNumberOrDivider.value = false
            price.setValue(getPrice(product.calculatedTotal!![0].price.toString()))
            // Kept so updateChoices can restart the running total from the meal price on each
            // choice change.
            calculateTotal.value = product.calculatedTotal!![0].price
            getProductCombo(product.code)
        } else {
            val additionalChoices = product.additionalChoices
            if (additionalChoices!!.isNotEmpty()) {
                productWithAdditionalChoice(product)
                isVisibleElegantNumberOrDivider.value = false
            } else {
                isVisibleElegantNumberOrDivider.value = false
                isOrderButtonActive.value = true
                name.value = product.localisedName!!.cartName
                isLacarte = true
                isOrderButtonActive.value = true
                isVisibleElegantNumberOrDivider.value = true
                loadProduct()
            }
        }
    }

    //places the values in recycler view in productDetailsData model class when product has additional choices.
    private fun productWithAdditionalChoice(product: Product?) {
        // Rows are built only while the list is empty, so a repeated call keeps earlier selections
        // and adds no duplicates. Each additional choice becomes a choicesItem row that shows its
        // default product's first image and first price.
        progressbarIsVisible.value = false
        product!!.price!![0].price?.let { price.setValue(getPrice(it.toString())) }
        name.value = product.localisedName!!.cartName
        if (productDetailsItems.size < 1) {
            for (additionalChoices in product.additionalChoices!!) {
                val productChoicesData = ProductChoicesData(
                    cartVariables.value?.storeId,
                    additionalChoices.defaultProduct.code, additionalChoices.code
                )
                productDetailsItems.add(ProductDetailsData(additionalChoices.defaultProduct.images!![0],
                    additionalChoices.code,
                    additionalChoices.defaultProduct.price!![0].price,
                    additionalChoices.localisedChoiceName,
                    true,
                    choicesItem,
                    false,
                    productChoicesData,
                    additionalChoices.defaultProduct))
            }
        }
        // With no combo loaded, the order button here depends only on the selection state of these
        // choice rows.
        addToCartButtonValidation()
        cartVariables.value?.let {
            if (productOptionsItemSelected.value == null) {
                productOptionsItemSelected.value = -1
            }
            productDetailsAdapter.updateComboItems(it,
                productDetailsItems,
                isVisibleElegantNumberOrDivider)
        }
    }

    //call getProductCombo to get Combo Details
    fun getProductCombo(code: Int) {
        // Fetches a combo by product code from the selected store. Success repeats the steps of
        // collectComboItem inline. Failure also publishes an unsuccessful ResponseData and prints
        // the error, which the combo-set fetch does not do.
        val storeId = Cart.sharedInstance().selectedStoreId
        DorreriaOrderPay.sharedInstance().storesProvider.getProductCombo(storeId, code,
            object : CallBackResult {
                override fun success(data: Any?) {
                    progressbarIsVisible.value = false
                    isLoading.value = ResponseData(true, true)
                    // The cast throws ClassCastException if the callback hands back any other
                    // type.
                    productCombo = data as ProductCombo
                    name.value = productCombo.localisedName.cartName
                    productImageUrl.value = productCombo.images[0]
                    // If the row list is still empty, updateData(0) builds the rows from this
                    // combo; otherwise it runs updateChoices.
                    updateData(0)
                }

                override fun failure(error: MopError) {
                    progressbarIsVisible.value = false
                    val errorMessages = ErrorHandling.handleError(ApiCallName.GET_PRODUCT_COMBO, error)
                    if (errorMessages.isNotEmpty()) {
                        showErrorDialog(errorMessages)
                    }
                    // The failure path reports an unsuccessful ResponseData to observers of isLoading.
                    isLoading.value = ResponseData(true, true).apply { isApiSuccess = false }
                    println(error.localizedMessage)
                }

            })
    }

    //call getProductComboSet to get ComboSet Details
    private fun getProductComboSet(storeId: Int, code: Int) {
        // Makes the same provider call but takes the store and code from cartVariables instead of
        // the selected store. Failure only hides the progress bar, with no dialog and no isLoading
        // update.
        DorreriaOrderPay.sharedInstance().storesProvider.getProductCombo(storeId, code,
            object : CallBackResult {
                override fun success(data: Any?) {
                    collectComboItem(data)
                }

                override fun failure(error: MopError) {
                    progressbarIsVisible.value = false
                }

            })
    }

    //collect ComboItem from response.
    private fun collectComboItem(data: Any?) {
        // Shared success path for offer responses and combo-set responses. Storing productCombo
        // switches addToCart and updateToCart to the combo path, and updateData(0) then builds the
        // rows with no price delta.
        productCombo = data as ProductCombo
        progressbarIsVisible.value = false
        isLoading.value = ResponseData(true, true)
        name.value = productCombo.localisedName.cartName
        productImageUrl.value = productCombo.images[0]
        updateData(0)
    }

    /*get product details and places the values in recycler view in productDetailsData model class.
    add baseProducts products in recycler view from total products*/
    private fun addBaseProduct(productCombo: ProductCombo) {
        // Adds one baseProducts row per base product, using its first image, its first price and
        // its menu name. The running total posted here has no currency prefix, and callTotalPrise
        // recomputes the total from the rows later in the same updateData call.
        for (baseProduct in productCombo.baseProducts!!) {
            totalPrise += baseProduct.price!![0].price
            price.postValue(totalPrise.toString())
            productDetailsItems.add(
                ProductDetailsData(baseProduct.images!![0],
                    baseProduct.code,
                    baseProduct.price!![0].price,
                    baseProduct.localisedName!!.menuName,
                    false,
                    baseProducts,
                    true,
                    null,
                    baseProduct))
        }
    }

    /*get choices data from combo list and places the values in recycler view in productDetailsData model class.
     add choices in recycler view from total products*/
    private fun addChoices(productCombo: ProductCombo) {
        // Adds one choicesItem row per combo choice after the base rows. Each row shows the
        // choice's default product and carries the store, the default product code and the choice
        // code for the adapter.
        for (choice in productCombo.choices!!) {
            totalPrise += choice.defaultProduct.price!![0].price
            price.postValue(totalPrise.toString())
            val data = ProductChoicesData(cartVariables.value?.storeId,
                choice.defaultProduct.code, choice.code)
            productDetailsItems.add(ProductDetailsData(choice.defaultProduct.images!![0],
                choice.code,
                choice.defaultProduct.price!![0].price,
                choice.localisedChoiceName, true, choicesItem, false, data, choice.defaultProduct))
        }
    }

    //storing the backup data
    private fun storeBackupData(productDetailsItems: MutableList<ProductDetailsData>,
        selectedPosition: Int,
    ) {
        // moves every item after selectedPosition into the backup list
        while (selectedPosition + 1 < productDetailsItems.size) {
            // Example: with rows A, B, C, D and selectedPosition 1, A and B stay in the list and
            // C, D move to the backup in their original order.
            productDetailsItemsOld.add(productDetailsItems[selectedPosition + 1])
            productDetailsItems.removeAt(selectedPosition + 1)
        }
    }

    //adding the backup data into model class
    private fun mergeBackup(productDetailsItems: MutableList<ProductDetailsData>) {
        // Appends the held rows after whatever was added at the end. In updateChoices this puts
        // the new option row right after the chosen row, with the old tail after it.
        for (i in 0 until productDetailsItemsOld.size) {
            val productDetailsData = productDetailsItemsOld[i]
            productDetailsItems.add(productDetailsData)
        }
        productDetailsItemsOld.clear()
    }

    private fun removeItem(nextPosition: Int) {
        // removes the additional choice item at nextPosition
        if (nextPosition < productDetailsItems.size && productDetailsItems[nextPosition].itemType == additionalChoicesOption) {
            productDetailsItems.removeAt(nextPosition)
        }
    }

    //this is for replacement of items choices.
    private fun updateChoices() {
        // Replaces the row at cartVariables.position (0 if unset) with selectedProductChoice. If
        // the value-meal total is stored, it first becomes the running total.
        calculateTotal.value?.let { totalPrise = it }
        val position = cartVariables.value?.position ?: 0
        val productChoicesData = productDetailsItems[position].productChoicesData

        // if additionalChoices available in selectedProductChoice.
        if (cartVariables.value?.selectedProductChoice?.additionalChoices != null && cartVariables.value?.selectedProductChoice?.additionalChoices?.isNotEmpty()!!) {
            productDetailsItems[position] = ProductDetailsData(cartVariables.value!!.selectedProductChoice!!.images!![0],
                cartVariables.value!!.selectedProductChoice!!.code,
                cartVariables.value!!.selectedProductChoice!!.price!![0].price,
                cartVariables.value!!.selectedProductChoice!!.localisedName!!.menuName,
                true,
                choicesItem,
                true,
                productChoicesData, cartVariables.value!!.selectedProductChoice!!)

            // Example: rows A, B, B-option (type 4), C with position 1. B becomes B2, B-option is
            // removed, C goes to the backup, the new option row is appended, and C is merged back,
            // giving A, B2, new option, C.
            removeItem(position + 1)
            storeBackupData(productDetailsItems, position)
            productDetailsItems.add(ProductDetailsData(cartVariables.value!!.selectedProductChoice!!.additionalChoices!![0].defaultProduct.images!![0],
                cartVariables.value!!.selectedProductChoice!!.additionalChoices!![0].code,
                cartVariables.value!!.selectedProductChoice!!.additionalChoices!![0].defaultProduct.price!![0].price,
                cartVariables.value!!.selectedProductChoice!!.additionalChoices!![0].defaultProduct.localisedName!!.menuName,
                true,
                additionalChoicesOption,
                false,
                ProductChoicesData(cartVariables.value!!.storeId,
                    cartVariables.value!!.selectedProductChoice!!.code,
                    cartVariables.value!!.selectedProductChoice!!.additionalChoices!![0].code),
                cartVariables.value!!.selectedProductChoice!!.additionalChoices!![0].defaultProduct))
            mergeBackup(productDetailsItems)
        } else {
            var oldChoicePrice = productDetailsItems[position].price
            // Without additional choices the row keeps its item type, so an option row stays an
            // option row.
            val itemType = productDetailsItems[position].itemType
            val payingPrice =
                if (cartVariables.value!!.selectedProductChoice!!.price!!.isNotEmpty()) {
                    // Example with priceDifference 0: a total of 900, an old row price of 200 and
                    // a new choice price of 250 give 950. A non-zero delta is added instead and
                    // then reset to 0, so it applies only once. callTotalPrise later recomputes
                    // the total from the row prices.
                    oldPriceDifference.value?.let {
                        totalPrise -= it
                    }
                    val choicePrice = cartVariables.value!!.selectedProductChoice!!.price!![0].price
                    if (priceDifference == 0) {
                        totalPrise -= oldChoicePrice!!
                        cartVariables.value!!.selectedProductChoice!!.price!![0].price?.let {
                            totalPrise += it
                        }
                    } else {
                        totalPrise += priceDifference
                    }
                    println(" ====>> $totalPrise")
                    priceDifference = 0
                    choicePrice
                } else {
                    // A choice with an empty price list is stored at price 0.
                    0
                }
            // If itemName was set before this call, the row uses it; otherwise the row uses the
            // choice's menu name. Clearing itemName afterwards makes the next replacement fall
            // back to the menu name again.
            if (itemName.value == null || itemName.value.toString().isEmpty()) {
                itemName.value = cartVariables.value!!.selectedProductChoice!!.localisedName!!.menuName
            }
            productDetailsItems[position] = ProductDetailsData(cartVariables.value!!.selectedProductChoice!!.images!![0],
                cartVariables.value!!.selectedProductChoice!!.code,
                payingPrice,
                itemName.value,
                true,
                itemType,
                true,
                productChoicesData, cartVariables.value!!.selectedProductChoice!!)
            itemName.value = ""
            // Removes the option row left by the previous choice, if any, because the new choice
            // has no additional choices.
            removeItem(position + 1)

        }
    }

    /**
     * Restores the screen from orderItem when an existing cart entry is edited. It picks the combo
     * path or the product path by the runtime type of the item's product, and does nothing when
     * there is no order item.
     */
    fun resetProductDetails() {
        val productOrderItem = orderItem.value
        if (productOrderItem != null) {
            if (productOrderItem.product is ProductCombo) {
                resetCobmoItems(productOrderItem)
            } else {
                resetProducts(productOrderItem)
            }
        }
    }

    // resetting the product when items edited
    private fun resetProducts(productOrderItem: OrderItem) {
        // The product is cast to Product, so this path expects a non-combo item. Clearing
        // isLacarte makes a later loadProduct show the option text as the name. The cart variables
        // are posted, so the LiveData changes on a later main-thread pass, not within this call.
        val product = productOrderItem.product as Product
        product.price!![0].price?.let {
            price.value = getPrice(it.toString())
        }
        name.value = productOrderItem.productName
        isLacarte = false
        val cartVariables = productOrderItem.cartVariables as CartVariables?
        this.cartVariables.postValue(cartVariables)
        productImageUrl.value = product.images!![0]
        updateProductItems()
    }

    // resetting the product when ComboItems edited.
    private fun resetCobmoItems(productOrderItem: OrderItem) {
        // Setting productCombo makes a later updateToCart take the combo path. Unlike
        // resetProducts, cartVariables is set directly, so the adapter update below sees the
        // restored value.
        productCombo = productOrderItem.product as ProductCombo
        name.value = productCombo.localisedName.cartName
        productImageUrl.value = productCombo.images[0]
        // A copy of the list from the order item replaces this one as a whole, so later edits
        // don't change the list held by that order item.
        productDetailsItems =
            ArrayList(productOrderItem.productDetailsData as ArrayList<ProductDetailsData>)
        getPriceComboItem(productDetailsItems)
        val cartVariables = productOrderItem.cartVariables as CartVariables?
        this.cartVariables.value = cartVariables
        this.cartVariables.value?.let {
            if (productOptionsItemSelected.value == null) {
                productOptionsItemSelected.value = -1
            }
            productDetailsAdapter.updateComboItems(it,
                productDetailsItems,
                isVisibleElegantNumberOrDivider)
        }
    }

    // sets the ComboItemPrice from ProductDetailsData.
    private fun getPriceComboItem(productDetailsItems: ArrayList<ProductDetailsData>) {
        // Sums the row prices and shows them with the currency prefix. For example, rows of 500,
        // 150 and 0 give getPrice("650"). A row with a null price throws.
        val totalPrice = productDetailsItems.sumOf { it.price!! }
        price.value = getPrice(totalPrice.toString())
    }

    /**
     * Enables ordering only if every row is selected. An empty row list counts as valid and sets
     * true.
     */
    private fun addToCartButtonValidation() {
        var check = true
        for (item in productDetailsItems) {
            if (!item.isSelected) {
                check = false
            }
        }
        isOrderButtonActive.setValue(check)
    }

    private fun setProductDetailItemData() {
        // An empty list is filled from the combo, with base rows before choices. A non-empty list
        // means a choice changed and goes to updateChoices. An empty list with no combo loaded
        // stays empty.
        if (productDetailsItems.isEmpty()) {
            if (this::productCombo.isInitialized) {
                addBaseProduct(productCombo) //get baseProducts from total products.
                addChoices(productCombo)  // get choices from total products.
            }
        } else {
            updateChoices()
        }
    }

    //fetching data to show in RecyclerView.
    private fun loadProduct() {
        // Fetches the product named by cartVariables. If the store id or the product code is
        // missing, no request is made.
        val storeId = this.cartVariables.value?.storeId
        val productCode = this.cartVariables.value?.productCode
        productCode?.let {
            storeId?.let { id ->
                DorreriaOrderPay.sharedInstance().storesProvider.getProduct(id,
                    productCode, object : CallBackResult {
                        override fun success(o: Any?) {
                            progressbarIsVisible.value = false
                            val product = o as Product
                            this@ProductDetailsViewModelOld.product.postValue(product)
                            price.value = getPrice(product.price!![0].price.toString())
                            // Shows the option text as the name unless the caller already set it,
                            // then resets the flag so the next load uses the option text.
                            if (!isLacarte) {
                                name.value = cartVariables.value?.productOptions
                            }
                            isLacarte = false
                            productImageUrl.value = product.images!![0]
                            // A plain product gets its cart variables passed to the adapter
                            // instead of having rows built.
                            updateProductItems()
                        }

                        override fun failure(error: MopError) {
                            progressbarIsVisible.value = false
                            System.out.println(error.localizedMessage)
                        }

                    })
            }
        }

    }

    //update data when combo selected. and calculating the price.
    fun updateData(itemPriceDifference: Int) {
        // Called with 0 after a combo loads, or with a price delta after a choice change. The
        // delta must be stored before setProductDetailItemData reads it in updateChoices, and the
        // total is summed only after the rows are final.
        this.priceDifference = itemPriceDifference
        setProductDetailItemData()
        addToCartButtonValidation()
        callTotalPrise(productDetailsItems)

        cartVariables.value?.let {
            if (productOptionsItemSelected.value == null) {
                productOptionsItemSelected.value = -1
            }
            productDetailsAdapter.updateComboItems(it,
                productDetailsItems,
                isVisibleElegantNumberOrDivider)
        }

    }

    //calculates total price of combo Item.
    private fun callTotalPrise(productDetailsItems: ArrayList<ProductDetailsData>) {
        // Recomputes the total from scratch: for example, rows of 400, 100 and 50 give 550. A zero
        // total isn't posted, so the price shown before stays. A row with a null price throws.
        totalPrise = 0
        for (item in productDetailsItems) {
            totalPrise += item.price!!
        }
        if (totalPrise != 0) {
            price.postValue(getPrice(totalPrise.toString()))
        }
    }

    //adding to cart product ,combo from productDetailsData from recycler view
    fun addToCart(): CartResultType {
        // A new sub-item list is started first, so repeated taps don't carry over items from an
        // earlier tap.
        clearOrderItem()
        // When a combo is loaded, every row becomes a sub-item before the cart entry is built. A
        // plain product goes straight to its own order item.
        return if (this::productCombo.isInitialized) {
            getOrderItemFromChoices()
            cartResultComboType()
        } else {
            cartResultProductType()
        }
    }

    //updating to cart for product,combo from productDetailsData from recycler view
    fun updateToCart(): CartResultType {
        // Branches the same way as addToCart, but it changes orderItem in place and passes it to
        // Cart.update, so orderItem must hold a value.
        clearOrderItem()
        return if (this::productCombo.isInitialized) {
            getOrderItemFromChoices()
            updateCartResultComboType()
        } else {
            updateProductResultProductType()
        }
    }

    //adding ComboItem into order item data. and adding to cart
    private fun cartResultComboType(): CartResultType {
        val orderItem = orderItemForCombo(productCount.value!!)
        return Cart.sharedInstance().addToCart(orderItem)
    }

    //adding from ComboItem into order item data. and updating to cart
    private fun updateCartResultComboType(): CartResultType {
        val orderItem = updateOrderItemForCombo(productCount.value!!)
        return Cart.sharedInstance().update(orderItem)
    }

    //adding the data into model class to add in cart with id.
    private fun orderItemForCombo(quantity: Int): OrderItem {
        // The offer's repeatable flag and id are used only when an offer is set; otherwise they
        // are false and null. The combo, the offer, the row list and the cart variables are all
        // passed along with the sub-items.
        val isRepeatable = if (offer.value != null) offer.value!!.isRepeatable else false
        val id: Int? = offer.value?.id
        return OrderItem(quantity,
            0.0,
            isRepeatable,
            id,
            true,
            productCombo.code,
            productCombo.localisedName.cartName,
            orderItemList,
            false,
            productCombo,
            offer.value,
            productDetailsItems, cartVariables.value)
    }

    //updating the existing order item with the combo data.
    private fun updateOrderItemForCombo(quantity: Int): OrderItem {
        // Changes the existing orderItem object instead of creating a new one, so any holder of
        // that object sees the new quantity, sub-items, rows and cart variables. The !! throws
        // when orderItem has no value.
        return orderItem.value?.apply {
            this.quantity = quantity
            this.items = orderItemList
            this.product = productCombo
            this.productDetailsData = productDetailsItems
            this.cartVariables = this@ProductDetailsViewModelOld.cartVariables.value
        }!!
    }

    private fun clearOrderItem() {
        // Assigns a new list instead of clearing the old one, so a list already handed to an
        // earlier order item is left as it was.
        orderItemList = mutableListOf()
    }

    //adding product into order item data. and adding to cart
    private fun cartResultProductType(): CartResultType {
        val orderItem = orderItemForProduct(productCount.value!!)
        return Cart.sharedInstance().addToCart(orderItem)
    }

    //adding from product into order item data. and updating to cart
    private fun updateProductResultProductType(): CartResultType {
        val orderItem = updateItemForProduct(productCount.value!!)
        return Cart.sharedInstance().update(orderItem)
    }

    //adding the data into model class to add in cart with id.
    private fun orderItemForProduct(productCount: Int) = OrderItem(productCount,
        product.value!!.price!![0].price!!.toDouble(),
        if (offer.value != null) offer.value!!.isRepeatable else false,
        if (offer.value != null) offer.value?.id else null,
        true,
        product.value!!.code!!,
        product.value?.localisedName?.cartName, if (orderItemList.size > 0) orderItemList else null,
        false,
        product.value,
        offer.value ?: null,
        productDetailsItems, cartVariables.value)

    //updating the existing order item with the product data.
    private fun updateItemForProduct(productCount: Int) = orderItem.value?.apply {
        // On the product path orderItemList is still empty after clearOrderItem, so items is set
        // to null here, as it is in orderItemForProduct.
        this.quantity = productCount
        this.items = if (orderItemList.size > 0) orderItemList else null
        this.productDetailsData = productDetailsItems
        this.cartVariables = this@ProductDetailsViewModelOld.cartVariables.value
    }!!


    //fetching itemName, code and price from model class into order items.
    private fun getOrderItemFromChoices() {
        // Builds one sub-item per row, using the row's price as a Double and no offer data. One
        // flag is true only for type-4 option rows, and another is true for every row that isn't a
        // base product. A row with a null price or code throws.
        for (i in productDetailsItems.indices) {
            val orderItem: OrderItem = OrderItem(1,
                productDetailsItems[i].price!!.toDouble(),
                false,
                null,
                productDetailsItems[i].itemType == additionalChoicesOption,
                productDetailsItems[i].code!!,
                productDetailsItems[i].itemName,
                null,
                productDetailsItems[i].itemType != baseProducts,
                productDetailsItems[i].product,
                null, productDetailsItems, cartVariables.value)
            orderItemList.add(orderItem)
        }


    }

    //passing the cart variables to the adapter's product items
    private fun updateProductItems() {
        // Does nothing while cartVariables has no value.
        cartVariables.value?.let { productDetailsAdapter.updateProductItems(it) }
    }

    /**
     * Puts the currency-symbol string resource in front of the text as given, with no number
     * formatting. For example, getPrice("550") gives the symbol followed by 550.
     */
    fun getPrice(pricePass: String): String {
        return DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
            .getString(R.string.money_symbols) + pricePass
    }

    /**
     * Returns the update-button label for the current edit type: quantity edits and content edits
     * each get their own string resource. With no edit type set, it returns an empty string.
     */
    fun getUpdateButtonText(): String {
        cartEditType.value?.let {
            return when (it) {
                CartEditType.EDIT_QUANTITY -> {
                    DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                        .getString(R.string.update_quantity)
                }
                CartEditType.EDIT_ITEM -> {
                    DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                        .getString(R.string.update_contents)
                }
            }
        }
        return ""
    }


}
