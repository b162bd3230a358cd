package com.talraVel.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.talraVel.R
import java.util.Calendar

/**
 * Dialog that allows user to select date
 */
class DatePickerDialogFragment : DialogFragment() {

    companion object {
        private var TAG = "DatePickerDialogFragment"

        /**
         * Creates a new instance of the dialog
         */
        fun newInstance() = DatePickerDialogFragment()

        /**
         * Helper function for shorter presentation of the dialog
         */
        fun showDatePicker(
            fragmentManager: FragmentManager,
            listener: DatePickerDialog.OnDateSetListener? = null,
        ): DatePickerDialogFragment {
            val dialog = newInstance()
            dialog.show(fragmentManager, TAG)
            // The listener is assigned after show(), which only commits the transaction, so it is
            // set before the button can be pressed. It is not saved in the arguments and is lost
            // if the fragment is recreated.
            dialog.listener = listener
            return dialog
        }
    }

    /**
     * Callback that gets invoked when a date is selected by the user. It does not get invoked when user
     * cancels an action.
     */
    var listener: DatePickerDialog.OnDateSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        activity?.let { dialogActivity ->
            val cal = Calendar.getInstance()
            val builder = AlertDialog.Builder(dialogActivity)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_date_picker, null)

            val monthPicker: NumberPicker = view.findViewById(R.id.picker_month)
            val yearPicker: NumberPicker = view.findViewById(R.id.picker_year)

            with(monthPicker) {
                minValue = 1
                maxValue = 12
                // Calendar.MONTH is zero-based, the picker shows 1..12
                value = cal.get(Calendar.MONTH) + 1
            }

            with(yearPicker) {
                // Year is kept as two digits: in 2024 the picker spans 24..49, so listeners
                // receive a two-digit year and must add 2000 themselves.
                val currentYear = cal.get(Calendar.YEAR) - 2000
                minValue = currentYear
                maxValue = currentYear + 25
                value = currentYear
            }

            builder.setView(view)
                // Add action button
                .setPositiveButton(R.string.set) { _, _ ->
                    listener?.onDateSet(null, yearPicker.value, monthPicker.value, 0)
                }
                .setNegativeButton(R.string.cancel_txt) { _, _ ->
                    dismiss()
                }
            builder.create()
        } ?: throw Throwable("Activity cannot be null")
}
