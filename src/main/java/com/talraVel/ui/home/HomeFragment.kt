/*
 * Sets up the home screen: a vertical list driven by a fragment-scoped HomeFragmentViewModel, plus
 * two layouts toggled by the status of the order held in the SDK's shared configuration provider.
 * The view model and this fragment read that same status, so the list label and the visible layout
 * agree. A button opens an external ordering app or its store page, and onDestroyView releases
 * every view reference held through the binding.
 */
package com.talraVel.ui.home

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.databinding.FragmentHomeBinding
import com.talraVel.ui.base.BaseFragment
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OrderStatue

class HomeFragment : BaseFragment() {
    companion object {

        fun newInstance() : Fragment {
            return HomeFragment()
        }
    }
    private lateinit var viewModel: HomeFragmentViewModel

    override fun initViews(binding: ViewDataBinding) {
        isShowCloseIcon = false

        val homeBinding = binding as FragmentHomeBinding

        // set up the recylcer view for the home-screen
        homeBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        viewModel = ViewModelProviders.of(this).get(HomeFragmentViewModel::class.java)
        homeBinding.viewModel = viewModel

        homeBinding.openJma.setOnClickListener {
            checkForJMAApp()
        }

        // Builds the single list item from the current order status before the layouts below are
        // chosen.
        viewModel.loadData(context)
        val fullOrder = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder
        // The six listed statuses count as an order in progress, which shows the bottom image and
        // hides the discontinuity layout; a null order or any other status does the reverse.
        when(fullOrder?.status()){
            OrderStatue.PENDING, OrderStatue.SENT_TO_FOE,OrderStatue.FAILED_CAPTURE,OrderStatue.AUTHORIZED,OrderStatue.PAID, OrderStatue.CHECKED_IN-> {
                homeBinding.discontinutyLayout?.visibility = View.GONE
                homeBinding.bottomImageView?.visibility = View.VISIBLE
            }
            else -> {
                homeBinding.discontinutyLayout?.visibility = View.VISIBLE
                homeBinding.bottomImageView?.visibility =View.GONE

            }
        }


    }
    /**
     * Opens the installed app through its custom scheme when its version code is positive,
     * otherwise its store page; NameNotFoundException means the package is not installed and also
     * leads to the store page.
     */
    fun checkForJMAApp() {
        try {
            val packageVersionCode =
                context?.packageManager?.getPackageInfo(
                    "jp.co.mcdonalds.android",
                    0
                )?.versionCode
            if (packageVersionCode != null) {
                if (packageVersionCode > 0) {
                    launchapp("mcdonaldsjp://")
                } else {
                    context?.let {
                        launchUri("market://details?id=jp.co.mcdonalds.android&_branch_match_id=572962933166057502")

                    }
                }

            }
        } catch (e: PackageManager.NameNotFoundException) {
            context?.let {
                launchUri("market://details?id=jp.co.mcdonalds.android&_branch_match_id=572962933166057502")
            }
        }

    }
    private fun launchUri(uri: String) {
        val spotUri = Uri.parse(uri)
        startActivity(Intent(Intent.ACTION_VIEW, spotUri))
    }
    /**
     * URI_INTENT_SCHEME makes parseUri build the Intent from the scheme URI string.
     */
    private fun launchapp(uri: String) {
        startActivity(Intent.parseUri(uri, Intent.URI_INTENT_SCHEME))
    }
    /**
     * Detaches the adapter and child views before unbinding, then nulls the binding so nothing
     * keeps the destroyed view alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Detach the adapter and clear the views.
        (binding as FragmentHomeBinding).recyclerView.adapter = null
        (binding as FragmentHomeBinding).recyclerView.removeAllViews()
        (binding as FragmentHomeBinding).parentLayout.removeAllViews()
        binding?.unbind()
        binding = null
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }
}
