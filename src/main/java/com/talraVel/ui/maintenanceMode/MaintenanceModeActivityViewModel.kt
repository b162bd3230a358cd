/*
 * Holds the message shown on the maintenance screen; it stays empty until the activity copies it
 * from the intent.
 */
package com.talraVel.ui.maintenanceMode

import com.talraVel.ui.base.BaseViewModel

class MaintenanceModeActivityViewModel : BaseViewModel() {


    var maintenanceModeMsg: String = ""
        set(value) {
            field = value
        }
}
