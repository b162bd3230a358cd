package com.talraVel.ui.about

import com.talraVel.models.AboutListItem
import com.talraVel.ui.base.BaseViewModel

/**
 * [BaseViewModel] view model for the single item of the list in the [AboutMainFragment]
 *
 */
class AboutListItemViewModel : BaseViewModel() {

    /**
     * Reading item before bind is called throws UninitializedPropertyAccessException.
     */
    private lateinit var item: AboutListItem
    var isLastItem: Boolean = false

    /**
     * Method which should initialise the view model with the given [AboutListItem] which will hold the data presented by the view
     */
    fun bind(item: AboutListItem) {
        // Must run before getItemName, which reads this property.
        this.item = item
    }

    fun getItemName(): String {
        return item.itemName
    }
}
