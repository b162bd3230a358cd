/*
 * Backs one row in a list of store features. The companion factory sets the id and the display
 * name. getImage builds a drawable name from "ic_" plus the lowercased id. It looks that name up
 * in the SDK context's own package and returns null when no drawable matches.
 */
package com.talraVel.ui.store

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.talraVel.ui.base.BaseViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

class FeatureListItemViewModel : BaseViewModel() {

    /**
     * This is assigned only by newInstance, so calling getImage on an instance made any other way
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var itemID: String
    var itemName: String = ""
        private set

    companion object {

        fun newInstance(itemID: String, itemName: String) = FeatureListItemViewModel().apply {
            this.itemID = itemID
            this.itemName = itemName
        }

    }

    fun getImage():Drawable? {
        // For example, an itemID of "WIFI" is looked up as the drawable "ic_wifi".
        val resource = resIdByName(DorreriaOrderPay.sharedInstance().resourcesUtil.context, "ic_" + itemID.lowercase(), "drawable")
        // getIdentifier returns 0 when no resource has that name and type, so a feature without an
        // icon gets null instead of an exception.
        return if (resource != 0) {
            val drawable = ResourcesCompat.getDrawable(DorreriaOrderPay.sharedInstance().resourcesUtil.context.resources, resource, null)
            drawable
        } else {
            null
        }
    }

    fun resIdByName(context: Context, resIdName: String?, resType: String): Int {

        // A null name throws NotFoundException before any lookup is made.
        resIdName ?: throw Resources.NotFoundException()
        return context.resources.getIdentifier(resIdName, resType, context.packageName)
    }

}
