/*
 * Exposes a HomeListItem's top and bottom titles for binding; bind must run first, because either
 * getter throws on the uninitialized lateinit item.
 */
package com.talraVel.ui.home

import com.talraVel.models.HomeListItem
import com.talraVel.ui.base.BaseViewModel

/**
 * <h1>HomeListItemViewModel</h1>
 * */
class HomeListItemViewModel : BaseViewModel() {
    private lateinit var item: HomeListItem

    fun bind(item: HomeListItem) {
        this.item = item
    }

    val topTitle: String
        get() {
            return item.topTitle
        }

    val bottomTitle: String
        get() {
            return item.bottomTitle
        }
}
