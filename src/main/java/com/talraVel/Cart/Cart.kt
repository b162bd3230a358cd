/*
 * Keeps a single shared shopping cart of order lines, together with the chosen store and menu
 * type, and turns the lines into an order. The store and menu type are held in memory and also
 * written to private shared preferences, so the getters can fall back to those stored values.
 * addToCart throws unless both a store and a menu type have been set beforehand through
 * setCartVariables. Adding or updating a line first passes the cost and count limits in
 * checkAddToCartLogic; a line that matches an existing one is then merged into it by adding its
 * quantity. Totals and the finished Order are computed from the current lines each time they are
 * read.
 */
package com.talraVel.Cart

import android.content.Context
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.MenuType
import com.dorreria.orderandpay.sdk.commons.OrderType
import com.dorreria.orderandpay.sdk.commons.exceptions.OrderPayRuntimeException
import com.dorreria.orderandpay.sdk.orders.models.Order
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Store

class Cart {
    companion object {
        private var currentCart: Cart? = null

        /**
         * Creates the cart on the first call and hands back that same instance on every later
         * call.
         */
        fun sharedInstance(): Cart {
            currentCart?.let { return it }
            currentCart = Cart()
            return currentCart as Cart
        }
    }

    /**
     * Null when the SDK application has no context; every write and read on it is null-safe, so
     * nothing is persisted in that case.
     */
    private val cartSharedPreferences =
        DorreriaOrderPay.sharedInstance().app.applicationContext?.getSharedPreferences(
            "shared_pref_cart",
            Context.MODE_PRIVATE
        )
    private val cartItems = mutableListOf<OrderItem>()
    private lateinit var selectedStoreValue: Store
    private lateinit var selectedMenuTypeValue: MenuType

    fun clearCart() {
        cartItems.clear()
        cartSharedPreferences?.edit()?.remove("shared_pref_cart")?.apply()
    }

    /**
     * This is the only public way to set the menu type, so it must run before addToCart.
     */
    fun setCartVariables(selectedStore: Store, selectedMenuType: MenuType) {
        setSelectedStore(selectedStore)
        selectedMenuTypeValue = selectedMenuType
        cartSharedPreferences?.edit()?.putString("selected_menu_type", selectedMenuType.raw)?.apply()
    }

    fun setSelectedStore(selectedStore: Store) {
        selectedStoreValue = selectedStore
        cartSharedPreferences?.edit()?.apply {
            this.putInt("selected_store_id", selectedStore.id)
            this.putString("selected_store_name", selectedStore.name)
        }?.apply()
    }

    val selectedStore: Store?
        get() {
            // Falls back to the user's default store from the SDK configuration until a store has
            // been set on this instance.
            return if (this::selectedStoreValue.isInitialized) selectedStoreValue else {
                DorreriaOrderPay.sharedInstance().configurationProvider.userDefaultStore
            }
        }

    val selectedStoreId: Int
        get() {
            // The stored id is read only when no store is known at all; 0 stands for "none".
            return selectedStore?.id ?: cartSharedPreferences?.getInt("selected_store_id", 0) ?: 0
        }

    private val selectedStoreName: String
        get() {
            return selectedStore?.name ?: cartSharedPreferences?.getString("selected_store_name", "") ?: ""
        }

    val selectedMenuType: MenuType
        get() {
            // Restores the menu type from its stored raw string; throws when nothing was stored or
            // the string has no entry in MenuType.mapping.
            return if (this::selectedMenuTypeValue.isInitialized) selectedMenuTypeValue else {
                cartSharedPreferences?.getString("selected_menu_type", "")
                    ?.let { MenuType.mapping[it] }
                    ?: throw OrderPayRuntimeException("Unexpected Err : selected menu type could not be fetched")
            }
        }

    val orderItems: List<OrderItem>
        get() = cartItems

    /**
     * Only an UPDATED check leads to a merge; any limit result is returned with the cart left
     * unchanged.
     */
    fun addToCart(item: OrderItem): CartResultType {
        checkCartVariables()
        when (val checkResult = checkAddToCartLogic(item)) {
            CartResultType.UPDATED -> mergeItemIntoCart(item)
            else -> {
                return checkResult
            }
        }
        return CartResultType.UPDATED
    }

    fun removeFromCart(item: OrderItem) {
        cartItems.remove(item)
    }

    /**
     * The old line is taken out before the limits are checked so that its own cost and quantity
     * are not counted twice; on a failed check it is put back at its old position.
     */
    fun update(item: OrderItem): CartResultType {
        val existingItem = cartItems.firstOrNull() { it.id == item.id }
            ?: return CartResultType.ITEM_NOT_FOUND
        val oldIndex = cartItems.indexOf(existingItem)
        cartItems.remove(existingItem)
        return when (val checkResult = checkAddToCartLogic(item)) {
            CartResultType.UPDATED -> {
                // If the edited line now matches another line, it is folded into that line instead
                // of being put back, so the cart shrinks by one line.
                val existingItemIndex = indexOfIdenticalItem(item)
                if (existingItemIndex == -1) {
                    cartItems.add(oldIndex, item)
                } else {
                    cartItems[existingItemIndex].quantity += item.quantity
                    cartItems[existingItemIndex] = cartItems[existingItemIndex]
                }
                checkResult
            }

            else -> {
                cartItems.add(oldIndex, existingItem)
                checkResult
            }
        }
    }

    private fun checkCartVariables() {
        if (!this::selectedMenuTypeValue.isInitialized || !this::selectedStoreValue.isInitialized) {
            throw OrderPayRuntimeException("Cart : Make Sure that you have set 'selectedMenuType' and 'selectedStore'.")
        }
    }

    private fun mergeItemIntoCart(item: OrderItem) {
        val existingItemIndex = indexOfIdenticalItem(item)
        if (existingItemIndex != -1) {
            cartItems[existingItemIndex].quantity += item.quantity
            cartItems[existingItemIndex] = cartItems[existingItemIndex]
        } else {
            cartItems.add(item)
        }
    }

    /**
     * Sums quantities, so two lines of quantities 2 and 3 give 5.
     */
    val totalCartItemsCount: Int
        get() {
            var count = 0
            cartItems.forEach { count += it.quantity }
            return count
        }

    /**
     * Counts lines with the code, not their quantities.
     */
    fun getTotalCountByProductCode(productCode: Int): Int {
        return cartItems.filter { it.productCode == productCode }.size
    }

    /**
     * Adds the sub-items' unit prices once per unit: a base of 5.0 with sub-items of 1.0 and 0.5
     * and quantity 3 gives (5.0 + 1.0 + 0.5) × 3 = 19.5.
     */
    fun getSingleCartItemCost(orderItem: OrderItem): Double {
        var cost = orderItem.unitPrice
        orderItem.items?.forEach { cost += it.unitPrice }
        return cost * orderItem.quantity
    }

    val totalCartAmount: Double
        get() {
            var sum = 0.0
            cartItems.forEach {
                sum += this.getSingleCartItemCost(it)
            }
            return sum
        }

    /**
     * Returns null for an empty cart; otherwise the order always has the EAT_IN type and uses the
     * store and menu type getters, so it can throw when no menu type is available.
     */
    val order: Order?
        get() {
            if (cartItems.isEmpty()) {
                return null
            }
            return Order.Builder()
                .storeId(selectedStoreId)
                .storeName(selectedStoreName)
                .menuType(selectedMenuType)
                .orderType(OrderType.EAT_IN)
                .items(cartItems)
                .build()
        }

    fun isOfferIsUsedInCartBefore(offerId: Int): Boolean {
        return cartItems.any { it.offerId == offerId }
    }

    fun getOfferQuantityByOfferId(offerId: Int): Int {
        var offerQuantity = 0
        cartItems.forEach {
            if (it.offerId == offerId) {
                offerQuantity += it.quantity
            }
        }
        return offerQuantity
    }

    /**
     * The checks run in order and the first one that fails wins: with 11,900 already in the cart,
     * a line costing 150 gives 12,050 > 12,000, so the result is the cost limit even if the count
     * limits would also fail.
     */
    private fun checkAddToCartLogic(item: OrderItem): CartResultType {
        when {
            totalCartAmount + getSingleCartItemCost(item) > CartConstants.maxCost -> {
                return CartResultType.MAXIMUM_COST_LIMIT_REACHED
            }

            totalCartItemsCount + item.quantity > CartConstants.maxItemsCount -> {
                return CartResultType.MAXIMUM_ITEMS_LIMIT_REACHED
            }

            // Sums the quantities of the lines that share this product code. With an offer already
            // holding 2 units, adding 1 more gives 3 > maxIndividualOffersCount, so the result is
            // the items limit.
            indexesOfSameProduct(item).isNotEmpty() -> {
                var individualItemCount = 0
                indexesOfSameProduct(item).forEach {
                    individualItemCount += cartItems[it].quantity
                }
                individualItemCount += item.quantity
                if (
                    individualItemCount > CartConstants.maxIndividualItemsCount
                    || (item.offerId != null && individualItemCount > CartConstants.maxIndividualOffersCount)
                ) {
                    return CartResultType.MAXIMUM_ITEMS_LIMIT_REACHED
                }
            }
        }
        return CartResultType.UPDATED
    }

    /**
     * An offer item whose offer is not in the cart yet gets no matches; otherwise every line with
     * the same product code counts, whatever its offer.
     */
    private fun indexesOfSameProduct(newItem: OrderItem): List<Int> {
        val indexes = mutableListOf<Int>()
        newItem.offerId?.let {
            if (!isOfferIsUsedInCartBefore(it)) return indexes
        }

        cartItems.forEach {
            if (it.productCode == newItem.productCode) {
                indexes.add(cartItems.indexOf(it))
            }
        }
        return indexes
    }

    private fun indexOfIdenticalItem(newItem: OrderItem): Int {
        /* 2 cases
        1. if we have the same offer with different baseItems
        (new offers and old offers combinations ) */
        cartItems.forEach {
            // An offer that is not yet in the cart can never match a line, so the search stops at
            // once.
            newItem.offerId?.let { offerId ->
                if (!isOfferIsUsedInCartBefore(offerId)) return -1
            }
            // A coupon's line and a line at the menu price stay apart, each at its own price.
            if (it.productCode == newItem.productCode && it.offerId == newItem.offerId) {
                val newItemAdditionalItems = newItem.items
                val oldItemAdditionalItems = it.items
                // A line that lacks a sub-item list on either side matches on product code and
                // offer alone.
                if (newItemAdditionalItems == null || oldItemAdditionalItems == null) {
                    return cartItems.indexOf(it)
                } else {
                    if (hasIdenticalAdditionalItems(newItemAdditionalItems, oldItemAdditionalItems)) {
                        return cartItems.indexOf(it)
                    }
                }
            }
        }
        // 2. if there is no same base item
        return -1
    }

    // Compares product codes position by position; two empty lists are not treated as identical
    private fun hasIdenticalAdditionalItems(
        newItems: List<OrderItem>,
        oldItems: List<OrderItem>
    ): Boolean {
        if (newItems.size != oldItems.size) {
            return false
        }
        var identical = false
        newItems.forEachIndexed { index, orderItem ->
            identical = orderItem.productCode == oldItems[index].productCode
            if (!identical) return false
        }
        return identical
    }

    /**
     * Builds a new OrderItem from the matching line's fields, so the caller gets its own object
     * rather than the cart's line; the nested items list is passed by reference.
     */
    fun getOrderItemById(orderItemId: String): OrderItem? {
        cartItems.forEach {
            if (it.id == orderItemId) {
                return OrderItem(
                    it.quantity,
                    it.unitPrice,
                    it.isRepeatableOffer,
                    it.offerId,
                    it.shouldBeBaseItem,
                    it.productCode,
                    it.productName,
                    it.items,
                    it.isShowingInCart,
                    it.product,
                    it.offer,
                    it.productDetailsData,
                    it.cartVariables,
                    it.id
                )
            }
        }
        return null
    }
}
