/*
 * Builds the five tutorial pages from resource arrays and hands them to tutorialAdapter. It also
 * holds the button label as LiveData, which the activity updates page by page. loadData must run
 * before the pager is bound so that the adapter has items and the label starts as Next.
 */
package com.talraVel.ui.tutorial

import android.content.res.TypedArray

import androidx.lifecycle.MutableLiveData

import com.talraVel.R
import com.talraVel.models.TutorialData
import com.talraVel.models.TutorialListItem
import com.talraVel.ui.adapters.TutorialAdapter
import com.talraVel.ui.base.BaseViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

/**
 * This class implemented view model for Tutorial screen
 */
class AppTutorialViewModel  : BaseViewModel() {
    val tutorialAdapter = TutorialAdapter()
    private var item: TutorialData? = null
    var tutorialBtnText=MutableLiveData<String>()
     fun loadData() {
        tutorialBtnText.value=DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.tutorial_btn_next)
        tutorialAdapter.updateItems(setData(), DorreriaOrderPay.sharedInstance().resourcesUtil.context)
    }
    fun setText() {
        if (item != null) {
            item!!.notifyChange()
        }
    }
    private fun setData(): MutableList<TutorialListItem> {
        val data: MutableList<TutorialListItem> = ArrayList()
        val img: TypedArray? = DorreriaOrderPay.sharedInstance().resourcesUtil.resources()?.obtainTypedArray(R.array.images)
        val tutorialTitle: Array<String>? = DorreriaOrderPay.sharedInstance().resourcesUtil.resources()?.getStringArray(R.array.tutorial_title)
        val tutorialContent: Array<String>? = DorreriaOrderPay.sharedInstance().resourcesUtil.resources()?.getStringArray(R.array.tutorial_content)
        // The fixed range 0..4 gives five pages. Each resource array needs at least five entries,
        // and a null array makes the !! throw. A missing image resolves to 0 through
        // getResourceId's default.
        for (position in 0..4) {
            val images = img!!.getResourceId(position, 0)
            val title = tutorialTitle!![position]
            val content = tutorialContent!![position]
            data.add(TutorialListItem(images, title, content))
        }
        return data
    }

    fun getTutorialButtonText(postion: Int) {
        // Index 4 is the last of the five pages, so it gets Done and every other page gets Next.
        // This matches the activity's count - 1 check only while the adapter holds five items.
        if (postion == 4) {
            tutorialBtnText.value =DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.tutorial_btn_done)
        } else {
            tutorialBtnText.value = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.tutorial_btn_next)
        }
    }
}
