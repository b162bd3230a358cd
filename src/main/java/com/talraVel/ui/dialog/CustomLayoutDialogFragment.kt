/*
 * Builds the app's generic dialog through the companion show helpers, which set the title,
 * message, buttons and listener on a new fragment and then show it. onCreateDialog inflates the
 * layout, binds a DialogViewModel with the title and message, and hides the empty parts. It then
 * fills a RecyclerView with one view per non-null ButtonData. A tap runs that button's own
 * listener, then the position listener, then dismisses the dialog.
 */
package com.talraVel.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.commons.ButtonResource
import com.talraVel.databinding.ButtonItemOnlyBinding
import com.talraVel.databinding.DialogGenericLayoutBinding
import com.talraVel.ui.utils.Utils

/**
 * Message dialog on dialog_generic_layout: a title, an optional message and a list of buttons.
 * Each button runs its listener, if any, and closes the dialog. A dialog with no buttons, or shown
 * with the cross icon, can also be closed with back or a tap outside; otherwise a button must be
 * chosen. Like the other dialogs, the listeners are not kept if the fragment is recreated.
 */
class CustomLayoutDialogFragment : DialogFragment() {

    /**
     * Told the position of the button chosen in a dialog from [showDefaultButtonListDialog].
     */
    interface ButtonPositionClickListener {
        /**
         * position is the index among the non-null buttons; for showDefaultButtonListDialog it
         * equals the index into names, since none of those entries are null.
         */
        fun onButtonClicked(position: Int)
    }

    /**
     * Kept so onDestroy can unbind it; null before onCreateDialog runs and after onDestroy.
     */
    private var dialogBinding: DialogGenericLayoutBinding? = null
    private var title: String = ""
    private var message: String? = null
    /**
     * May hold nulls, which are dropped when the adapter is built. Example: [A, null, B] shows two
     * buttons, and B reports position 1.
     */
    private var buttons: List<ButtonData?> = emptyList()
    private var buttonPositionClickListener: ButtonPositionClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the fragment has no activity.
        activity?.let { dialogActivity ->
            val builder = AlertDialog.Builder(dialogActivity)
            val binding = DialogGenericLayoutBinding.inflate(requireActivity().layoutInflater)
            dialogBinding = binding
            binding.viewModel = DialogViewModel().apply { bind(title, message) }
            // Runs the pending binding now instead of on a later pass, so the content is filled in
            // before the dialog is built.
            binding.executePendingBindings()
            // An empty title hides the title view; the message-only helpers pass an empty title,
            // so they show just the message.
            binding.dialogTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
            // Both null and empty messages hide the message view.
            binding.dialogMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.buttonListRv.layoutManager = LinearLayoutManager(dialogActivity)
            // Nulls are removed here, so adapter positions count only real buttons.
            binding.buttonListRv.adapter = ButtonListAdapter(buttons.filterNotNull())
            builder.setView(binding.root)
            return builder.create()
        } ?: throw Throwable("Activity cannot be null")
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogBinding?.unbind()
        dialogBinding = null
    }

    private fun onButtonClicked(position: Int, button: ButtonData, view: View) {
        // Dismissal allows state loss, so a tap after the host has saved its state does not throw.
        button.clickListener?.onClick(view)
        buttonPositionClickListener?.onButtonClicked(position)
        dismissAllowingStateLoss()
    }

    private inner class ButtonListAdapter(private val items: List<ButtonData>) :
        RecyclerView.Adapter<ButtonListAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ButtonItemOnlyBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ButtonItemOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val button = items[position]
            with(holder.binding.itemButton) {
                text = button.buttonTxt
                setBackgroundResource(button.buttonRes.background)
                setTextColor(ContextCompat.getColor(context, button.buttonRes.textColor))
                // adapterPosition is read at click time; it is RecyclerView.NO_POSITION (-1) if
                // the item is no longer in the adapter.
                setOnClickListener { onButtonClicked(holder.adapterPosition, button, it) }
            }
        }
    }

    companion object {
        private const val TAG = "CustomLayoutDialogFragment"

        private fun show(
            fragmentManager: FragmentManager,
            title: String,
            message: String?,
            buttons: List<ButtonData?>?,
            showCrossIcon: Boolean,
            listener: ButtonPositionClickListener? = null
        ): CustomLayoutDialogFragment {
            val dialog = CustomLayoutDialogFragment()
            dialog.title = title
            dialog.message = message
            dialog.buttons = buttons ?: emptyList()
            dialog.buttonPositionClickListener = listener
            // Example: showMessageDialog with two buttons and showCrossIcon false gives false, so
            // a button must be tapped. Cancelling any cancelable dialog calls neither listener.
            dialog.isCancelable = showCrossIcon || dialog.buttons.isEmpty()
            // The fields are set before show, so onCreateDialog, which runs after the transaction,
            // already sees them.
            dialog.show(fragmentManager, TAG)
            return dialog
        }

        /**
         * Resolves the resource ids through Utils.getString; a null messageRes gives a dialog with
         * no message.
         */
        fun showMessageDialog(
            fragmentManager: FragmentManager,
            titleRes: Int,
            messageRes: Int?,
            buttons: List<ButtonData?>? = null,
            showCrossIcon: Boolean = false
        ): CustomLayoutDialogFragment = show(
            fragmentManager, Utils.getString(titleRes), messageRes?.let { Utils.getString(it) }, buttons, showCrossIcon
        )

        fun showMessageDialog(
            fragmentManager: FragmentManager,
            title: String,
            message: String?,
            buttons: List<ButtonData?>? = null,
            showCrossIcon: Boolean = false
        ): CustomLayoutDialogFragment = show(fragmentManager, title, message, buttons, showCrossIcon)

        /**
         * A dialog with only the message.
         */
        fun showMessageDialog(fragmentManager: FragmentManager, message: String): CustomLayoutDialogFragment =
            show(fragmentManager, "", message, null, true)

        /**
         * Same as the message-only showMessageDialog: no title, no buttons, and cancelable.
         */
        fun showDialog(fragmentManager: FragmentManager, message: String): CustomLayoutDialogFragment =
            showMessageDialog(fragmentManager, message)

        /**
         * The title is the app's error string; with no buttons, the dialog is closed by back or a
         * tap outside.
         */
        fun showErrorMessageDialog(fragmentManager: FragmentManager, message: String): CustomLayoutDialogFragment =
            show(fragmentManager, Utils.getString(R.string.error), message, null, true)

        /**
         * One button per name; the listener is told the position of the one chosen.
         */
        fun showDefaultButtonListDialog(
            fragmentManager: FragmentManager,
            title: String,
            names: List<String>,
            listener: ButtonPositionClickListener
        ): CustomLayoutDialogFragment = show(
            fragmentManager, title, null, names.map { ButtonData(it, ButtonResource.YELLOW_BUTTON) }, true, listener
        )
    }
}
