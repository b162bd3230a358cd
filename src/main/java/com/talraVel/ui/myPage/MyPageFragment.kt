/*
 * Builds the "my page" screen, whose click listeners open profile update, card selection, order
 * history and about. When profile update returns a log-out or deletion result, the fragment clears
 * the back stack and goes to the dashboard. Whether the credit card row shows comes from a
 * companion flag: newInstance copies it from BaseActivity, bindData pushes it into the view model,
 * and a forced migration with no ongoing order can switch it off. onDestroyView detaches the
 * listeners and the view model, then unbinds and drops the binding.
 */
package com.talraVel.ui.myPage

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talraVel.R
import com.talraVel.Utils.CommonUtils
import com.talraVel.databinding.FragmentMypageBinding
import com.talraVel.ui.base.BaseActivity
import com.talraVel.ui.base.BaseApiFragment
import com.talraVel.ui.cardSelect.CardSelectFragment
import com.talraVel.ui.cardSelect.CardSelectViewModel
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.maintenanceMode.MaintenanceMode
import com.talraVel.ui.profileUpdate.ProfileUpdateActivity
import com.talraVel.ui.utils.AppConstants
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

class MyPageFragment :
    BaseApiFragment<MyPagefragmentViewModel, FragmentMypageBinding>() {

    private val viewModelClass = MyPagefragmentViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.fragment_mypage

    override fun getViewModelClass() = viewModelClass

    override fun bindViewModel() {
        binding?.setViewModel(viewModel)
    }

    override fun onDataReady() {
    }

    override fun bindData() {
        // The companion flag is shared by every instance and holds whatever the last newInstance
        // call set.
        viewModel.isShowCreditCard.value = isShowCreditCard


        binding?.memberRegistrationInfoView?.setOnClickListener { v ->
            CommonUtils.disableViewForSomeTime(v)
            // Launched for a result so that onActivityResult can react to a log-out or data
            // deletion on the profile screen.
            startActivityForResult(
                ProfileUpdateActivity.createLaunchIntent(
                    DorreriaOrderPay.sharedInstance().app
                ), AppConstants.REQUEST_CODE_FOR_UPDATE_PROFILE
            )
        }

        binding?.creditCardInfoView?.setOnClickListener { v: View ->
            CommonUtils.disableViewForSomeTime(v)
            // ViewModelProviders.of(this) scopes the CardSelectViewModel to this fragment, and
            // isFromSideMenu is set before the card fragment is swapped in.
            val cardSelectViewModel = ViewModelProviders.of(this).get(CardSelectViewModel::class.java)
            cardSelectViewModel.isFromSideMenu.setValue(true)
            changeFragment(CardSelectFragment.newInstance(true, ""))
        }

        binding?.orderHistory?.setOnClickListener {
            // Navigation goes through the host only when it is MainActivity; with any other host
            // the tap does nothing.
            val activity = activity
            if (activity != null && activity is MainActivity) {
                activity.navigateToOrderHistory()
            }
        }

        binding?.supportNOtherView?.setOnClickListener {
            val activity = activity
            if (activity != null && activity is MainActivity) {
                activity.navigateToAbout()
            }
        }

        // The observer follows this fragment's lifecycle. Because the value is a LiveEvent,
        // contentIfNotHandled gives the flag only to the first consumer, so a value replayed on
        // re-observation is skipped.
        MaintenanceMode.isForceMigrateToJMAUp.observe(this, Observer { event ->
            if (event != null) {
                val isForceMigrateToJMAUp = event.contentIfNotHandled
                if (isForceMigrateToJMAUp != null) {
                    if (isForceMigrateToJMAUp) {
                        // When an order is ongoing, only its status() is called and the card row
                        // is left as it is.
                        val onGoingOrder = DorreriaOrderPay.sharedInstance().configurationProvider?.fullOrder

                        if (onGoingOrder != null) {
                            onGoingOrder.status()
                        } else {
                            // The flag is true on this path, so this always hides the credit card
                            // row.
                            viewModel.isShowCreditCard.value = !isForceMigrateToJMAUp
                            val handler = Handler()
                            // invalidateAll after 900 ms re-evaluates every binding expression so
                            // the new visibility shows; binding?. covers a view destroyed during
                            // the delay.
                            handler.postDelayed({ binding?.invalidateAll() }, 900)
                        }
                    }
                }
            }
        })

    }

    /**
     * The profile screen's results for a log out and an account deletion lead back to the
     * dashboard.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // profile result
        if (requestCode == AppConstants.REQUEST_CODE_FOR_UPDATE_PROFILE && (resultCode == AppConstants.REQUEST_CODE_FOR_UPDATE_PROFILE_SIGIN_OUT || resultCode == AppConstants.REQUEST_CODE_FOR_UPDATE_DELETE_DATA)) {

            // popBackStack with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack
            // entry before the dashboard is shown.
            val fragmentManager = fragmentManager
            if (fragmentManager != null) {
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                if (activity != null && activity is MainActivity) {
                    (activity as MainActivity).navigateToDashBoard()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are cleared before the binding is unbound and nulled; each call goes through
        // binding?., so it is skipped when the binding is already null.
        binding?.creditCardInfoView?.setOnClickListener(null)
        binding?.orderHistory?.setOnClickListener(null)
        binding?.memberRegistrationInfoView?.setOnClickListener(null)
        binding?.supportNOtherView?.setOnClickListener(null)
        binding?.parentLayout?.removeAllViews()
        binding?.setViewModel(null)
        binding?.unbind()
        binding = null
    }

    companion object {

        /**
         * Shared by all instances; newInstance overwrites it with BaseActivity.isShowCreditCard
         * before each fragment is created.
         */
        var isShowCreditCard = true

        fun newInstance(): Fragment {
            isShowCreditCard = BaseActivity.isShowCreditCard
            return MyPageFragment()
        }
    }
}
