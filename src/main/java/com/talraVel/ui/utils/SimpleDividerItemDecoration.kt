/*
 * getItemOffsets reserves the divider's height below each row but the last, and onDraw paints the
 * line into exactly that reserved gap.
 */
package com.talraVel.ui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R

/**
 * Draws a one-pixel line below every row of a vertical list except the last.
 */
class SimpleDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * In pixels, not dp, so the line stays one pixel thick on every screen density.
     */
    private val dividerHeight = 1
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.divider_color)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // NO_POSITION (-1) for a view being removed falls outside the range, so such a view gets
        // no gap.
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        // With five items lastPosition is 4, so positions 0 to 3 get a 1-pixel bottom offset; with
        // no adapter the range is empty.
        outRect.set(0, 0, 0, if (position in 0 until lastPosition) dividerHeight else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) !in 0 until lastPosition) continue
            // The child's bottom plus its bottom margin is where the offset reserved in
            // getItemOffsets begins.
            val top = (child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin).toFloat()
            canvas.drawRect(left, top, right, top + dividerHeight, paint)
        }
    }
}
