/*
 * Shows the loading_overlay layout in a plain Dialog stretched over the whole window with a
 * transparent background. showLoadingSpinner creates a new instance on each call, adds it under a
 * fixed tag and returns it, and the caller keeps that fragment to dismiss it later.
 */
package com.talraVel.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.talraVel.R

/**
 * Full-screen loading overlay shown as a dialog, so it also covers other dialogs. It cannot be
 * cancelled; its owner dismisses it when loading ends.
 */
class LoadingDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(requireActivity().layoutInflater.inflate(R.layout.loading_overlay, null))
        // Replacing the default dialog background with transparent lets the overlay layout decide
        // what shows through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // MATCH_PARENT in both directions makes the window fill the screen instead of wrapping its
        // content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    companion object {
        private const val TAG = "LoadingDialogFragment"

        /**
         * Shows a new spinner and returns it. The show is committed allowing state loss, like the
         * dismissAllowingStateLoss its callers use.
         */
        fun showLoadingSpinner(fragmentManager: FragmentManager): LoadingDialogFragment {
            val dialog = LoadingDialogFragment()
            // Each call adds another fragment under the same tag, so two calls give two spinners,
            // and each must be dismissed on its own.
            dialog.isCancelable = false
            fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss()
            return dialog
        }
    }
}
