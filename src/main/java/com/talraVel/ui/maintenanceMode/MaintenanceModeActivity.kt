/*
 * Shows the maintenance screen. Once the base activity has set up data binding and the view model,
 * it copies the message extra from the launching intent into the view model and binds it to the
 * layout. The back button is ignored, so the user stays on this screen.
 */
package com.talraVel.ui.maintenanceMode

import android.view.ViewGroup
import com.talraVel.R
import com.talraVel.databinding.ActivityMaintenenceModeBinding
import com.talraVel.ui.base.BaseActivity

class MaintenanceModeActivity :
    BaseActivity<MaintenanceModeActivityViewModel, ActivityMaintenenceModeBinding>() {

    override fun getVmClass() = MaintenanceModeActivityViewModel::class.java

    override fun getLayoutResId() = R.layout.activity_maintenence_mode

    override fun getMParentLayout(): ViewGroup = binding.parentLayout

    override fun onDataBindingAndViewModelInitialized() {


        if (intent != null) {
            if (intent.hasExtra(MaintenanceMode.EXTRA_MAINTENANCE_MSG)) {
                viewModel.maintenanceModeMsg = intent.getStringExtra(MaintenanceMode.EXTRA_MAINTENANCE_MSG)
            }
        }

        // Binding happens after the message is copied, so the layout reads the intent's message
        // rather than the empty default.
        binding.setViewModel(viewModel)
    }


    override fun onBackPressed() {
        //Prevent user from going back !
    }
}
