/*
 * Starts turn-by-turn navigation in the Google Maps app to the cart's selected store. It is a
 * stateless object, so a single instance can serve any view.
 */
package com.talraVel.ui.orderReview

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talraVel.Cart.Cart
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

/**
 * Adapter OrderReviewFragmentAdapter click listener.
 */
object StoreNavigationClickListener : View.OnClickListener {

    /**
     * Open google navigation on click.
     */
    override fun onClick(view: View?) {
        val context = view?.context as AppCompatActivity
        val selectedStore = Cart.sharedInstance().selectedStore
        val gmmIntentUri =
            Uri.parse("google.navigation:q=${selectedStore?.latitude},${selectedStore?.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // Launches only when an installed activity resolves the intent, so nothing happens without
        // the Maps app.
        if (mapIntent.resolveActivity(DorreriaOrderPay.sharedInstance().resourcesUtil.context.packageManager) != null) {
            context.startActivity(mapIntent)
        }
    }
}
