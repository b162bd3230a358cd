package com.talraVel.ui.dialog.orderTypeDialog

import androidx.databinding.Bindable
import com.talraVel.BR
import com.talraVel.ui.base.BaseObservableViewModel

class OrderTypeDialogViewModel : BaseObservableViewModel() {

    @get:Bindable
    var dialogNumberInputValue = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dialogNumberInputValue)
            // Valid only for exactly three characters not starting with "0" and not "100", so
            // "123" passes while "012", "12" and "1234" fail.
            inputValid = value.length == 3 && !value.startsWith("0") && !value.equals("100")
        }

    @get:Bindable
    var inputValid = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.inputValid)
        }

    @get:Bindable
    var inputFinished = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.inputFinished)
        }

    /**
     * <h1>onTopButtonClicked</h1>
     * Handles the top button click events
     * @return a Boolean indicating if the dialog should be closed or not... true if allowed to close, false if should stay visible
     * */
    fun onTopButtonClicked(): Boolean {
        return when {
            // The first valid click only marks input finished and keeps the dialog open; a second
            // click then closes it.
            inputFinished -> true
            inputValid -> {
                inputFinished = true; false
            }
            else -> false
        }
    }
}
