/*
 * Fetches the remote maintenance configuration through the order-and-pay SDK and publishes the
 * result through two LiveData objects held in a shared companion object. It also opens the
 * maintenance screen, carrying the configured message as an intent extra. maintenanceConfig is
 * lateinit and is assigned only in the success callback, so checkForMaintenanceMode must have
 * succeeded before openMaintenanceModeActivity reads it.
 */
package com.talraVel.ui.maintenanceMode

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.configuration.models.MaintenanceConfig

class MaintenanceMode {
    companion object {

        /**
         * Intent extra key for the maintenance message; MaintenanceModeActivity reads it back with
         * this same constant.
         */
        const val EXTRA_MAINTENANCE_MSG = "msg"

        lateinit var maintenanceConfig: MaintenanceConfig

        val isMaintenanceModeUp = MutableLiveData<Boolean>()

        /**
         * Wrapped in LiveEvent so that each force-migrate flag is handled once; MyPageFragment
         * reads it through contentIfNotHandled.
         */
        val isForceMigrateToJMAUp = MutableLiveData<LiveEvent<Boolean>>()


        fun checkForMaintenanceMode() {
            DorreriaOrderPay.sharedInstance()
                .configurationProvider
                .getRemoteMaintenanceConfig(object : CallBackResult {

                    override fun success(data: Any?) {
                        maintenanceConfig = data as MaintenanceConfig
                        if (maintenanceConfig != null) {

                            //LiveEvent element will be consumed only one time.
                            isForceMigrateToJMAUp.value =
                                LiveEvent(maintenanceConfig.isForceMigrateToJMA)

                            // Set from Utils.checkIfCurrentTimeliesInMaintMode, applied to the
                            // config's start and end dates.
                            isMaintenanceModeUp.value = Utils.checkIfCurrentTimeliesInMaintMode(
                                maintenanceConfig.startDate,
                                maintenanceConfig.endDate
                            )
                        }
                    }

                    // A failed fetch counts as no maintenance, so observers receive false;
                    // isForceMigrateToJMAUp is not updated on this path.
                    override fun failure(error: MopError) {
                        isMaintenanceModeUp.value = false
                    }

                })
        }

        fun openMaintenanceModeActivity(context: Activity) {
            val maintenanceIntent = Intent(context, MaintenanceModeActivity::class.java)
            if (maintenanceConfig != null) {
                maintenanceIntent.putExtra(
                    MaintenanceMode.EXTRA_MAINTENANCE_MSG,
                    maintenanceConfig.message
                )
            }
            context.startActivity(maintenanceIntent)
        }
    }
}
