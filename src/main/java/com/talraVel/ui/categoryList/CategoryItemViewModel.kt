/*
 * Wraps one Category for data binding in a list row; bind must run before any getter, because item
 * is lateinit and reading it earlier throws.
 */
package com.talraVel.ui.categoryList

import com.talraVel.ui.base.BaseViewModel
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.stores.models.Category

class CategoryItemViewModel : BaseViewModel() {
    private lateinit var item: Category

    fun bind(item: Category) {
        this.item = item
    }

    val photo: String?
        get() = item.image

    val name: String?
        get() = item.name

    /**
     * Gives "start  – end" through Utils.timeFormat, or an empty string when the category has no
     * timeOfDay.
     */
    val availableTimes: String
        get() {
            item.timeOfDay?.let {
                var times = Utils.timeFormat(it.startTime) + "  – "
                times += Utils.timeFormat(it.endTime)
                return times
            }
            return ""
        }
}
