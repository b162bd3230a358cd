/*
 * Validates a two-character number entered through data binding and runs a two-click confirm flow.
 * Setting the input recomputes inputValid, and onTopButtonClicked first latches inputFinished,
 * then returns true on the next click.
 */
package com.talraVel.ui.dialog.orderTypeDialog

import androidx.databinding.Bindable
import com.talraVel.BR
import com.talraVel.ui.base.BaseObservableViewModel

class OrderCurbSideDialogViewModel: BaseObservableViewModel() {

    @get:Bindable
    var dialogNumberInputValue: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dialogNumberInputValue)
            // For example "07" and "12" are valid, while "7", "00" and "123" are not.
            inputValid = value.length == 2 && value != "00"
        }

    @get:Bindable
    var inputValid: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.inputValid)
        }

    @get:Bindable
    var inputFinished: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.inputFinished)
        }

    // A click with valid input marks it finished; a later click confirms it.
    fun onTopButtonClicked() = if (inputFinished) {
        true
    } else {
        if (inputValid) {
            // Nothing here resets inputFinished, so once set every later click returns true.
            inputFinished = true
        }
        false
    }

}
