/*
 * Feeds a ViewPager with one data-bound tutorial page per item. updateItems must run before
 * paging, because it supplies both the items and the Context used to inflate the pages.
 * instantiateItem adds each page to the container and destroyItem removes it. The page's root view
 * doubles as its key object.
 */
package com.talraVel.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.talraVel.R
import com.talraVel.databinding.ItemTutorialBinding
import com.talraVel.models.TutorialListItem
import com.talraVel.ui.tutorial.AppTutorialItemViewModel

class TutorialAdapter : PagerAdapter() {
    private lateinit var items: List<TutorialListItem>
    private lateinit var context: Context
    /**
     * Creates a fresh view model and binding on every call; no page is cached here, so the pager
     * decides how many pages stay alive.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewModel = AppTutorialItemViewModel()
        val binding = DataBindingUtil.inflate<ItemTutorialBinding>(
            LayoutInflater.from(context),
            R.layout.item_tutorial, container, false
        )
        viewModel.bind(items[position])
        binding.viewModel = viewModel
        container.addView(binding.root)
        // The root view is returned as the key object, which isViewFromObject matches by identity.
        return binding.root
    }

    fun updateItems(items: List<TutorialListItem>, context: Context?) {
        this.items = items
        // items is assigned before this null check, so the list is already replaced when a null
        // context makes it throw NullPointerException.
        context?.run {
            this@TutorialAdapter.context = this
        } ?: run {
            throw NullPointerException()
        }
        notifyDataSetChanged()
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View?)
    }

    override fun getCount(): Int {
        return if (this::items.isInitialized) items.size else 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
