/*
 * Vertical linear layout manager whose canScrollVertically always returns false, blocking vertical
 * scrolling of the list.
 */
package com.talraVel.ui.shared.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class DisabledVerticalScrollLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
