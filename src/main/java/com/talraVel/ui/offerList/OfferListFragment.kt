/*
 * Shows a category's offers in a RecyclerView, backed by an OfferListViewModel that loads the
 * offers by category name and holds the list. The name is stored in the fragment arguments by
 * newInstance and read in bindData, which starts the load. When the view model reports its data is
 * ready, onDataReady refreshes the adapter, and each row binds one Offer through its own
 * OfferItemViewModel. Row buttons open the offer's terms dialog or its product screen, and the
 * bottom bar opens order review. onDestroyView detaches the adapter and drops the binding.
 */
package com.talraVel.ui.offerList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.Utils.CommonUtils
import com.talraVel.databinding.FragmentOfferListBinding
import com.talraVel.databinding.OfferListItemBinding
import com.talraVel.ui.adapters.BaseAdapter
import com.talraVel.ui.base.BaseApiFragment
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.orderReview.OrderReviewFragment
import com.talraVel.ui.productDetails.multiple.offer.ProductDetailsOfferAddFragment
import com.talraVel.ui.utils.DialogUtils
import com.dorreria.orderandpay.sdk.stores.models.Offer
import com.squareup.picasso.Picasso

class OfferListFragment : BaseApiFragment<OfferListViewModel, FragmentOfferListBinding>() {
    companion object {
        private const val PARAM_NAME_CATEGORY_NAME = "PARAM_NAME_CATEGORY_NAME"

        /**
         * Use this factory method to create a new instance of a [OfferListFragment].
         * @param categoryName Name of a Category
         * @return a new instance of [OfferListFragment]
         */
        fun newInstance(categoryName: String): OfferListFragment {
            // The category name is kept in the arguments Bundle rather than a field, so it is
            // still available if the system recreates the fragment.
            val fragment = OfferListFragment()
            val args = Bundle()
            args.putString(PARAM_NAME_CATEGORY_NAME, categoryName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_offer_list

    override fun getViewModelClass(): Class<OfferListViewModel> = OfferListViewModel::class.java

    override fun bindViewModel() {
        binding?.vm = viewModel
    }

    override fun bindViews() {
        super.bindViews()
        binding?.offersRecyclerView?.adapter = adapter
        binding?.framelayoutBottomView?.setOnClickListener {
            changeFragment(OrderReviewFragment.newInstance())
        }
    }

    override fun bindData() {
        super.bindData()
        BaseFragment.isShowCartIcon = true
        arguments?.let {
            checkForNetworkConnection()
            // Loading only starts when arguments exist, and a missing key falls back to "Coupon".
            viewModel.loadData(it.getString(PARAM_NAME_CATEGORY_NAME, "Coupon"))
        }
        // Only a true value shows the message. Setting the flag back to false afterwards means a
        // later re-delivery of the latest LiveData value does not show the dialog a second time.
        viewModel.dataNotAvailable.observe(this, Observer<Boolean> {
            if (it) {
                fragmentManager?.run { CustomLayoutDialogFragment.showMessageDialog(this, R.string.coupon_not_available, null, null) }
                viewModel.dataNotAvailable.postValue(false)
            }
        })
    }

    private val adapter = object : BaseAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val itemBinding: OfferListItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.offer_list_item,
                parent,
                false
            )

            return ViewHolder(itemBinding)
        }

        // A null offer list counts as zero rows, so the list stays empty until the view model has
        // data.
        override fun getItemCount(): Int {
            var collectionSize = 0
            viewModel.offerList?.let {
                collectionSize = it.size
            }
            return collectionSize
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The position indexes straight into offerList, so it relies on getItemCount having
            // reported this same list's size.
            viewModel.offerList?.let {
                val offer = it[position]
                (holder as ViewHolder).bind(offer)
            }
        }
    }

    /**
     * Subtracts four times the dp_15 dimension from the screen width. For example, a 1080 px
     * screen with the dimension at 45 px gives 1080 − 180 = 900 px.
     */
    private fun calculateTheActualAvailableWidth(): Int {
        return CommonUtils.getScreenWidth() - 4 * activity?.resources?.getDimension(R.dimen.dp_15)!!.toInt()
    }

    override fun onDataReady() {
        adapter.notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: OfferListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Each holder keeps one item view model and rebinds it to whichever offer the row
         * currently shows.
         */
        private val itemViewModel: OfferItemViewModel = OfferItemViewModel()
        fun bind(offer: Offer) {
            itemViewModel.bind(offer)
            itemBinding.vm = itemViewModel
            itemBinding.termsConditionsBtn.setOnClickListener {
                context?.run { DialogUtils.showAlertDialog(this, offer.termsAndConditions) }
            }
            itemBinding.openOfferBtn.setOnClickListener {
                changeFragment(ProductDetailsOfferAddFragment.newInstance(offer))
            }

            // A measured width of 0 means the image view has not been laid out yet, as on a first
            // bind. Measuring it here with the computed width and the dp_140 height gives it a
            // size to request the image at.
            if (itemBinding.offerImg.measuredWidth == 0) {
                activity?.resources?.let {
                    val imHeight = it.getDimension(R.dimen.dp_140).toInt()
                    // The pixel values are passed as exact measure specs, so the measured size
                    // matches these numbers.
                    itemBinding.offerImg.measure(
                        View.MeasureSpec.makeMeasureSpec(calculateTheActualAvailableWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(imHeight, View.MeasureSpec.EXACTLY))
                }
            }
            // The same measured size is used both to build the image URL and to resize the image
            // in Picasso, so the downloaded image and the displayed one match the view.
            val url = itemViewModel.getImage(itemBinding.offerImg.measuredWidth , itemBinding.offerImg.measuredHeight)
            if (url != null){
                Picasso.get().load(url)
                    .resize(itemBinding.offerImg.measuredWidth, itemBinding.offerImg.measuredHeight)
                    .placeholder(R.drawable.logo_mac_splash)
                    .into(itemBinding.offerImg)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and clearing the binding lets the old view hierarchy be released
        // while the fragment instance and its adapter stay alive.
        binding?.offersRecyclerView?.adapter = null
        binding?.offersRecyclerView?.removeAllViews()
            binding = null
    }
}
