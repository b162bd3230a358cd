/*
 * Describes each state of the product details action button: which icon is visible, the label, the
 * background and the text colour.
 */
package com.talraVel.commons

import android.graphics.drawable.Drawable
import com.talraVel.R
import com.talraVel.ui.utils.Utils

/**
 * Strings, drawables and colours are resolved once, when the enum is first loaded. Utils must be
 * able to read resources by then, and later configuration changes do not update these values.
 */
enum class ProductDetailsButtonStatus(
    val isAddedIcVisible: Boolean,
    val isCartIcVisible: Boolean,
    val buttonText: String,
    val buttonBG: Drawable,
    val color: Int

){
    DISABLED(false, false, Utils.getString(R.string.please_select_menu), Utils.getDrawable(R.drawable.flat_grey_button),
        Utils.getColor(R.color.disable_text_color)),
    ADD_TO_ORDER(false, true, Utils.getString(R.string.add_to_order), Utils.getDrawable(R.drawable.flat_yellow_button),
            Utils.getColor(R.color.heading_text_color)),
    TEMPORARY_ADDED(true, false, Utils.getString(R.string.product_added), Utils.getDrawable(R.drawable.flat_dark_grey_button),
        Utils.getColor(R.color.disable_text_color)),
    CHECK_OUT(false, false, Utils.getString(R.string.check_out_text), Utils.getDrawable(R.drawable.dialog_rounded_button_red),
            Utils.getColor(R.color.btn_txt_color_with_red_bg)),
    UPDATE_QUANTITY(false, false, Utils.getString(R.string.update_quantity), Utils.getDrawable(R.drawable.flat_yellow_button),
        Utils.getColor(R.color.heading_text_color)),
    UPDATE_CONTENT(false, false, Utils.getString(R.string.update_contents), Utils.getDrawable(R.drawable.flat_yellow_button),
        Utils.getColor(R.color.heading_text_color))
}
