/*
 * Exposes a dialog title and message as LiveData; bind always replaces the title but keeps the
 * earlier message when message is null.
 */
package com.talraVel.ui.dialog

import androidx.lifecycle.MutableLiveData
import com.talraVel.ui.base.BaseViewModel

class DialogViewModel: BaseViewModel() {
    val dialogTitle = MutableLiveData<String>()
    val dialogMessage = MutableLiveData<String>()

    fun bind(title: String, message: String? = null) {
        dialogTitle.value = title
        if (message != null) {
            dialogMessage.value = message
        }
    }
}
