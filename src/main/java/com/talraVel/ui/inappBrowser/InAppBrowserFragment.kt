/*
 * Hosts a JavaScript-enabled WebView whose client intercepts navigation. Phone links open the
 * activity's call dialog, and success or error URLs post "pay" or "cancel" through the activity's
 * status LiveData. Some links are rewritten, and intent links go to an installed app after a
 * version check. newInstance sets a companion flag that initViews copies into BaseFragment, so it
 * must run first, and the page address comes from the "url" argument bound into the view model.
 */
package com.talraVel.ui.inappBrowser

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.talraVel.R
import com.talraVel.commons.Constants
import com.talraVel.databinding.FragmentInappBrowserBinding
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.shared.event.LiveEvent

class InAppBrowserFragment : BaseFragment(){
    companion object {
        /**
         * Shared by every instance rather than held per fragment, so the last newInstance call
         * decides what initViews copies.
         */
        var isShowCloseIcon: Boolean = false
        const val PARAM_IS_FROM_LINEPAY = "PARAM_IS_FROM_LINEPAY"
        fun newInstance(isFromLinePay: Boolean): Fragment = InAppBrowserFragment()
            .also {
                isShowCloseIcon = isFromLinePay
            }
    }

    private lateinit var viewModel: InAppBrowserViewModel
    /**
     * Minimum versionCode accepted for the installed app; for example, an installed 229 opens the
     * install dialog, while 230 or higher launches the intent.
     */
    var linePaySupportedVersion = 230

    override fun initViews(binding: ViewDataBinding) {
        BaseFragment.isShowCloseIcon = isShowCloseIcon
        val inAppBrowserBinding = binding as FragmentInappBrowserBinding
        viewModel = ViewModelProviders.of(this).get(InAppBrowserViewModel::class.java)
        inAppBrowserBinding.viewModel = viewModel
        inAppBrowserBinding.webView.settings.javaScriptEnabled = true
        inAppBrowserBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Strip the page's own header element
                view?.loadUrl("javascript:(function() { var head = document.getElementsByTagName('header')[0];head.parentNode.removeChild(head);})()")
                inAppBrowserBinding.progress.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Branches are tested in order with substring matches anywhere in the URL, so the
                // first match wins; returning true stops the WebView loading the URL itself, and
                // unmatched URLs fall through to the default handling.
                when {
                    url?.contains("tel:") == true -> {
                        (activity as MainActivity).showCallDialog()
                        return true
                    }
                    url?.contains(Constants.SUCCESS) == true -> {
                        (activity as MainActivity?)?.isStatusChanged()?.value = LiveEvent("pay")
                        return true
                    }
                    url?.contains(Constants.ERROR) == true -> {
                        (activity as MainActivity?)?.isStatusChanged()?.value = LiveEvent("cancel")
                        return true
                    }
                    url?.contains(Constants.MAIN_URL) == true -> {
                        // Every occurrence of MAIN_URL is replaced by "https", and the result is
                        // loaded in this same WebView.
                        val redirectUrl = url.replace(Constants.MAIN_URL, "https")
                        view?.loadUrl(redirectUrl)
                        return true
                    }
                    url?.contains("android-app") == true && url.contains("redirectUrl") -> {
                        val redirectUrl =
                            url.replace("android-app://jp.naver.line.android/https/", "https://")

                        launchUri(redirectUrl)
                        return true
                    }
                    url?.contains("intent") == true -> {
                        checkForLinePayApp(url)
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        // Without a "url" argument nothing is bound, and the view model's item stays
        // uninitialized.
        arguments?.getString("url")?.let { viewModel.bind(it) }
    }

    private fun confirmLineInstall(context: Context) {
        AlertDialog.Builder(context)
            .setTitle("LINE Pay")
            .setMessage("Supported by Android/iPhone LINE versions 4.8.0 or higher")
            .setCancelable(false)
            .setPositiveButton("Get it now") { _, _ ->
                launchUri("market://details?id=jp.naver.line.android")
            }
            .setNegativeButton("Cancel") { _, _ -> }
            .show()
    }

    private fun checkForLinePayApp(paymentUrl: String) {
        // A missing package makes getPackageInfo throw, which is caught below to offer the install
        // dialog; a null context yields no package info, so nothing happens.
        try {
            val installedPackage =
                context?.packageManager?.getPackageInfo("jp.naver.line.android", 0)
            val appInstalledVersion = installedPackage?.versionCode

            if (appInstalledVersion != null) {
                if (linePaySupportedVersion <= appInstalledVersion) {
                    launchapp(paymentUrl)
                } else {
                    context?.let { confirmLineInstall(it) }
                }
            }
        } catch (exception: PackageManager.NameNotFoundException) {
            context?.let { confirmLineInstall(it) }
        }
    }

    private fun launchapp(redirectUrl: String) {
        // URI_INTENT_SCHEME parses intent-style links; clearing component and selector and adding
        // BROWSABLE leaves resolution to the action and data, limited to browsable activities.
        val intent = Intent.parseUri(redirectUrl, Intent.URI_INTENT_SCHEME)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        startActivity(intent)
    }

    private fun launchUri(uriString: String) {
        val uri = Uri.parse(uriString)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun getLayoutResId() = R.layout.fragment_inapp_browser

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the inherited binding so the destroyed view hierarchy is no longer kept reachable.
        binding = null
    }

}
