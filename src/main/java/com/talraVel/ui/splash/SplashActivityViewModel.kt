/*
 * Refreshes remote config for the splash screen and sends one finished event, either when the
 * fetch completes or when a handler timeout fires first. One failed fetch is retried, and the
 * timeout covers both attempts. Flags shared by the fetch listener and the timeout runnable record
 * whether the event was already sent and whether an update is required.
 */
package com.talraVel.ui.splash

import android.os.Handler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.talraVel.commons.ApiCallName
import com.talraVel.ui.base.BaseApiViewModel

class SplashActivityViewModel : BaseApiViewModel() {

    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    private val mHandler: Handler
    private val onFetchTimedOutAction: Runnable
    private var isRemoteConfigParamsUpdateSuccess = false
    private var isUpdatingRemoteConfigParams = false
    private var isFetchRemoteConfigRequestTimedOut = false
    private var mNoOfFetchAttempts = 0

    init {
        // Firebase Remote Config
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(MAXIMUM_FETCH_TIME_OUT_IN_SECONDS)
                .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mHandler = Handler()
        onFetchTimedOutAction = Runnable { this.onFetchRemoteConfigRequestTimedOut() }
    }

    fun updateRemoteConfigParams() {
        // Cleared on every call, so a restarted fetch can report again even after an earlier
        // timeout.
        isFetchRemoteConfigRequestTimedOut = false
        if (!isUpdatingRemoteConfigParams) {
            isUpdatingRemoteConfigParams = true
            isRemoteConfigParamsUpdateSuccess = false
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(object : OnCompleteListener<Boolean> {

                    override fun onComplete(task: Task<Boolean>) {
                        isUpdatingRemoteConfigParams = false
                        mNoOfFetchAttempts++
                        if (mNoOfFetchAttempts == 1 && !task.isSuccessful) {
                            // The retry call clears the timed-out flag, so it is saved and
                            // restored; with the count at 1, the retry does not re-arm the
                            // timeout.
                            val wasTimedOut = isFetchRemoteConfigRequestTimedOut
                            updateRemoteConfigParams()
                            isFetchRemoteConfigRequestTimedOut = wasTimedOut
                        } else {
                            mNoOfFetchAttempts = 0
                            mHandler.removeCallbacks(onFetchTimedOutAction)
                            isRemoteConfigParamsUpdateSuccess = task.isSuccessful
                            if (!isFetchRemoteConfigRequestTimedOut) {
                                callUiWhenApiCallFinishedEvent(ApiCallName.UPDATE_FIREBASE_REMOTE_CONFIG)
                            }
                        }
                    }

                })
            // Arms the timeout only on the first attempt; a call made while a fetch is running
            // takes the else branch and restarts the 20-second timer.
            if (mNoOfFetchAttempts == 0) {
                setFetchRemoteConfigTimeOutAction()
            }
        } else {
            setFetchRemoteConfigTimeOutAction()
        }
    }

    private fun setFetchRemoteConfigTimeOutAction() {
        mHandler.removeCallbacks(onFetchTimedOutAction)
        mHandler.postDelayed(onFetchTimedOutAction, MAXIMUM_FETCH_TIME_OUT_IN_SECONDS * 1000)
    }

    /**
     * Fires only if a fetch is still running after 20000 ms, sending the event early and marking
     * it so the later completion stays silent.
     */
    private fun onFetchRemoteConfigRequestTimedOut() {
        if (isUpdatingRemoteConfigParams) {
            isFetchRemoteConfigRequestTimedOut = true
            callUiWhenApiCallFinishedEvent(ApiCallName.UPDATE_FIREBASE_REMOTE_CONFIG)
        }
    }

    /**
     * After a timeout the fetch is still running, so the currently active config value is compared
     * with 35.
     */
    fun isAppUpdateAvailable(): Boolean {
        return (isRemoteConfigParamsUpdateSuccess || isUpdatingRemoteConfigParams)
                && firebaseRemoteConfig.getLong("app_version_code") > 35
    }

}
