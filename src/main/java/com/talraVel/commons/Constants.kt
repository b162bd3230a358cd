/*
 * Holds app-wide values in one object: the default locale, login and shared-preference keys, the
 * custom URL scheme used for payment redirects, and bundle keys for order and coupon lists.
 */
package com.talraVel.commons

import java.util.Locale

object Constants {
    /**
     * Locale.JAPANESE carries only the language ("ja") with no country, unlike Locale.JAPAN
     * ("ja_JP").
     */
    val DEFAULT_LOCALE: Locale = Locale.JAPANESE
    const val PASSWORD: String = "password"
    const val LOGIN: String = "LOGIN"
    const val EMAIL_ID: String = "email_id"
    const val PURCHASE_COUNT: String = "purchase_count"
    const val MAIN_URL: String = "example-mobileorder"
    /**
     * SUCCESS and ERROR put the MAIN_URL scheme before "://success" and "://error". If MAIN_URL
     * changes, both strings must change with it.
     */
    const val SUCCESS: String = "example-mobileorder://success"
    const val ERROR: String = "example-mobileorder://error"
    const val PAY: String = "pay"
    const val CANCEL: String = "cancel"

    //SharedPrefs
    const val KEY_REGISTERED_EMAIL: String = "registered_email"
    const val KEY_REGISTERED_PASSWORD: String = "registered_password"
    const val KEY_REGISTERED_FIRST_NAME: String = "registered_first_name"
    const val KEY_REGISTERED_LAST_NAME: String = "registered_last_name"
    const val KEY_IS_STORE_SELECTED: String = "is_store_selected"
    const val KEY_SELECTED_STORE_ID: String = "selected_store_id"
    const val KEY_SELECTED_STORE_NAME: String = "selected_store_name"
    const val KEY_SELECTED_MENU_TYPE: String = "selected_menu_type"
    const val KEY_IS_FORM_MAIN_ACTIVITY: String = "is_from_main_activity"
    const val KEY_CALLER_TAG: String = "caller_tag"
    const val TAG_SUPPORT_ITEMS_ADAPTER: String = "AboutItemAdapter"

    /**
     * These two keys serve the cart and the jump to the order screen.
     */
    const val KEY_SHARED_PREF_CART: String = "shared_pref_cart"
    const val KEY_IS_NAVIGATE_TO_ORDER: String = "is_navigate_to_order"

    /**
     * These keys are paired with list and single-item variants for orders and coupons.
     */
    const val ORDER_ITEM_LIST: String = "ORDER_ITEM_LIST"
    const val ORDER_ITEM_LIST_ITEM: String = "ORDER_ITEM_LIST_ITEM"
    const val COUPON_LIST: String = "COUPON_LIST"
    const val COUPON_LIST_ITEM: String = "COUPON_LIST_ITEM"

}
