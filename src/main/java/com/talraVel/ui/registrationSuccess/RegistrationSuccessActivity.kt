/*
 * Shows a summary of a just-completed registration taken from Intent extras and sends the user on
 * to MainActivity. onDataBindingAndViewModelInitialized copies the extras into the view model,
 * masking the password, and only then binds the view model to the layout. The start-order text,
 * the toolbar close icon and the back button all go through proceedToNext. They differ only in the
 * is_navigate_to_order flag they pass.
 */
package com.talraVel.ui.registrationSuccess

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.talraVel.R
import com.talraVel.databinding.ActivityRegistrationSuccessBinding
import com.talraVel.databinding.LayoutToolbarBinding
import com.talraVel.ui.base.BaseActivity
import com.talraVel.ui.landing.MainActivity

class RegistrationSuccessActivity :
    BaseActivity<RegistrationSuccessViewModel, ActivityRegistrationSuccessBinding>() {
    override fun getVmClass(): Class<RegistrationSuccessViewModel> {
        return RegistrationSuccessViewModel::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_registration_success
    }

    override fun getMParentLayout(): ViewGroup {
        return binding.parentLayout
    }

    override fun onDataBindingAndViewModelInitialized() {
        val registeredData = intent
        with(viewModel)
        {
            email.value = registeredData.getStringExtra("registered_email")
            // Mask every non-space character of the password
            password.value = registeredData.getStringExtra("registered_password")!!.replace("[^ ]".toRegex(), "*")
            firstName.value = registeredData.getStringExtra("registered_first_name")
            lastName.value = registeredData.getStringExtra("registered_last_name")
        }

        binding.viewModel = viewModel
    }

    override fun setViewListeners() {
        super.setViewListeners()
        binding.startMobileOrderTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                proceedToNext(true)
            }
        })

    }

    override fun setToolbarItemsListeners(layoutToolbarBinding: LayoutToolbarBinding) {
        layoutToolbarBinding.closeImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                proceedToNext(false)
            }
        })
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, when MainActivity already exists in the task, the activities
     * above it, this one included, are finished and that instance receives the intent instead of a
     * new one being created.
     */
    private fun proceedToNext(isStartOrder: Boolean = false) {
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.putExtra("is_navigate_to_order", isStartOrder)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(mainIntent)
    }

    /**
     * Instead of the default finish, back press follows the same navigation as closing, with no
     * order started.
     */
    override fun onBackPressed() {
        proceedToNext()
    }
}
