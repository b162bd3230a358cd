/*
 * Shows an AlertDialog whose view is inflated with data binding and tied to its own
 * OrderCurbSideDialogViewModel. The top button defers to onTopButtonClicked: a first valid click
 * only hides the keyboard, and a confirming click parses the entered value as an Int, posts it to
 * the activity-scoped OrderTypeViewModel, then closes the dialog. The bottom button dismisses
 * without posting, and onDestroy unbinds the layout.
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
import com.talraVel.databinding.DialogCurbeSidePickLayoutBinding
import com.talraVel.ui.orderType.OrderTypeViewModel
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.utils.Utils

class OrderCurbeSideDialogFragment : DialogFragment() {
    private var dialogBinding: DialogCurbeSidePickLayoutBinding? = null
    /**
     * Created with the fragment instance rather than through a ViewModelProvider, so the entered
     * value lives only as long as this fragment object.
     */
    private val viewModel = OrderCurbSideDialogViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let { it1 ->
            val builder = AlertDialog.Builder(it1)
            dialogBinding = DataBindingUtil.inflate(requireActivity().layoutInflater, R.layout.dialog_curbe_side_pick_layout, null, false)
            dialogBinding?.root?.let { view -> builder.setView(view) }
            dialogBinding?.viewModel = viewModel
            dialogBinding?.dialogTopButton?.setOnClickListener {
                if (viewModel.onTopButtonClicked()) {
                    activity?.let {
                        // Taken from the activity's ViewModel store, so the hosting screen sees
                        // the same instance and receives the event.
                        val sharedViewModel: OrderTypeViewModel = ViewModelProviders.of(it).get(OrderTypeViewModel::class.java)
                        // postValue delivers on the main thread later; for example input "07"
                        // posts 7.
                        sharedViewModel.curbSideNumberFinishEvent.postValue(LiveEvent(viewModel.dialogNumberInputValue.toInt()))
                        dismiss()
                    }?: throw Exception("Invalid Activity")

                } else {
                    // Reached on the first valid click and on any click with invalid input; the
                    // dialog stays open.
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
        // Unbinding and nulling the binding stops it from holding views after the fragment is
        // destroyed.
        dialogBinding?.unbind()
        dialogBinding = null
    }

    companion object {
        private var TAG = "OrderCurbeSideDialogFragment"
        fun newInstance() = OrderCurbeSideDialogFragment()
        fun showOrderTypeDialog(fragmentManager: FragmentManager) {
            val orderTypeDialog = newInstance()
            orderTypeDialog.show(fragmentManager, TAG)
        }
    }
}
