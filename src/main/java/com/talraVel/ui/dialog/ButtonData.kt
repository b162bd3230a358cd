package com.talraVel.ui.dialog

import android.view.View
import com.talraVel.commons.ButtonResource
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

/**
 * Data class that holds button attributes (text, background resource, click listener)
 */
data class ButtonData(
    val buttonTxt: String,
    val buttonRes: ButtonResource = ButtonResource.YELLOW_BUTTON,
    val clickListener: View.OnClickListener? = null,
) {

    /**
     * Secondary constructor for the button data, with the text being a string resource
     */
    constructor(
        buttonTxtRes: Int, buttonRes: ButtonResource = ButtonResource.YELLOW_BUTTON,
        clickListener: View.OnClickListener? = null
    ) : this(
        DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(buttonTxtRes), buttonRes,
        clickListener
    )
}
