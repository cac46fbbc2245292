/*
 * Scrolls the text from the "inputText" extra leftward across the screen at a constant speed, one
 * pass every 6 seconds, forever.
 */
package com.tools.box

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Shows the text handed over in "inputText" scrolling across the screen, again and again. */
class TextLoopActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_loop)
        val text = findViewById<TextView>(R.id.loop_text)!!
        text.text = intent.getStringExtra("inputText")
        // Starts one parent width right of the text's laid-out spot and ends shifted left by the
        // text's own width, so the text enters from the right and leaves to the left before
        // repeating; there is no vertical move.
        val scroll = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        scroll.duration = 6000
        scroll.interpolator = LinearInterpolator()
        scroll.repeatCount = Animation.INFINITE
        text.startAnimation(scroll)
    }
}
