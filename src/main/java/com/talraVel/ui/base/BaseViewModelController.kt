/*
 * Base for view models holding a callback cast unchecked from a Context; release clears it.
 */
package com.talraVel.ui.base

import android.content.Context

open class BaseViewModelController<C> : BaseViewModel() {
    protected var callback: C? = null


    fun init(context: Context) {
        callback = context as C
    }

    fun release() {
        callback = null
    }
}
