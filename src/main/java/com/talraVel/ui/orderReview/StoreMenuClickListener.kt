package com.talraVel.ui.orderReview

import android.view.View
import com.talraVel.ui.categoryList.CategoryListFragment

/**
 * Adapter OrderReviewFragmentAdapter click listener.
 */
class StoreMenuClickListener(private val holder: OrderReviewFragmentAdapter.ViewHolder) : View.OnClickListener {
    // Click listener to visit back to the store menu page.
    override fun onClick(view: View?) {
        // Opens the category list in place of the review screen through the owning fragment.
        val categoryListFragment = CategoryListFragment.newInstance()
        holder.adapter.fragment.changeFragment(categoryListFragment)
    }
}
