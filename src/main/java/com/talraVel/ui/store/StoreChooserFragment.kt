/*
 * Store chooser screen. initViews asks for location permission, starts the location client and
 * binds a StoreChooserViewModel. It chooses the initial store from an argument flag and then wires
 * the listeners. The select-store card opens the store history screen at most once. The
 * start-order button moves on to categories only when the view model's cart setup succeeds. GPS
 * status events ask the user to switch GPS on. onDestroyView clears the layout's views and drops
 * the binding and view model.
 */
package com.talraVel.ui.store

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talraVel.R
import com.talraVel.databinding.FragmentStoreChooserBinding
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.categoryList.CategoryListFragment
import com.talraVel.ui.shared.event.LiveEvent
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

class StoreChooserFragment : StoreMapBaseFragment() {

    companion object {
        fun newInstance(): Fragment = StoreChooserFragment()
    }

    override fun initViews(binding: ViewDataBinding) {


        if (!isLocationPermissionGranted) {
            askForLocationPermission()
        }
        // The location client is started whether or not permission has been granted yet.
        initLocationClient()

        checkForRequiredPermissions(false)

        if (binding is FragmentStoreChooserBinding) {
            binding.storeChooserViewModel = ViewModelProviders.of(this).get(StoreChooserViewModel::class.java)

               binding.storeChooserViewModel?.let {
                if (arguments != null && arguments?.getBoolean("is_store_selected") == true) {
                    // Removing the flag consumes it, so if initViews runs again it does not
                    // reselect the default store.
                    arguments?.remove("is_store_selected")
                    // The user's default store from the SDK configuration is preselected;
                    // otherwise no store is selected.
                    it.setSelectedStore(DorreriaOrderPay.sharedInstance().configurationProvider.userDefaultStore)
                } else {
                    it.setSelectedStore(null)
                }

            }
            // The inherited reference that setListeners and onDestroyView rely on.
            baseViewModel = binding.storeChooserViewModel
            setListeners(binding)

            binding.setLifecycleOwner(this)

            // This shared static flag hides the cart icon for every fragment while this screen is
            // active.
            BaseFragment.isShowCartIcon = false
        }


    }

    private fun setListeners(binding: FragmentStoreChooserBinding) {
        binding.selectStoreCardView.setOnClickListener {
            navigateToHistoryFragment()
        }
        binding.startAnOrderButton.setOnClickListener {
            // The button does nothing unless the current view model is a StoreChooserViewModel.
            when(baseViewModel) {

                is StoreChooserViewModel -> {

                    (baseViewModel as StoreChooserViewModel).let { storeChooserViewModel ->

                        if(storeChooserViewModel.initCart()) {
                            navigateToCategory()
                        }
                    }
                }

            }
        }

        // Status events are LiveEvents, so a status seen again after resubscribing is not acted on
        // twice.
        getCurrentGPSStatus.observe(this, Observer<LiveEvent<Int>> { status ->
            status.contentIfNotHandled?.let {
                // status 2 means the user has to switch GPS on
                if (it == 2) {
                    askUserToEnableGPS()
                }
            }
        })
    }

    private fun navigateToHistoryFragment() {
        // This cast assumes the fragment is hosted by an AppCompatActivity; any other context
        // throws ClassCastException.
        val mActivity = context as AppCompatActivity
        val historyFragment = StoreHistoryFragment()
        // The fragment is added only when no fragment of the same class is already present and the
        // state is not saved. Adding a fragment after the state has been saved would throw
        // IllegalStateException.
        if (mActivity.supportFragmentManager.fragments.find { historyFragment::class.java == it::class.java } == null && !isStateSaved()) {
            addFragment(historyFragment)
        }

    }

    private fun navigateToCategory() {
        changeFragment(CategoryListFragment.newInstance())
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_store_chooser
    }

    override fun onResume() {
        super.onResume()
        showToolBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (binding as FragmentStoreChooserBinding).breakfastMenuCardView.removeAllViews()
        (binding as FragmentStoreChooserBinding).dayMenuCardView.removeAllViews()
        (binding as FragmentStoreChooserBinding).selectStoreCardView.removeAllViews()
        (binding as FragmentStoreChooserBinding).scrollView.removeAllViews()
        (binding as FragmentStoreChooserBinding).parentLayout.removeAllViews()

        // The binding is unbound before both references are cleared, so the view model can be
        // collected with the destroyed view.
        binding?.unbind()
        baseViewModel = null
        binding = null

    }

}
