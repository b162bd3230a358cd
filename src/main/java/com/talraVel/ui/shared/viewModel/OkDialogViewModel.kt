/*
 * Holds observable title, message and OK button text, plus an optional OK Runnable, for a dialog.
 * Each text can be set from a string resource resolved through Utils.getString or from a plain
 * string. All fields stay null until set. performOkAction cancels the dialog first, then runs the
 * action if one is set.
 */
package com.talraVel.ui.shared.viewModel

import android.app.Dialog

import androidx.annotation.StringRes
import androidx.databinding.ObservableField

import com.talraVel.ui.utils.Utils

open class OkDialogViewModel(private val dialog: Dialog) {
    val titleText = ObservableField<String?>()
    val messageText = ObservableField<String?>()
    val okActionText = ObservableField<String?>()
    val okAction = ObservableField<Runnable?>()

    fun setTitleText(@StringRes resId: Int) {
        setTitleText(Utils.getString(resId))
    }

    fun setTitleText(_titleText: String) {
        titleText.set(_titleText)
    }

    fun setMessageText(@StringRes resId: Int) {
        setMessageText(Utils.getString(resId))
    }

    fun setMessageText(_messageText: String) {
        messageText.set(_messageText)
    }

    fun setOkActionText(@StringRes resId: Int) {
        setOkActionText(Utils.getString(resId))
    }

    fun setOkActionText(_okActionText: String) {
        okActionText.set(_okActionText)
    }

    fun setOkAction(action: Runnable) {
        okAction.set(action)
    }

    fun performOkAction() {
        dialog.cancel()
        okAction.get()?.run()
    }
}
