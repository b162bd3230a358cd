/*
 * Shows the category list: bindData asks CategoryListViewModel to load, and onDataReady refreshes
 * the adapter, which reads viewModel.categoryList directly instead of keeping its own copy. Each
 * view holder owns its own CategoryItemViewModel and rebinds it for every item. Taps are routed by
 * row: row 0 opens the offer list for a logged-in user or the login screen otherwise, and every
 * other row opens that category's product list. Rows 0 and 1 show fixed drawables, and later rows
 * load the category image through Picasso at a density-scaled size.
 */
package com.talraVel.ui.categoryList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.data.remote.authentication.AuthenticationManager
import com.talraVel.databinding.CategoryListItemBinding
import com.talraVel.databinding.FragmentCategoryListBinding
import com.talraVel.ui.adapters.BaseAdapter
import com.talraVel.ui.base.BaseApiFragment
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.login.LoginActivity
import com.talraVel.ui.offerList.OfferListFragment
import com.talraVel.ui.productList.ProductListFragment
import com.dorreria.orderandpay.sdk.stores.models.Category
import com.squareup.picasso.Picasso

class CategoryListFragment : BaseApiFragment<CategoryListViewModel, FragmentCategoryListBinding>() {
    override fun getLayoutResId() = R.layout.fragment_category_list
    override fun getViewModelClass() = CategoryListViewModel::class.java

    companion object {

        fun newInstance(): CategoryListFragment {
            return CategoryListFragment()
        }
    }

    private val adapter = object : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val categoryListItemBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.category_list_item,
                    parent,
                    false) as CategoryListItemBinding

            return ViewHolder(categoryListItemBinding)
        }

        override fun getItemCount(): Int {
            // Counts zero while the list is still null, so the list stays empty until loadData
            // sets it.
            return if (viewModel.categoryList != null) viewModel.categoryList!!.size else 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            viewModel.categoryList?.let {
                val item = it[position]
                (holder as ViewHolder).bind(position, item)
            }
        }
    }

    override fun bindViewModel() {
        binding?.vm = viewModel
    }

    override fun bindViews() {
        super.bindViews()
        binding?.categoryRecyclerView?.adapter = adapter
    }

    override fun bindData() {
        super.bindData()
        // Sets the class-level cart-icon flag on BaseFragment each time this screen binds its
        // data.
        BaseFragment.isShowCartIcon = true
        // When checkForNetworkConnection returns false, no load starts and the adapter keeps
        // showing the current categoryList.
        if (checkForNetworkConnection()) {
            viewModel.loadData()
        }
    }

    override fun onDataReady() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Detaches the adapter and clears the views before unbinding, then drops the binding so that
     * later binding?. calls do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.categoryRecyclerView?.adapter = null
        binding?.categoryRecyclerView?.removeAllViews()
        binding?.parentLayout?.removeAllViews()
        binding?.nestedScrollView?.removeAllViews()

        binding?.unbind()
        binding = null
    }

    inner class ViewHolder(private val itemBinding: CategoryListItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        private val itemViewModel: CategoryItemViewModel = CategoryItemViewModel()

        fun bind(position: Int, category: Category) {
            itemViewModel.bind(category)
            itemBinding.vm = itemViewModel
            itemBinding.categoryItemRootRl.setOnClickListener {
                if (checkForNetworkConnection()) {
                    // position is the value captured when the row was bound. Row 0 is where
                    // loadData inserts the coupon category.
                    if (position == 0) {
                        if (AuthenticationManager.isLoggedIn()) {
                            changeFragment(OfferListFragment.newInstance(category.name))
                        } else {
                            context?.let {
                                startActivity(LoginActivity.createLaunchIntent(it))
                            }
                        }
                    } else {
                        changeFragment(ProductListFragment.newInstance(category))
                    }
                }
            }

            // Rows 0 and 1 hold the coupon and promotion entries that loadData inserts, so they
            // get local drawables. From row 2 on, the image URL comes from the item view model.
            when (adapterPosition) {
                0 -> {
                    itemBinding.catIcon.setImageResource(R.drawable.coupon)
                }
                1 -> {
                    itemBinding.catIcon.setImageResource(R.drawable.promotions)
                }
                else -> {
                    val categoryIconSize = categoryIconSize
                    Picasso.get().load(itemViewModel.photo).resize(categoryIconSize, categoryIconSize).placeholder(R.drawable.logo_mac_splash).into(itemBinding.catIcon)
                }
            }
        }

        private // Scales a 150px size at 640dpi to the device density
        /**
         * Integer math multiplies before it divides, so at 480dpi the size is 150 * 480 / 640 =
         * 112 px, and at 420dpi 63000 / 640 truncates to 98.
         */
        val categoryIconSize: Int
            get() = 150 * resources.displayMetrics.densityDpi / 640
    }
}
