/*
 * Extends the OK dialog model with a cancel button: a label that defaults to the cancel_txt string
 * resource, and an optional Runnable. performCancelAction cancels the dialog first and then runs
 * the action, doing nothing more when no action is set.
 */
package com.talraVel.ui.shared.viewModel

import android.app.Dialog

import androidx.annotation.StringRes
import androidx.databinding.ObservableField

import com.talraVel.R
import com.talraVel.ui.utils.Utils

class OkCancelDialogViewModel(private val dialog: Dialog) : OkDialogViewModel(dialog) {
    val cancelActionText = ObservableField<String>()

    init {
        setCancelActionText(R.string.cancel_txt)
    }

    val cancelAction = ObservableField<Runnable?>()

    fun setCancelActionText(@StringRes resId: Int) {
        setCancelActionText(Utils.getString(resId))
    }

    fun setCancelActionText(cancelText: String) {
        cancelActionText.set(cancelText)
    }

    fun setCancelAction(action: Runnable) {
        cancelAction.set(action)
    }

    fun performCancelAction() {
        dialog.cancel()
        cancelAction.get()?.run()
    }
}
