/*
 * Runs the profile screen. It binds ProfileUpdateViewModel, loads the user profile, and sends taps
 * on the name, email, password, log-out and delete rows to dialogs whose buttons call view model
 * actions. The name, email and password actions first need viewModel.ensureUserProfile() to return
 * true. Completion arrives in onApiCallFinished, which either closes the screen with a result code
 * the launcher reads or chains a log out. The edit dialogs are shown with resetDataAction, which
 * calls initValues on the view model.
 */
package com.talraVel.ui.profileUpdate

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.databinding.ActivityProfileUpdateBinding
import com.talraVel.databinding.DialogChangeEmailAddressBinding
import com.talraVel.databinding.DialogChangeNameBinding
import com.talraVel.databinding.LayoutToolbarBinding
import com.talraVel.ui.base.BaseActivity
import com.talraVel.ui.utils.AppConstants
import com.talraVel.ui.utils.DialogUtils
import com.talraVel.ui.utils.Utils

class ProfileUpdateActivity : BaseActivity<ProfileUpdateViewModel, ActivityProfileUpdateBinding>() {

    companion object {
        /**
         * Explicit intent with no extras; results come back through the codes set in
         * onApiCallFinished.
         */
        fun createLaunchIntent(context: Context): Intent {
            return Intent(context, ProfileUpdateActivity::class.java)
        }
    }

    /**
     * One Runnable is passed to showAlertDialog by both edit dialogs, so each of them reruns
     * initValues through it.
     */
    private val resetDataAction = Runnable {
        viewModel.initValues()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_profile_update
    }

    override fun getVmClass(): Class<ProfileUpdateViewModel> {
        return ProfileUpdateViewModel::class.java;
    }

    override fun getMParentLayout(): ViewGroup {
        return binding.parentLayout
    }

    override fun onDataBindingAndViewModelInitialized() {
        // The view model is bound before loadUserProfile starts, so the layout can observe the
        // loaded values.
        binding.viewModel = viewModel
        viewModel.loadUserProfile()
    }

    override fun setToolbarItemsListeners(layoutToolbarBinding: LayoutToolbarBinding) {
        super.setToolbarItemsListeners(layoutToolbarBinding)
        with(layoutToolbarBinding) {
            // Top and bottom padding use margin_4, right padding uses dp_8 and left padding is
            // zero; the close icon is swapped for a back arrow.
            val padding = resources.getDimensionPixelSize(R.dimen.margin_4)
            closeImageView.setPadding(0, padding, resources.getDimensionPixelSize(R.dimen.dp_8), padding)
            closeImageView.setImageResource(R.drawable.ic_back)
        }
    }

    override fun setViewListeners() {
        super.setViewListeners()
        with(binding) {
            fullNameLayout.setOnClickListener {
                // Without a loaded profile, ensureUserProfile returning false leaves these taps
                // without effect.
                if (this@ProfileUpdateActivity.viewModel.ensureUserProfile()) proceedToChangeName()
            }
            emailAddressLayout.setOnClickListener {
                if (this@ProfileUpdateActivity.viewModel.ensureUserProfile()) proceedToChangeEmailAddress()
            }
            changePasswordView.setOnClickListener {
                if (this@ProfileUpdateActivity.viewModel.ensureUserProfile()) proceedToChangePassword()
            }
            // Log out and account deletion skip the profile check.
            logOutView.setOnClickListener {
                proceedToLogOut()
            }
            deleteAccountView.setOnClickListener {
                proceedToDeleteAccount()
            }
        }
    }

    private fun proceedToChangeName() {
        // Inflated with a null root because the view is handed to showAlertDialog rather than
        // attached here.
        val v = layoutInflater.inflate(R.layout.dialog_change_name, null)
        val dialogChangeNameBinding = DialogChangeNameBinding.bind(v)
        dialogChangeNameBinding.viewModel = viewModel
        // The lifecycle owner lets the dialog's bound LiveData values update while this activity
        // lives.
        dialogChangeNameBinding.lifecycleOwner = this
        // Places the cursor at the end of the prefilled text.
        dialogChangeNameBinding.firstNameEditText.setSelection(dialogChangeNameBinding.firstNameEditText.text.length)
        dialogChangeNameBinding.lastNameEditText.setSelection(dialogChangeNameBinding.lastNameEditText.text.length)
        dialogChangeNameBinding.changeView.setOnClickListener {
            Utils.hideKeyboard(it.context, it)
            // Success comes back as UPDATE_PROFILE in onApiCallFinished, which closes the dialog
            // and finishes the activity.
            viewModel.updateUserProfile()
        }
        dialogChangeNameBinding.cancelView.setOnClickListener {
            // Name cancel only hides the dialog, while email cancel below also calls initValues
            // directly before hiding.
            hideAlertDialog()
        }
        showAlertDialog(v, resetDataAction)
    }

    private fun proceedToChangeEmailAddress() {
        val v = layoutInflater.inflate(R.layout.dialog_change_email_address, null)
        val dialogChangeEmailAddressBinding = DialogChangeEmailAddressBinding.bind(v)
        dialogChangeEmailAddressBinding.viewModel = viewModel
        dialogChangeEmailAddressBinding.lifecycleOwner = this
        dialogChangeEmailAddressBinding.emailAddressEditText.setSelection(dialogChangeEmailAddressBinding.emailAddressEditText.text.length)
        dialogChangeEmailAddressBinding.changeView.setOnClickListener {
            Utils.hideKeyboard(it.context, it)
            viewModel.updateUserProfile()
        }
        dialogChangeEmailAddressBinding.cancelView.setOnClickListener {
            viewModel.initValues()
            hideAlertDialog()
        }
        showAlertDialog(v, resetDataAction)
    }

    private fun proceedToChangePassword() {
        showTwoButtonsAlertDialog(R.string.change_password_title, R.string.change_password_tnc, R.string.send, {
            // After CHANGE_PASSWORD completes, onApiCallFinished logs the user out.
            viewModel.changePassword()
        })
    }

    private fun proceedToLogOut() {
        val descriptionRes: Int?
        val positiveButtonAction: Runnable
        // With a pending order, confirming cancels it and the CANCEL_ORDER completion then logs
        // out. Otherwise the dialog has no description and confirming logs out at once.
        if (viewModel.isPendingOrderExists()) {
            descriptionRes = R.string.cancel_current_order_dialog_desc
            positiveButtonAction = Runnable {
                viewModel.cancelOrder()
            }
        } else {
            descriptionRes = null
            positiveButtonAction = Runnable {
                viewModel.logOut(true)
            }
        }
        showTwoButtonsAlertDialog(R.string.logout_title, descriptionRes, R.string.yes, positiveButtonAction, R.string.no)
    }

    private fun proceedToDeleteAccount() {
        // Deletion runs only after the user confirms; completion arrives as DELETE_ACCOUNT.
        showTwoButtonsAlertDialog(R.string.delete_account_title, R.string.delete_account_tnc, R.string.ok_delete, {
            viewModel.deleteAccount()
        }, R.string.no)
    }

    override fun onApiCallFinished(apiCallName: ApiCallName) {
        super.onApiCallFinished(apiCallName)
        when (apiCallName) {
            ApiCallName.UPDATE_PROFILE -> {
                hideAlertDialog()
                finish()
            }
            // Both cases chain into logOut(true), whose LOG_OUT completion closes the screen
            // below.
            ApiCallName.CHANGE_PASSWORD,
            ApiCallName.CANCEL_ORDER -> {
                viewModel.logOut(true)
            }
            ApiCallName.DELETE_ACCOUNT -> {
                // The caller reads the result code to tell account deletion from log out.
                setResult(AppConstants.REQUEST_CODE_FOR_UPDATE_DELETE_DATA)
                finish()
            }
            ApiCallName.LOG_OUT -> {
                // Shows the toast, sets the log-out result code and closes; any other call name
                // gets only the base handling.
                showToast(R.string.after_logout_message)
                setResult(AppConstants.REQUEST_CODE_FOR_UPDATE_PROFILE_SIGIN_OUT)
                finish()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        // Unbinds, resets the view model and clears the shared error dialog before
        // super.onDestroy(). Nulling DialogUtils.errDialog keeps that shared reference from
        // outliving this activity.
        binding.unbind()
        viewModel.reset()
        DialogUtils.clearErrDialog()
        DialogUtils.errDialog = null
        super.onDestroy()
    }

}
