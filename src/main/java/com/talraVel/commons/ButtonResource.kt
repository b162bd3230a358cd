/*
 * Each constant pairs a drawable resource id for the button's background with a colour resource id
 * for its text.
 */
package com.talraVel.commons

import com.talraVel.R

/**
 * Background and text colour of a button in the generic message dialog.
 */
enum class ButtonResource(val background: Int, val textColor: Int) {
    YELLOW_BUTTON(R.drawable.dialog_rounded_button_yellow, R.color.heading_text_color),
    DARK_GREY_BUTTON(R.drawable.dialog_rounded_button_dark_grey, R.color.colorWhite)
}
