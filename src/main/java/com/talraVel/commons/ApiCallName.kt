/*
 * Labels for the app's API calls, grouped as account, store, order and internal entries, with
 * NOT_SPECIFIED apart at the top. Kotlin assigns ordinals in declaration order, so inserting or
 * reordering entries shifts the ordinal of every entry after that point.
 */
package com.talraVel.commons

enum class ApiCallName {

    NOT_SPECIFIED,

    SIGN_UP,
    FORGOT_PASSWORD,
    LOG_IN,
    GET_PROFILE,
    UPDATE_PROFILE,
    CHANGE_PASSWORD,
    DELETE_ACCOUNT,
    LOG_OUT,
    REDEEM_OFFER,
    CANCEL_ORDER,
    UPDATE_FIREBASE_REMOTE_CONFIG,
    RATE_THE_APP,

    //Store
    GET_STORES,
    GET_STORES_OF_A_LOCATION,
    GET_STORES_OF_A_LOCATION2,
    GET_SEARCHED_STORES,
    GET_STORE_DETAILS,
    GET_CATEGORIES,
    GET_STORE_OFFERS,
    GET_PRODUCTS,
    GET_PRODUCT_DETAILS,
    GET_PRODUCT_COMBO,
    GET_PRODUCT_CHOICES,
    GET_CHOICE_OPTIONS,

    //Order
    SUBMIT_ORDER,
    GET_FULL_ORDER,
    CHECK_IN,
    GET_CARDS,
    ADD_CARD,
    UPDATE_CARD,
    DELETE_CARD,
    PAY,
    CHECK_IN_V2,
    AUTHORIZE,
    AUTHORIZE_CREDIT_CARD_PAYMENT,
    AUTHORIZE_EXTERNAL_PAYMENT,
    ORDER_HISTORY,

    //internal
    IS_DEVICE_SESSION_TOKEN_AVAILABLE,
    DEVICE_SESSION_TOKEN,
    STORE_HISTORY,
}
