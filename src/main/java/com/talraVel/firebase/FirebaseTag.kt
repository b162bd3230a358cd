/*
 * Holds fixed string tags in nested objects and one enum: screen paths, event names, user property
 * keys, parameter keys and parameter values. Every member is a compile-time constant or enum
 * entry, so nothing here holds state or needs calling in any order. Screen paths are grouped under
 * a numbered top-level folder such as /1.Tutorial or /7.pay. Each string is used exactly as
 * written, spaces and case included.
 */
package com.talraVel.firebase

object FirebaseTag {
    /**
     * Each value is a const, so the compiler inlines it where it is used, and editing the string
     * changes what every caller emits without touching their code.
     */
    object Screen {
        const val TUTORIAL_1 = "/1.Tutorial/1_Tutorial01"
        const val TUTORIAL_2 = "/1.Tutorial/1_Tutorial02"
        const val TUTORIAL_3 = "/1.Tutorial/1_Tutorial03"
        const val TUTORIAL_4 = "/1.Tutorial/1_Tutorial04"
        const val TUTORIAL_5 = "/1.Tutorial/1_Tutorial05"
        const val SPLASH = "/2.Login/SplashScreen"
        const val HOME = "/2.Login/Login_after_top"
        const val SIDE_BAR_BEFORE_LOGIN = "/2.Login/Login_before_sidenavi"
        const val SIDE_BAR_AFTER_LOGIN = "/2.Login/Login_after_sidenavi"
        const val LOGIN = "/2.Login/Login"
        /**
         * Membership screens sit one level under /2.Login/Membership, and the edit sub-screens sit
         * one level deeper still, for example /2.Login/Membership/edit/mail.
         */
        const val REGISTRATION = "/2.Login/Membership/register"
        const val REGISTRATION_ERROR = "/2.Login/Membership/Not_entered"
        const val REGISTRATION_COMPLETE = "/2.Login/Membership/complete"
        const val EDIT_PROFILE = "/2.Login/Membership/edit"
        const val EDIT_PROFILE_MAIL = "/2.Login/Membership/edit/mail"
        const val EDIT_PROFILE_PASSWORD = "/2.Login/Membership/edit/password"
        const val EDIT_PROFILE_LAST_NAME = "/2.Login/Membership/edit/name"
        const val EDIT_PROFILE_FIRST_NAME = "/2.Login/Membership/edit/name"

        /**
         * Map screens carry a step code in their last segment, such as 2-1 for the list and 2-2
         * for its no-results form. Some paths contain spaces, such as "Store_Off hours", and those
         * spaces must be kept.
         */
        const val WELCOME_SELECT_STORE = "/3.store/Store_top"
        const val WELCOME_START_ORDER = "/3.store/Store_time"
        const val STORE_CLOSE = "/3.store/Store_Off hours"
        const val STORES_MAP_AND_LIST = "/3.store/map/2-1-Store_list"
        const val STORES_MAP_AND_LIST_EMPTY = "/3.store/map/2-2-No_results"
        const val STORES_LIST = "/3.store/Store_list"
        const val NEARBY_STORES_MAP = "/3.store/map/1-1-Nearby shops"
        const val FILTERED_STORES_LIST = "/3.store/map/6-1-Search_condition_results"
        const val SEARCH_STORE = "/3.store/map/3-1-Search"
        const val SEARCH_STORE_RESULT_LIST = "/3.store/map/4-1-Search results"
        const val SEARCH_STORE_RESULT_LIST_EMPTY = "/3.store/map/4-2-No_Search_results"
        /**
         * This path and STORE_DETAILS both end in an underscore, so any text appended to them
         * extends the same last segment rather than starting a new one.
         */
        const val STORE_DETAILS_KODO = "/3.store/map/8-1-Store details01_"
        const val STORE_DETAILS = "/3.store/map/9-1-Store details02_"
        const val SEARCH_STORE_WITH_FILTERS = "/3.store/map/7-1-Search_condition_Store_list"
        const val SELECT_SEARCH_FILTERS_FOR_STORE = "/3.store/map/5-1-Search_condition"
        const val CHOOSE_STORE_DIALOG = "/3.store/map/9-3-Can_not_receive"

        const val MENU_LIST = "/4.menu/Menu_top"
        /**
         * This path and MENU_ITEM_SET_ADD_TO_ORDER end in a slash, and MENU_ITEM_LIST is only the
         * /4.menu/ folder. Any text appended to them therefore forms a new last path segment.
         */
        const val MENU_ITEM_SINGLE_DETAIL = "/4.menu/detail_single/"
        const val MENU_ITEM_SET_ADD_TO_ORDER = "/4.menu/detail_set1/"
        const val MENU_ITEM_LIST = "/4.menu/"
        const val PRODUCT_ITEM_SIDES_LIST = "/4.menu/detail_change_side"
        const val PRODUCT_ITEM_DRINKS_LIST = "/4.menu/detail_change_drink"
        const val MENU_ITEM_SET_SELECT_CHOICES = "/4.menu/detail_change3"
        /**
         * Ends in an underscore, like the store detail paths, so an appended suffix joins the
         * final segment.
         */
        const val COMBO_CHOICE_ITEM_LIST = "/4.menu/details_change_"
        const val EDIT_COMBO_CHOICE_ITEMS = "/4.menu/detail_change2"
        const val EDIT_COMBO_QTY = "/4.menu/detail_change1"
        const val MENU_ITEM_OPTIONS = "/4.menu/Menu_modal"

        /**
         * COUPON_DETAIL ends in an underscore, so text appended to it becomes part of its last
         * segment.
         */
        const val COUPONS_LIST = "/5.coupon/coupon_list"
        const val COUPON_DETAIL = "/5.coupon/coupon_detail_"
        const val COUPON_TNC_DIALOG = "/5.coupon/coupon_list_modal"

        const val ORDERS_LIST = "/6.Order/Order_top"
        const val EAT_IN_RECEIVING_OPTIONS = "/6.Order/Order_receiveA-02"
        const val RECEIVING_TAKE_OUT_OPTIONS = "/6.Order/Order_receiveB"
        const val RECEIVING_OPTIONS = "/6.Order/Order_receive"
        const val RECEIVING_TAKE_OUT = "/6.Order/Order_receiveB-01"
        const val EAT_IN_TABLE_NO_DIALOG = "/6.Order/Order_receiveA_b_input"
        const val CONFIRM_EAT_IN_TABLE = "/6.Order/Order_receiveA_b_input_complete"
        const val REMOVE_ORDER_ITEM_DIALOG = "/6.Order/Order_delete"
        const val AFTER_REMOVE_A_ORDER_ITEM = "/6.Order/Order_delete2"
        const val CLEAR_CART_DIALOG = "/6.Order/Order_cancel_modal2"
        const val CHECK_IN = "/6.Order/Order_arrival"
        const val CHECK_IN_CONFIRM_DIALOG = "/6.Order/Order_arrival_modal"

        /**
         * Card-related payment paths share the pay-credit prefix. SELECTED_PAYMENT_METHOD is that
         * bare prefix, with no suffix after it.
         */
        const val SELECT_PAYMENT_METHODS = "/7.pay/pay_top"
        const val REGISTER_CARD = "/7.pay/pay-credit_register"
        const val PAYMENT_VIA_CARD = "/7.pay/pay-credit_confirm"
        const val SELECT_CARD = "/7.pay/pay-credit_select"
        const val CONFIRM_PAYMENT_VIA_DPAY = "/7.pay/pay-d_pay"
        const val CONFIRM_PAYMENT_VIA_RUKTENPAY= "/7.pay/pay-rakuten_pay"
        const val CONFIRM_PAYMENT_VIA_LINEPAY = "/7.pay/pay-LINEpay"
        const val PAYMENT_VIA_APPLEPAY = "/7.pay/pay-applepay"
        const val SELECTED_PAYMENT_METHOD = "/7.pay/pay-credit"

        /**
         * Every /8.Receive path ends in _complete except the closing dialog, which ends in
         * _finish.
         */
        const val COLLECT_ORDER_DETAILS_AT_COUNTER = "/8.Receive/Order_receiveA_complete"
        const val COLLECT_ORDER_DETAILS_AT_TABLE = "/8.Receive/Order_receiveA_b_complete"
        const val COLLECT_ORDER_DETAILS_AT_TAKE_OUT = "/8.Receive/Order_receiveB_a_complete"
        const val COLLECT_ORDER_AT_COUNTER = "/8.Receive/Order_receiveA_a_complete"
        const val COLLECT_ORDER_AT_TABLE = "/8.Receive/Order_receiveA_b_complete"
        const val FINISH_ORDER_COLLECT_DIALOG = "/8.Receive/Order_08_finish"

        const val RATE_APP = "/9.Support/Support2"
        const val ABOUT_ITEMS = "/9.Support/Support1"

        /**
         * This folder name has a space after "10.", which must be kept when the value is matched
         * or edited.
         */
        const val ERR_EMPTY_LOGIN_DATA = "/10. Modal-Window/Modal/A04-Not_entered-Login"
        const val ERR_REGISTER_INPUT = "/10. Modal-Window/Modal/A07-Not_entered-entry"
        const val ERR_WRONG_CREDENTIALS = "/10. Modal-Window/Modal/A05-Confirm"
        const val ERR_INVALID_LOGIN_EMAIL = "/10. Modal-Window/Modal/A02-Mail"
        const val FORGOT_PASSWORD = "/10. Modal-Window/Modal/A06-Password_reset"
        const val ERR_EMPTY_FEEDBACK = "/10. Modal-Window/Modal/A08-Not_entered-App_rating"
        const val FEEDBACK_SUBMIT_SUCCESS = "/10. Modal-Window/Modal/A09-Finish-App_rating"
    }

    /**
     * Pairs a screen type with a path, but only for the tutorial and login/membership screens. Its
     * paths repeat strings from Screen, so changing a path means editing both places. The
     * tutorial, splash and home entries use screen_view as their type. The two side-bar entries
     * use their own segment name as their type, and the login and membership entries use modal-A.
     * Entry order sets each entry's ordinal and the order values() returns.
     */
    enum class Screen1(val screenType: String, val screenName: String) {
        TUTORIAL_1("screen_view", "/1.Tutorial/1_Tutorial01"),
        TUTORIAL_2("screen_view", "/1.Tutorial/1_Tutorial02"),
        TUTORIAL_3("screen_view", "/1.Tutorial/1_Tutorial03"),
        TUTORIAL_4("screen_view", "/1.Tutorial/1_Tutorial04"),
        TUTORIAL_5("screen_view", "/1.Tutorial/1_Tutorial05"),
        SPLASH("screen_view", "/2.Login/SplashScreen"),
        HOME("screen_view", "/2.Login/Login_after_top"),
        SIDE_BAR_BEFORE_LOGIN("Login_before_sidenavi", "/2.Login/Login_before_sidenavi"),
        SIDE_BAR_AFTER_LOGIN("Login_after_sidenavi", "/2.Login/Login_after_sidenavi"),
        LOGIN("modal-A", "/2.Login/Login"),
        REGISTRATION("modal-A", "/2.Login/Membership/register"),
        REGISTRATION_ERROR("modal-A", "/2.Login/Membership/Not_entered"),
        REGISTRATION_COMPLETE("modal-A", "/2.Login/Membership/complete"),
        EDIT_PROFILE("modal-A", "/2.Login/Membership/edit"),
        EDIT_PROFILE_MAIL("modal-A", "/2.Login/Membership/edit/mail"),
        EDIT_PROFILE_PASSWORD("modal-A", "/2.Login/Membership/edit/password"),
        EDIT_PROFILE_NAME("modal-A", "/2.Login/Membership/edit/name")
    }

    /**
     * Event names are lower snake_case. CANCEL_ORDER's value, order_cancel, reverses the word
     * order of its constant name, so search analytics by the value, not the constant name.
     */
    object CustomEvent {
        const val CHECK_IN_SUCCESS = "check_in_success"
        const val CONFIRM_ORDER_SUCCESS = "confirm_order_success"
        const val CANCEL_ORDER = "order_cancel"
        const val ADD_TO_CART_SUCCESS = "add_to_cart_success"
        const val REGISTRATION_ERROR = "error_registration"
        const val REGISTRATION_COMPLETE = "register_complete"
        const val STORE_SELECT = "store_select"
        const val API_ERR = "api_call_err"
    }

    /**
     * API_ERR_VICTIM's value is spelled api_error_victim, while the CustomEvent entry API_ERR uses
     * api_err, so each must be queried exactly as written.
     */
    object CustomUserProperty {
        const val MEMBER_ID = "member_id"
        const val PURCHASER_TYPE = "purchaser_type"
        const val API_ERR_VICTIM = "api_error_victim"
    }

    /**
     * These are values to send, not keys. The three purchaser strings carry their bands in their
     * text: single, 2 to 10, and 10 plus. CURRENCY_JPY is the ISO 4217 code. The last three values
     * are CamelCase, unlike the snake_case keys elsewhere in this file.
     */
    object Value {
        const val NEW_PURCHASER = "single"
        const val EXPERIENCED_PURCHASER = "multi_2_to_10"
        const val WELL_EXPERIENCED_PURCHASER = "multi_10plus"
        const val CURRENCY_JPY = "JPY"
        const val TABLE_DELIVERY = "TableDelivery"
        const val CURB_SIDE = "Curbside"
        const val FRONT_COUNTER = "FrontCounter"
    }

    /**
     * STORE_SELECT holds the same string as CustomEvent.STORE_SELECT, so one text serves as both
     * an event name and a parameter key. The API error keys mix the api_err_ and api_error_
     * prefixes, so each must be used exactly as written.
     */
    object CustomParam {
        const val STORE_SELECT = "store_select"
        const val ATTEMPTS = "attempts"
        const val OBJECT = "object"
        const val STORE_ID = "store_id"
        const val CHECK_IN_PICK_UP_TYPE = "pickup_type"
        const val API_ERR_ORIGIN = "api_err_origin"
        const val API_ERR_MESSAGE = "api_err_message"
        const val API_ERR_CAUSE = "api_error_cause"
        const val API_ERR_ANATOMY = "api_err_anatomy"
        const val API_ERR_OCCURRED_AT = "api_error_occurred_at"
    }
}
