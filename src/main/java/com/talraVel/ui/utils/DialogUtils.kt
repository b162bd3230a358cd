/*
 * Builds and shows AlertDialogs. Plain error and alert dialogs go through showAlertDialog, which
 * dismisses the previously tracked dialog in errDialog before showing and storing a new one.
 * One-button and two-button dialogs inflate a layout and bind it to a dialog view model that holds
 * the texts and click actions, then show the dialog. Each overload that takes string resource IDs
 * resolves them and delegates to its String overload, and a null optional ID becomes an empty
 * string.
 */
package com.talraVel.ui.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.talraVel.R
import com.talraVel.databinding.DialogOkCancelBinding
import com.talraVel.databinding.DialogWithOneButtonBinding
import com.talraVel.ui.shared.viewModel.OkCancelDialogViewModel
import com.talraVel.ui.shared.viewModel.OkDialogViewModel

object DialogUtils {

    /**
     * Holds the dialog most recently shown by showAlertDialog and is replaced on each call; the
     * one-button and two-button dialogs are never stored here.
     */
    var errDialog: AlertDialog? = null

    /**
     * Applies CustomDialogTheme and returns the dialog without showing it; in this object only the
     * two-button dialog is built through here.
     */
    fun getCustomAlertDialog(context: Context): AlertDialog {
        return AlertDialog.Builder(context, R.style.CustomDialogTheme).create()
    }

    fun showErrDialog(context: Context, messageStringId: Int){
        showErrDialog(context, context.getString(messageStringId))
    }

    fun showErrDialog(context: Context, message: String) {
        // The title always comes from R.string.error.
        showAlertDialog(context, message, context.getString(R.string.error))
    }
    
    fun showAlertDialog(context: Context, messageStringId: Int, titleStringId: Int){
        showAlertDialog(
            context,
            context.getString(messageStringId),
            context.getString(titleStringId)
        )
    }

    fun showAlertDialog(context: Context, message: String, title: String = "") {

        // Dismissing the earlier dialog first stops error dialogs from stacking on top of each
        // other.
        clearErrDialog()

        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)

        errDialog = alertDialog.show()
    }

    fun showOneButtonAlertDialog(
        context: Context,
        titleTextId: Int? = null,
        messageTextId: Int,
        okButtonTextId: Int? = null,
        okButtonClickAction: Runnable? = null
        ): AlertDialog {
        // A null title ID or button ID becomes an empty string, while the message ID is required.
        return showOneButtonAlertDialog(
            context,
            if (titleTextId == null) "" else context.getString(titleTextId),
            context.getString(messageTextId),
            if (okButtonTextId == null) "" else context.getString(okButtonTextId),
            okButtonClickAction
        )
    }

    fun showOneButtonAlertDialog(
        context: Context,
        titleText: String = "",
        messageText: String,
        buttonText: String = "",
        buttonClickAction: Runnable? = null
    ): AlertDialog {

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_with_one_button, null)
        val binding = DialogWithOneButtonBinding.bind(dialogView)

        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setView(dialogView)

        // The view model receives the dialog itself, and every binding in this layout shares this
        // single instance.
        val dialogViewModel = OkDialogViewModel(alertDialog)
        dialogViewModel.setTitleText(titleText)
        dialogViewModel.setMessageText(messageText)
        dialogViewModel.setOkActionText(buttonText)
        if (buttonClickAction != null) dialogViewModel.setOkAction(buttonClickAction)

        binding.dialogViewModel = dialogViewModel
        // The included title and message layout has its own binding, so it needs the view model
        // assigned separately.
        binding.layoutTitleMessage.dialogViewModel = binding.dialogViewModel
        alertDialog.show()
        return alertDialog
    }

    fun showTwoButtonsAlertDialog(
        context: Context,
        titleTextId: Int? = null,
        messageTextId: Int? = null,
        okButtonTextId: Int,
        okButtonClickAction: Runnable,
        cancelButtonTextId: Int? = null,
        cancelButtonClickAction: Runnable? = null
    ) {
        showTwoButtonsAlertDialog(
            context,
            if (titleTextId == null) "" else context.getString(titleTextId),
            if (messageTextId == null) "" else context.getString(messageTextId),
            context.getString(okButtonTextId),
            okButtonClickAction,
            if (cancelButtonTextId == null) "" else context.getString(cancelButtonTextId),
            cancelButtonClickAction
        )
    }

    fun showTwoButtonsAlertDialog(
        context: Context,
        titleText: String = "",
        messageText: String,
        okButtonText: String,
        okButtonClickAction: Runnable,
        cancelButtonText: String = "",
        cancelButtonClickAction: Runnable? = null
    ) {

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_ok_cancel, null)
        val binding = DialogOkCancelBinding.bind(dialogView)

        val alertDialog = getCustomAlertDialog(context)
        alertDialog.setView(dialogView)

        val dialogViewModel = OkCancelDialogViewModel(alertDialog)
        dialogViewModel.setTitleText(titleText)
        dialogViewModel.setMessageText(messageText)
        dialogViewModel.setOkActionText(okButtonText)
        dialogViewModel.setOkAction(okButtonClickAction)
        // A blank cancel text, such as the empty string from a null ID, leaves the view model's
        // cancel text unset.
        if (!cancelButtonText.isBlank())
            dialogViewModel.setCancelActionText(cancelButtonText)
        if (cancelButtonClickAction != null)
            dialogViewModel.setCancelAction(cancelButtonClickAction)

        binding.dialogViewModel = dialogViewModel
        // Each included layout binding needs the same view model set on it, or its buttons and
        // texts would not be bound.
        binding.layoutOkCancel.dialogViewModel = binding.dialogViewModel
        binding.layoutTitleMessage.dialogViewModel = binding.dialogViewModel

        alertDialog.show()
    }

    /**
     * Dismisses the dialog only while it is showing; errDialog keeps its reference afterwards.
     */
    fun clearErrDialog() {
        if (null != errDialog) {
            if (errDialog?.isShowing == true) {
                errDialog?.dismiss()
            }
        }
    }
}
