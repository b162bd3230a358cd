/*
 * Builds a custom info window for Google Map markers and uses its view for the whole window.
 * Inflation uses the context from the DorreriaOrderPay shared resources utility rather than one
 * taken from the map. The marker title becomes the store name, and the marker tag chooses the
 * location line.
 */
package com.talraVel.ui.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.talraVel.R
import com.talraVel.databinding.InfoWindowBinding
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

class MapInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker?): View {
        val binding = DataBindingUtil.inflate<InfoWindowBinding>(LayoutInflater.from(
                DorreriaOrderPay.sharedInstance().resourcesUtil.context),
                R.layout.info_window, null, false)

        // The marker itself is handed to the layout as its viewModel variable.
        binding.viewModel = marker
        if (marker != null) {

            binding.tvStoreName.text = marker.title

            // With tag "1" the current_location string is shown, and any other tag shows
            // choose_the_store. With a null tag the layout's own text stays.
            if (marker.tag != null) {
                when (marker.tag) {
                    "1" -> binding.tvStoreLocation.text = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.current_location)
                    else -> binding.tvStoreLocation.text = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.choose_the_store)
                }
            }

        }

        return binding.root
    }

    /**
     * getInfoWindow always returns a view, so the map never falls back to this method.
     */
    override fun getInfoContents(marker: Marker?): View? {

        return null
    }
}
