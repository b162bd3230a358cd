/*
 * Splash screen that waits for its view model's remote config refresh, then either shows a
 * blocking update dialog or moves on. The fetch starts once binding is ready and restarts on a new
 * intent and on a resume after a pause, for example after returning from the store. Results come
 * back through onApiCallFinished, which reacts only to the remote config event.
 */
package com.talraVel.ui.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.databinding.ActivitySplashBinding
import com.talraVel.gtm.FirstVisitProvider
import com.talraVel.ui.base.BaseActivity
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.tutorial.AppTutorialActivity
import com.talraVel.ui.utils.DialogUtils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

class SplashActivity : BaseActivity<SplashActivityViewModel, ActivitySplashBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun getVmClass(): Class<SplashActivityViewModel> {
        return SplashActivityViewModel::class.java
    }

    override fun getMParentLayout(): ViewGroup {
            return binding.parentLayout
    }

    override fun onDataBindingAndViewModelInitialized() {
        binding.viewModel = viewModel
        viewModel.updateRemoteConfigParams()
    }

    override fun onApiCallFinished(apiCallName: ApiCallName) {
        super.onApiCallFinished(apiCallName)
        // A restarted fetch can report again, so the event is skipped while the dialog is up or
        // the activity is closing.
        if (apiCallName == ApiCallName.UPDATE_FIREBASE_REMOTE_CONFIG && !isDisplayingUpdateAppDialog && !isFinishing) {
            if (viewModel.isAppUpdateAvailable()) {
                val dialog = DialogUtils.showOneButtonAlertDialog(this, R.string.update_available_title, R.string.update_available_des, R.string.update_kan) {
                    isDisplayingUpdateAppDialog = false
                    openPlayStoreToUpdateApp()
                }
                // Not cancelable, so the user can only leave the dialog through the store button.
                dialog.setCancelable(false)
                isDisplayingUpdateAppDialog = true
            } else {
                navigateToMain()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.updateRemoteConfigParams()
    }

    override fun onPause() {
        super.onPause()
        isGoneToPausedState = true
    }

    override fun onResume() {
        super.onResume()
        // Only a resume that follows a pause fetches again; the first resume after creation does
        // not.
        if (isGoneToPausedState) {
            isGoneToPausedState = false
            viewModel.updateRemoteConfigParams()
        }
    }

    private fun navigateToMain() {
        // First launch goes to the tutorial and marks it seen at once; finish removes the splash
        // from the back stack.
        if (DorreriaOrderPay.sharedInstance().configurationProvider.hasSeenTutorial) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            FirstVisitProvider.isFirstVisit = true
            val tutorialIntent = Intent(this, AppTutorialActivity::class.java)
            tutorialIntent.putExtra("is_from_main_activity", false)
            startActivity(tutorialIntent)
            DorreriaOrderPay.sharedInstance().configurationProvider.hasSeenTutorial = true
        }
        finish()
    }

    private fun openPlayStoreToUpdateApp() {
        val packageName = getPackageName()
        try {
            // The market scheme needs a store app; without one, the web store page is opened
            // instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    private var isDisplayingUpdateAppDialog = false
    private var isGoneToPausedState = false
}
