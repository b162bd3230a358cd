/*
 * Base screen for showing one product and adding it to the cart, parameterised by a
 * ProductDetailsViewModel subclass and a FragmentProductDetailsBinding. bindData wires the bottom
 * button and the back button, and the image reloads on every resume. The bottom button acts
 * according to the view model's bottomButtonType. ADD_TO_ORDER asks the view model to add or
 * update the cart, then animates through TEMPORARY_ADDED to CHECK_OUT. CHECK_OUT records in the
 * companion flag that a cart navigation was requested, then backs out through MainActivity.
 */
package com.talraVel.ui.productDetails

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.talraVel.Cart.CartResultType
import com.talraVel.R
import com.talraVel.Utils.CommonUtils
import com.talraVel.commons.ProductDetailsButtonStatus
import com.talraVel.databinding.FragmentProductDetailsBinding
import com.talraVel.ui.base.BaseApiFragment
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.productDetails.multiple.combo.ProductDetailsComboAddFragment
import com.talraVel.ui.productDetails.multiple.offer.ProductDetailsOfferAddFragment
import com.talraVel.ui.productDetails.single.ProductDetailsSingleAddFragment
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.squareup.picasso.Picasso
import com.transitionseverywhere.AutoTransition
import com.transitionseverywhere.ChangeImageTransform
import com.transitionseverywhere.Crossfade
import com.transitionseverywhere.Slide
import com.transitionseverywhere.Transition
import com.transitionseverywhere.TransitionManager
import com.transitionseverywhere.TransitionSet

abstract class ProductDetailsFragment<VM : ProductDetailsViewModel, BD : FragmentProductDetailsBinding> :
    BaseApiFragment<VM, BD>() {
    override fun getLayoutResId() = R.layout.fragment_product_details
    override fun bindData() {
        super.bindData()
        // Writes a flag held on BaseFragment rather than on this instance, so any fragment reading
        // it sees true once this screen binds.
        BaseFragment.isShowCartIcon = true
        binding?.addToOrderBtnLayout?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Offline taps are dropped silently here; the error dialog in addToCartAction
                    // is only reached if connectivity is lost between the two checks.
                    if (CommonUtils.checkForInternetConnectivity(
                            DorreriaOrderPay.sharedInstance().app
                        )
                    ) onClickBottomButton()
                }
            }
        )
        binding?.backToMenuButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                popBackStack()
            }
        })
    }

    open fun onClickBottomButton() {
        // TEMPORARY_ADDED, UPDATE_QUANTITY, DISABLED and a null value all fall to the empty
        // branch, so subclasses must override this method to act on them.
        when (viewModel.bottomButtonType.value) {
            ProductDetailsButtonStatus.ADD_TO_ORDER -> addToCartAction()
            ProductDetailsButtonStatus.CHECK_OUT -> goToCartScreen()
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so the image is requested again whenever the
        // fragment returns to the foreground.
        loadImages()
    }

    protected fun loadImages() {
        val imageUrl: String? = viewModel.imageUrl
        // A null or empty URL leaves the image view untouched; otherwise the same logo serves as
        // placeholder and error image.
        if (imageUrl != null && !TextUtils.isEmpty(viewModel.imageUrl)) Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.logo_mac_splash)
            .error(R.drawable.logo_mac_splash)
            .into(binding?.productDetailsImageView)
    }

    private fun addToCartAction() {
        if (CommonUtils.checkForInternetConnectivity(DorreriaOrderPay.sharedInstance().app)) {
            // Crossfade and image transform run together for 1000 ms, limited to the bottom
            // buttons layout.
            val transition1 = AutoTransition()
            transition1.ordering = TransitionSet.ORDERING_TOGETHER
            transition1.addTransition(Crossfade())
            transition1.addTransition(ChangeImageTransform())
            transition1.duration = 1000
            transition1.addTarget(binding?.bottomButtonsLayout)
            val transition2 = TransitionSet()
            transition2.addTransition(transition1)
            val slide = Slide()
            slide.addTarget(binding?.bottomButtonsLayout)
            transition2.addTransition(slide)
            transition2.ordering = TransitionSet.ORDERING_SEQUENTIAL
            transition2.duration = 1000
            // Once the "added" state has animated in, slide over to the checkout button
            transition1.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}

                override fun onTransitionEnd(transition: Transition) {
                    // A second, 2000 ms slide is begun before the state changes to CHECK_OUT, so
                    // the layout change that follows the value update is animated.
                    val slide = Slide()
                    slide.duration = 2000
                    if (binding != null) {
                        TransitionManager.beginDelayedTransition(binding!!.bottomButtonsLayout, slide)
                    }
                    viewModel.bottomButtonType.value = ProductDetailsButtonStatus.CHECK_OUT
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })

            // Only an UPDATED result plays the animation; any other result, null included, leaves
            // the button state as is, but the cart icon update and analytics event still run.
            if (viewModel.addToOrUpdateCart() == CartResultType.UPDATED) {
                if (binding != null) {
                    // The delayed transition must start before the state change, because it
                    // captures the layout changes made in the next frame.
                    TransitionManager.beginDelayedTransition(
                        binding!!.bottomButtonsLayout, transition1
                    )
                }
                // Changing the state under transition1 lets its end listener advance the button to
                // CHECK_OUT.
                viewModel.bottomButtonType.value = ProductDetailsButtonStatus.TEMPORARY_ADDED
            }
            updateCartIcon(true)
            logEventAtFirebaseAnalytics("add_to_cart_success")
        } else showErrorDialouge()
    }


    fun showErrorDialouge() {
        viewModel.showErrorDialog(DorreriaOrderPay.sharedInstance().app
            .getResources().getString(R.string.no_internet_connected))
    }

    fun goToCartScreen() {
        // The flag is set before navigating back, so it is already true when the back press is
        // handled.
        initGoToCartScreen(this)
        if (activity is MainActivity) (activity as MainActivity).onBackPressed()
    }


    companion object {
        /**
         * Mutable state shared by all instances; it stays as set until the next initGoToCartScreen
         * call.
         */
        var isGoToCartScreen = false

        fun initGoToCartScreen(fragment: Fragment?) {
            // True only for the three add-fragment types; null or any other fragment gives false.
            isGoToCartScreen = (fragment is ProductDetailsSingleAddFragment
                    || fragment is ProductDetailsComboAddFragment
                    || fragment is ProductDetailsOfferAddFragment)
        }
    }
}
