/*
 * Drives the login screen by binding the view model to the layout, wiring the forgot-password and
 * register links, and reacting when the view model reports a finished API call. A successful login
 * writes the entered email and password into private preferences named "LOGIN" and closes the
 * screen. A finished password reset shows a confirmation dialog instead. The registration link and
 * its label are hidden after a short delay in two cases: when isShowCreditCard is false, or when
 * the maintenance-mode migration event is true and the configuration provider yields no full-order
 * status.
 */
package com.talraVel.ui.login

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.databinding.ActivityLoginBinding
import com.talraVel.databinding.DialogForgotPasswordBinding
import com.talraVel.ui.base.BaseActivity
import com.talraVel.ui.maintenanceMode.MaintenanceMode
import com.talraVel.ui.registration.RegistrationActivity
import com.talraVel.ui.utils.DialogUtils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    companion object {
        fun createLaunchIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }

    override fun getVmClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.activity_login

    override fun getMParentLayout(): ViewGroup = binding.parentLayout

    override fun onDataBindingAndViewModelInitialized() {
        binding.viewModel = viewModel
    }

    override fun setViewListeners() {
        super.setViewListeners()
        if(!isShowCreditCard) {
            hideRegistartionOption()
        }

        binding.apply {
            forgotPasswordTextView.setOnClickListener {
                proceedToForgotPassword()
            }
            clickToRegisterTextView.setOnClickListener {
                startActivity(RegistrationActivity.createLaunchIntent(this@LoginActivity))
            }
        }
        // Only true content triggers the check, so null or false leaves the registration option
        // visible.
        MaintenanceMode.isForceMigrateToJMAUp.observe(this, {
            if (it?.peekContent() == true) {
                // Registration is hidden when no full order configuration is available
                DorreriaOrderPay.sharedInstance().configurationProvider?.fullOrder?.status()
                    ?: hideRegistartionOption()
            }
        })
    }

    private fun proceedToForgotPassword() {
        // The view is inflated with no parent because it becomes the content of the alert dialog
        // shown by showAlertDialog. Binding it to the activity's view model and lifecycle lets the
        // dialog's data-bound fields update live.
        val view: View =
            layoutInflater.inflate(R.layout.dialog_forgot_password, null)

        val dialogBinding: DialogForgotPasswordBinding =
            DialogForgotPasswordBinding.bind(view)

        dialogBinding.viewModel = viewModel
        dialogBinding.lifecycleOwner = this

        val emailEdittext = dialogBinding.emailAddressEditText
        // Puts the cursor after any prefilled text, so a 15-character address gets the cursor at
        // index 15.
        dialogBinding.emailAddressEditText.setSelection(dialogBinding.emailAddressEditText.text.length)
        // The dialog closes before the request starts. The result arrives later, either through
        // onApiCallFinished with FORGOT_PASSWORD or as an error dialog raised by the view model.
        dialogBinding.doneView.setOnClickListener {
            hideAlertDialog()
            viewModel.performForgotPassword(emailEdittext.text.toString())
        }

        dialogBinding.cancelView.setOnClickListener {
            hideAlertDialog()
        }

        showAlertDialog((view))
    }

    /**
     * The base activity calls this when the view model signals completion. Any call name other
     * than the two handled here is ignored.
     */
    override fun onApiCallFinished(apiCallName: ApiCallName) {
        if (apiCallName == ApiCallName.LOG_IN) {
            saveCredentialsInSharedPrefrences()
            finish()
        } else if (apiCallName == ApiCallName.FORGOT_PASSWORD) {
            DialogUtils.showOneButtonAlertDialog(
                this,
                R.string.password_reset_done_title,
                R.string.password_reset_msg
            )
        }
    }

    /**
     * Clears the dialog that DialogUtils holds statically, so it does not keep a reference to a
     * dialog tied to this destroyed activity.
     */
    override fun onDestroy() {
        binding.unbind()
        DialogUtils.clearErrDialog()
        DialogUtils.errDialog = null
        super.onDestroy()

    }

    private fun saveCredentialsInSharedPrefrences() {
        // commit writes synchronously, so the values are stored before finish() runs in
        // onApiCallFinished. Null LiveData values are stored as empty strings.
        with(getSharedPreferences("LOGIN", Context.MODE_PRIVATE).edit()) {
            putString("email_id", viewModel.userName.value ?: "")
            putString("password", viewModel.userPassword.value ?: "")
            commit()
        }
    }

    fun hideRegistartionOption() {
        // The no-argument Handler posts to the current thread's looper. After 800 ms both views
        // become GONE, and invalidateAll makes the bindings re-evaluate.
        Handler().postDelayed({
            binding?.apply {
                registrationText.visibility = View.GONE
                clickToRegisterTextView.visibility = View.GONE
                binding.invalidateAll()
            }

        }, 800)

    }

}
