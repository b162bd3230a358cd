/*
 * Asks Google Play whether an update is pending and posts true to the shared isForceUpdate
 * LiveData only when one is available and may be installed immediately; otherwise it posts false.
 * Screens observe that LiveData and, on true, call showDialouge. That dialog's only button opens
 * the app's store listing. isUpdateAvailable must therefore run before any observer can react, and
 * the one LiveData in the companion is shared by every caller.
 */
package com.talraVel.ForceUpdate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.talraVel.R
import com.talraVel.commons.ButtonResource
import com.talraVel.ui.dialog.ButtonData
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.shared.event.LiveEvent

class UpdateCheck {

    companion object {
        /**
         * Each check posts a fresh LiveEvent wrapper, so repeated checks with the same result
         * still reach observers as new events.
         */
        val isForceUpdate = MutableLiveData<LiveEvent<Boolean>>()

        fun isUpdateAvailable(context: Context) {
            val appUpdateManager = AppUpdateManagerFactory.create(context)
            // Only the success path is handled, so a failed lookup posts nothing and observers
            // keep whatever value they last saw.
            appUpdateManager.appUpdateInfo.addOnSuccessListener {
                Log.d("ANDRIOD", it.updateAvailability().toString() + "")
                Log.d("ANDROIDVersion", it.availableVersionCode().toString() + "")
                // Both conditions must hold: an update that allows only the flexible type yields
                // false, and so does an immediate-capable result when no update is available.
                isForceUpdate.postValue(
                    LiveEvent(
                        it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                                it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    )
                )
            }
        }

        fun showDialouge(context: Activity, supportFragmentManager: FragmentManager) {
            val list = ArrayList<ButtonData>()
            list.add(
                ButtonData(
                    R.string.update_kan,
                    ButtonResource.YELLOW_BUTTON,
                    View.OnClickListener { view ->
                        openPlayStoreToUpdateApp(context)
                    })
            )
            // The list holds exactly one button, so the update action is the only choice the
            // dialog offers.
            CustomLayoutDialogFragment.showMessageDialog(
                supportFragmentManager,
                R.string.update_available_title,
                R.string.update_available_des,
                list,
                false
            )
        }

        private fun openPlayStoreToUpdateApp(context: Activity) {
            val appPackageName = context.packageName
            // The market: scheme is tried first. If no installed app handles it, the catch falls
            // back to the web listing for the same package name.
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
    }
}
