/*
 * Animates views in two ways: it rotates a view between 0 and 180 degrees over 300 ms, and it
 * grows or shrinks a view's layout height on each animation frame. expandView measures the view
 * first, starts it at 1 px and ends at WRAP_CONTENT. collapseView uses the view's existing
 * measured height and ends by hiding it. Without an explicit duration, both scale the length of
 * the animation with the view's height.
 */
package com.talraVel.ui.utils

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

class AnimationUtils {

    companion object {

        /**
         * Animates the "rotation" property linearly from the given angle, whatever the view's
         * current rotation is, so callers choose the start angle.
         */
        fun createRotateAnimator(target: View, from: Float, to: Float): ObjectAnimator {
            val animator = ObjectAnimator.ofFloat(target, "rotation", from, to)
            animator.duration = 300
            animator.interpolator = LinearInterpolator()
            return animator
        }

        fun rotateToDownside(view: View) {
            createRotateAnimator(view, 180f, 0f).start()
        }

        fun rotateToUpside(view: View) {
            createRotateAnimator(view, 0f, 180f).start()
        }

        fun expandView(
            view: View,
            duration: Long? = null,
            listener: Animation.AnimationListener? = null
        ) {
            view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val measuredHeight = view.measuredHeight

            // Starting at 1 px keeps the view collapsed when it turns visible, until the first
            // frame grows it.
            view.layoutParams.height = 1
            view.visibility = View.VISIBLE

            val animation = object : Animation() {
                override fun applyTransformation(
                    interpolatedTime: Float,
                    t: Transformation
                ) {
                    // On the last frame the height switches to WRAP_CONTENT so the view can follow
                    // later content changes; before that the height is scaled, e.g. 400 px at 0.5
                    // gives 200 px.
                    view.layoutParams.height =
                        if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                        else (measuredHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }

            // Without an explicit duration, animate at roughly one millisecond per dp of height
            if (duration != null)
                animation.duration = duration
            else
                animation.duration = (measuredHeight / view.context.resources.displayMetrics.density).toInt()
                    .toLong()

            if (listener != null)
                animation.setAnimationListener(listener)

            view.startAnimation(animation)
        }

        fun collapseView(view: View) {
            // Takes the height from the last measure pass without remeasuring, so a view that was
            // never measured collapses instantly with a duration of 0.
            val measuredHeight = view.measuredHeight

            val animation: Animation = object : Animation() {
                override fun applyTransformation(
                    interpolatedTime: Float,
                    t: Transformation
                ) {
                    if (interpolatedTime == 1f) {
                        // The final frame removes the view from the layout with GONE instead of
                        // setting its height to 0.
                        view.visibility = View.GONE
                    } else {
                        // The height shrinks linearly, e.g. 400 px at 0.25 gives 400 - 100 = 300
                        // px.
                        view.layoutParams.height =
                            measuredHeight - (measuredHeight * interpolatedTime).toInt()
                        view.requestLayout()
                    }
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }

            // The height in dp is used as milliseconds, e.g. 600 px at density 2.0 gives 300 ms.
            animation.duration =
                (measuredHeight / view.context.resources.displayMetrics.density).toInt().toLong()
            view.startAnimation(animation)
        }
    }
}
