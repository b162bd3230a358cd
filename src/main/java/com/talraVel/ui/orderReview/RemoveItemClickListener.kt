/*
 * Shows a yes/no dialog before a cart line is removed. The yes button carries a
 * ConfirmRemoveItemClickListener that performs the removal later, so this listener only builds the
 * dialog.
 */
package com.talraVel.ui.orderReview

import android.view.View
import com.talraVel.R
import com.talraVel.commons.ButtonResource
import com.talraVel.ui.dialog.ButtonData
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.landing.MainActivity
import com.dorreria.orderandpay.sdk.orders.models.OrderItem

/**
 * Adapter OrderReviewFragmentAdapter click listener.
 */
class RemoveItemClickListener(
    private val holder: OrderReviewFragmentAdapter.ViewHolder,
    private val orderItem: OrderItem?
) : View.OnClickListener {

    /**
     * Asks for confirmation before removing the item from the list.
     */
    override fun onClick(view: View) {
        val order = orderItem ?: return

        val buttons = ArrayList<ButtonData?>()
        // Passes this and the clicked view so that the confirm step can reach the fragment via
        // getHolderRef and the activity via the view's context.
        buttons.add(ButtonData(R.string.yes_remove, ButtonResource.YELLOW_BUTTON, ConfirmRemoveItemClickListener(order, this, view)))
        // No listener is given for the decline button.
        buttons.add(ButtonData(R.string.do_not_remove, ButtonResource.DARK_GREY_BUTTON))
        // The view's context must be a MainActivity to get its fragment manager.
        CustomLayoutDialogFragment.showMessageDialog((view.context as MainActivity).supportFragmentManager, R.string.remove_item, null, buttons)

    }

    /**
     * Exposes the holder so that the confirm listener can call the adapter's fragment.
     */
    internal fun getHolderRef(): OrderReviewFragmentAdapter.ViewHolder = holder
}
