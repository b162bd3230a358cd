/*
 * Shows one store's details from a view model handed in through newInstance: a fixed map preview,
 * lists of features and opening hours, and buttons to navigate, dial, go back or pick the store.
 * initViews saves the binding and attaches the view model if one is set. It then sets up the
 * lists, starts the map and wires the click handlers. The marker and camera are placed only once
 * the map callback runs. Every action that needs store data first checks that viewModel is
 * initialized, because only newInstance sets it.
 */
package com.talraVel.ui.store

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.talraVel.R
import com.talraVel.databinding.FragmentStoreDetailsBinding
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.utils.DialogUtils
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

class StoreDetailsFragment : BaseFragment() {

    private lateinit var viewModel: StoreViewModel

    /**
     * Set in the map callback and cleared and nulled in onDestroyView.
     */
    private var mapView: GoogleMap? = null

    /**
     * The MapView needs onCreate with the saved state before getMapAsync, and onResume is called
     * inside the callback so the map renders once it is ready.
     */
    private fun initMap(bundle: Bundle?) {
        (binding as FragmentStoreDetailsBinding).map.onCreate(bundle)
        //map
        (binding as FragmentStoreDetailsBinding).map.getMapAsync { googleMap ->
            mapView = googleMap
            mapView?.uiSettings?.apply {
                isMapToolbarEnabled = false
            }
            (binding as FragmentStoreDetailsBinding).map.onResume()
            // With no view model there is no store position, so the map keeps its default view and
            // shows no marker.
            if (::viewModel.isInitialized) {
                //marker
                mapView?.addMarker(
                    MarkerOptions().position(viewModel.getStoreLatLang()).icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.map_marker
                        )
                    )
                )
                //zoom marker
                mapView?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        viewModel.getStoreLatLang(),
                        12f
                    )
                )
            }
            // Turning off all gestures makes the map a static preview that does not react to
            // touch.
            mapView?.uiSettings?.setAllGesturesEnabled(false)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_store_details
    }

    /**
     * The binding field must be set before initMap and initButtonsActions, since both cast it to
     * FragmentStoreDetailsBinding.
     */
    override fun initViews(binding: ViewDataBinding, bundle: Bundle?) {
        (binding as FragmentStoreDetailsBinding).let {
            this.binding = it

            if (::viewModel.isInitialized)
                it.viewModel = viewModel

            it.recyclerViewStoreFeatures.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            it.recyclerViewStoreOpeningHours.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            setHasOptionsMenu(true)

            initMap(bundle)

            initButtonsActions()

        }
        super.initViews(binding, bundle)

    }

    private fun initButtonsActions() {
        (binding as FragmentStoreDetailsBinding).btnNavigate.setOnClickListener {
            if (!::viewModel.isInitialized) return@setOnClickListener
            // Builds a URI such as "google.navigation:q=52.1,4.3" from the store's latitude and
            // longitude.
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "google.navigation:q="
                            + viewModel.getStoreLatLang().latitude + "," + viewModel.getStoreLatLang().longitude
                )
            )
            intent.setPackage("com.google.android.apps.maps")
            // The intent starts only when an activity resolves it, so a device without the Google
            // Maps app does nothing on tap.
            if (intent.resolveActivity(DorreriaOrderPay.sharedInstance().resourcesUtil.context.packageManager) != null) {
                startActivity(intent)
            }
        }

        (binding as FragmentStoreDetailsBinding).btnSelectStore.setOnClickListener {
            if (!::viewModel.isInitialized) return@setOnClickListener
            // Confirming saves the store as the default, clears the back stack and, when hosted by
            // MainActivity, opens ordering.
            context?.let { ctx ->
                DialogUtils.showOneButtonAlertDialog(
                    ctx,
                    messageTextId = R.string.no_drive_thru_alert,
                    okButtonTextId = R.string.choose_this_store,
                    okButtonClickAction = Runnable {
                        viewModel.saveThisAsADefaultStore()
                        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry,
                        // so ordering opens from the root.
                        activity?.supportFragmentManager?.popBackStack(
                            null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                        if (activity is MainActivity) {
                            (activity as MainActivity).navigateToOrder(true)
                        }
                    }
                )
            }
        }

        (binding as FragmentStoreDetailsBinding).ivBack.setOnClickListener { it ->
            activity?.let { act ->
                act.supportFragmentManager?.let { fm ->
                    Utils.hideKeyboard(act, it)
                    // Runs after the keyboard is hidden using the tapped view, and pops
                    // synchronously.
                    fm.popBackStackImmediate()
                }
            }
        }
        (binding as FragmentStoreDetailsBinding).tvPhoneNumber.setOnClickListener {
            if (!::viewModel.isInitialized) return@setOnClickListener
            // A null or empty number shows an "unable to call" error. Otherwise ACTION_DIAL opens
            // the dialler with the number filled in, without placing the call, and a device with
            // no dialler gets an unsupported-feature error.
            viewModel.getPhoneNumber().let { phoneNumber ->

                if (!phoneNumber.isNullOrEmpty()) {
                    val packageManager: PackageManager? = context?.packageManager
                    val intent =
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.fromParts("tel", phoneNumber, null)
                        )
                    if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                    else{
                        showErrorMessageDialog(Utils.getString(R.string.device_does_not_support_this_feature))
                    }

                } else {
                    showErrorMessageDialog(DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                        .getString(R.string.unable_to_call_phone_number))
                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Hidden each time the fragment resumes, since the screen uses its own back button,
        // ivBack.
        hideToolBar()
    }


    companion object {

        /**
         * The only place viewModel is assigned. The setHasOptionsMenu(false) here is later
         * overridden by setHasOptionsMenu(true) in initViews.
         */
        fun newInstance(viewModel: StoreViewModel): StoreDetailsFragment {
            val storeDetailsFragment = StoreDetailsFragment()
            storeDetailsFragment.viewModel = viewModel
            storeDetailsFragment.setHasOptionsMenu(false)
            return storeDetailsFragment
        }
    }


    override fun initViews(binding: ViewDataBinding) {

    }

    /**
     * Destroys the MapView, drops the cached GoogleMap and its markers, and removes the children
     * of scrollView and topLayout.
     */
    override fun onDestroyView() {
        super.onDestroyView()


        (binding as FragmentStoreDetailsBinding).map.apply {
            onDestroy()
        }

        mapView?.clear()
        mapView = null

        (binding as FragmentStoreDetailsBinding).scrollView.removeAllViews()
        (binding as FragmentStoreDetailsBinding).topLayout.removeAllViews()
    }


}
