/*
 * Shows the order-type choice screen and routes the user to the eat-in or take-out flow. When the
 * base fragment hands over the inflated binding, initViews casts it and fetches the order and
 * order-type view models from the activity, so other fragments in that activity share them. It
 * then wires them into the layout and attaches the click listeners. onStop resets the order-type
 * flags, and onDestroyView unbinds and drops the binding references.
 */
package com.talraVel.ui.orderType

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.talraVel.R
import com.talraVel.databinding.FragmentOrderTypeBinding
import com.talraVel.ui.base.BaseFullOrderFragment
import com.talraVel.ui.shared.viewModel.ActionType
import com.talraVel.ui.shared.viewModel.FullOrderViewModel
import com.talraVel.ui.store.StoreViewModel

open class OrderTypeFragment : BaseFullOrderFragment() {
    protected lateinit var orderTypeViewModel: OrderTypeViewModel
    protected var orderTypeBinding: FragmentOrderTypeBinding? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_order_type
    }

    override fun initViews(binding: ViewDataBinding) {
        // The cast throws if the base fragment inflated another layout, so getLayoutResId must
        // keep returning fragment_order_type.
        orderTypeBinding = binding as FragmentOrderTypeBinding
        initViewModel()
        orderTypeBinding?.lifecycleOwner = this
        initButtonActions()
    }

    private fun initViewModel() {
        // Both lookups use the activity as owner, so the instances outlive this fragment and are
        // shared across the activity; each throws if the fragment is not attached.
        this.viewModel =
            ViewModelProviders.of(this.activity ?: throw Exception("Invalid Activity")).get(
                FullOrderViewModel::class.java
            )
        orderTypeViewModel = ViewModelProviders.of(
            this.activity ?: throw Exception("Invalid Activity")
        ).get(
            OrderTypeViewModel::class.java
        )
        orderTypeBinding?.viewModel = orderTypeViewModel
        orderTypeBinding?.storeViewModel = StoreViewModel.newInstanceOfDefaultStore()
        // viewModel and baseViewModel must both be assigned before addObservables runs.
        baseViewModel = this.viewModel
        addObservables()
    }

    override fun onStop() {
        super.onStop()
        orderTypeViewModel.clear()
    }

    private fun initButtonActions() {
        val cancelListener = View.OnClickListener {
            viewModel.processOrderAction(ActionType.CANCEL)
        }

        orderTypeBinding?.moreAboutIncludeLayout?.cancelButtonRelativeLayout?.setOnClickListener(
            cancelListener
        )
        orderTypeBinding?.includeStoreInfoLayout?.includeCancelButton?.cancelButtonRelativeLayout?.setOnClickListener(
            cancelListener
        )

        orderTypeBinding?.includeStoreInfoLayout?.mapButton?.setOnClickListener {
            // A fresh default store is built at click time; if it comes back null the click does
            // nothing.
            StoreViewModel.newInstanceOfDefaultStore()?.let {
                navigateToMap(it)
            }
        }

        orderTypeBinding?.eatInIncludeLayout?.pickUpRow?.setOnClickListener {
            onTopOptionClicked()
        }

        orderTypeBinding?.takeOutInclude?.pickUpRow?.setOnClickListener {
            onBottomOptionClicked()
        }

    }

    /**
     * Open so a subclass can send the two rows elsewhere; here the top (eat-in) row opens the
     * pickup fragment.
     */
    open fun onTopOptionClicked() {
        changeFragment(OrderPickupTypeFragment.newInstance())
    }

    open fun onBottomOptionClicked() {
        changeFragment(OrderTakeOutTypeFragment.newInstance())
    }


    override fun onDestroyView() {
        super.onDestroyView()
        orderTypeBinding?.eatInIncludeLayout?.unbind()
        orderTypeBinding?.unbind()
        orderTypeBinding = null
        binding = null
    }

    companion object {
        fun newInstance(): Fragment {
            return OrderTypeFragment()
        }
    }
}
