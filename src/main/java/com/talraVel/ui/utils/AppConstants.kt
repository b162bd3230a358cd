/*
 * Holds shared integer constants: request codes grouped in the 100 and 200 ranges, and the minimum
 * (1) and maximum (20) values for an item counter.
 */
package com.talraVel.ui.utils

class AppConstants {

    companion object {
        const val REQUEST_CODE_FOR_PRODUCT_CHOICE_FRAGMENT = 100
        const val REQUEST_CODE_FOR_ORDER_REVIEW_EDIT = 101

        const val REQUEST_CODE_FOR_UPDATE_PROFILE = 201
        const val REQUEST_CODE_FOR_UPDATE_PROFILE_SIGIN_OUT = 202
        const val REQUEST_CODE_FOR_UPDATE_PROFILE_UPDATE_DATA = 204
        const val REQUEST_CODE_FOR_UPDATE_DELETE_DATA = 205

        const val ITEM_COUNTER_MIN = 1
        const val ITEM_COUNTER_MAX = 20


    }
}
