package com.talraVel.ui.about

import com.talraVel.R
import com.talraVel.models.AboutListItem
import com.talraVel.ui.adapters.AboutItemAdapter
import com.talraVel.ui.base.BaseViewModel
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import java.util.Calendar

/**
 * [BaseViewModel] view model for about main fragment
 *
 */
class AboutMainViewModel : BaseViewModel() {
    val aboutItemAdapter: AboutItemAdapter  = AboutItemAdapter()
    /**
     * Read once when the view model is created, not on each load.
     */
    val currentYear = Utils.getCalender().get(Calendar.YEAR)

    private lateinit var items: MutableList<AboutListItem>

    fun loadData() {
        // A fresh list on each call, so reloading never duplicates items.
        items = ArrayList()
        getItem()
        aboutItemAdapter.updateItems(items)
    }

    /**
     * method to fetch resources related data from [Resources]
     * and mapping those data to [AboutListItem] adding them to [ArrayList<AboutListItem>]
     *
     */
    private fun getItem() {
        val itemNames: Array<String> = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getStringArray(R.array.about_content)
        val itemUrls: Array<String> = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getStringArray(R.array.about_content_url)

        // about_content_url must have at least as many entries as about_content, or indexing
        // throws; each item's index is its position in both arrays.
        for ((index, value) in itemNames.withIndex()) {
            items.add(AboutListItem(index,value,itemUrls[index]))
        }
    }
}
