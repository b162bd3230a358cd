/*
 * Works like the curbside dialog but with OrderTypeDialogViewModel and its own layout. When
 * onTopButtonClicked returns true, the entered value is posted unchanged as a String to the
 * activity-scoped OrderTypeViewModel's tableNumberFinishEvent and the dialog closes; otherwise the
 * keyboard is hidden. The bottom button dismisses without posting, and onDestroy unbinds the
 * layout.
 */
package com.talraVel.ui.dialog.orderTypeDialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.talraVel.R
import com.talraVel.databinding.DialogOrderTypeLayoutBinding
import com.talraVel.ui.orderType.OrderTypeViewModel
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.utils.Utils

class OrderTypeDialogFragment : DialogFragment() {
    private var dialogBinding: DialogOrderTypeLayoutBinding? = null
    private val viewModel = OrderTypeDialogViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder needs the host activity as its context; with no activity attached this
        // throws instead of returning a dialog.
        activity?.let { it1 ->
            val builder = AlertDialog.Builder(it1)
            dialogBinding = DataBindingUtil.inflate(requireActivity().layoutInflater, R.layout.dialog_order_type_layout, null, false)
            // The inflated root becomes the AlertDialog's custom content; it is inflated with a
            // null parent because the dialog attaches it.
            dialogBinding?.root?.let { view -> builder.setView(view) }
            dialogBinding?.viewModel = viewModel
            dialogBinding?.dialogTopButton?.setOnClickListener {
                if (viewModel.onTopButtonClicked()) {
                    activity?.let {
                        val sharedViewModel: OrderTypeViewModel = ViewModelProviders.of(it).get(OrderTypeViewModel::class.java)
                        // Unlike the curbside dialog, the string is posted without converting it
                        // to a number.
                        sharedViewModel.tableNumberFinishEvent.postValue(LiveEvent(viewModel.dialogNumberInputValue))
                        dismiss()
                    }?: throw Exception("Invalid Activity")
                } else {
                    Utils.hideKeyboard(context, it)
                }
            }

            dialogBinding?.dialogBottomButton?.setOnClickListener {
                dismiss()
            }

            return builder.create()
        }?: throw Throwable("Activity cannot be null")
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogBinding?.unbind()
        dialogBinding = null
    }

    companion object {
        /**
         * The tag is the name under which show registers the dialog with the FragmentManager, and
         * it differs from the curbside dialog's tag.
         */
        private var TAG = "OrderTypeDialogFragment"
        fun newInstance() = OrderTypeDialogFragment()
        fun showOrderTypeDialog(fragmentManager: FragmentManager) {
            val orderTypeDialog = newInstance()
            orderTypeDialog.show(fragmentManager, TAG)
        }
    }
}
