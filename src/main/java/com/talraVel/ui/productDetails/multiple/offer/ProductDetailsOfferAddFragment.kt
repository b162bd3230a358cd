/*
 * Opens combo details for an offer. newInstance stores the offer in the fragment arguments, and
 * bindModel reads it back, builds the offer's image URL and binds an offer model to the inherited
 * view model.
 */
package com.talraVel.ui.productDetails.multiple.offer

import android.os.Bundle
import android.util.DisplayMetrics
import co.braviria.sdk.common.model.ImageFormat
import co.braviria.sdk.network.UrlUtils
import com.talraVel.ui.productDetails.ProductDetailsFragment
import com.talraVel.ui.productDetails.multiple.combo.ProductDetailsComboAddFragment
import com.dorreria.orderandpay.sdk.stores.models.Offer

class ProductDetailsOfferAddFragment : ProductDetailsComboAddFragment() {

    companion object {
        private const val PARAM_NAME_OFFER = "PARAM_NAME_OFFER_PRODUCT_CODE"

        fun newInstance(offer: Offer): ProductDetailsOfferAddFragment {
            val fragment = ProductDetailsOfferAddFragment()
            val bundle = Bundle().apply {
                putSerializable(PARAM_NAME_OFFER, offer)
            }
            fragment.arguments = bundle
            // The tag is ProductDetailsFragment's simple name, not this class's name.
            fragment.backStackTag = ProductDetailsFragment::class.simpleName
            return fragment
        }
    }

    override fun bindModel() {
        arguments?.let {
            // This needs the arguments set by newInstance; if the value is missing, the cast
            // fails.
            val offerData = it.getSerializable(PARAM_NAME_OFFER) as Offer

            // This is the fallback when no activity is attached. Otherwise the screen width is
            // used: a width of 1080 pixels requests a 1080 by 1080 PNG.
            var width = 600
            activity?.let { activity ->
                val metrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(metrics)
                width = metrics.widthPixels
            }

            // A missing image and a null URL both become an empty string, so the model always
            // receives a non-null value.
            val imageUrl = UrlUtils.createImageUrl(offerData.image ?: "", width, width, ImageFormat.PNG) ?: ""
            viewModel.bindData(ProductDetailsOfferModel(offerData, imageUrl))
        }
    }
}
