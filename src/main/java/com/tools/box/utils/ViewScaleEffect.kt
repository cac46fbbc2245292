package com.tools.box.utils

import android.view.MotionEvent
import android.view.View

/** Shrinks a view a little while it is pressed and restores it on release; clicks still go through. */
class ViewScaleEffect {
    /**
     * Replaces any touch listener already on the view.
     */
    fun applyTo(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> scale(v, 0.92f)
                // CANCEL also restores the size, for when the gesture is taken away from the view.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scale(v, 1f)
            }
            // Returning false lets the view's own touch handling run, so clicks still fire.
            false
        }
    }

    private fun scale(view: View, factor: Float) {
        view.scaleX = factor
        view.scaleY = factor
    }
}
