/*
 * Hosts a touch drawing board whose strokes build up in one Path; the clear button resets that
 * path and redraws.
 */
package com.tools.box.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tools.box.R

/** A drawing board: finger strokes draw lines; the clear button empties it. */
class DrawActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_draw)
        val board = findViewById<DrawView>(R.id.draw_board)!!
        findViewById<View>(R.id.clear_button)!!.setOnClickListener { board.clear() }
    }

    /** The board: the strokes are kept as one path and drawn. */
    class DrawView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
        /**
         * All strokes share one path and one paint, so every stroke is a black 8-pixel line and
         * the whole path is redrawn on each draw.
         */
        private val path = Path()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeWidth = 8f
        }

        /**
         * Down starts a new subpath at the touch point, and each move extends it with a straight
         * segment; other actions only redraw. Returning true claims the gesture, so later move
         * events keep arriving.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
                MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            }
            invalidate()
            return true
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawPath(path, paint)
        }

        fun clear() {
            path.reset()
            invalidate()
        }
    }
}
