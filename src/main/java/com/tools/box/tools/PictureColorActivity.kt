/*
 * Builds a palette from the picked image and adds one TextView per swatch, coloured with that
 * swatch and showing its hex code. Earlier swatches are removed first.
 */
package com.tools.box.tools

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.TextView
import androidx.palette.graphics.Palette
import com.tools.box.R

/** Shows the picked image's main colours as swatches, each with its hex value. */
class PictureColorActivity : PictureToolActivity() {
    override fun process(image: Bitmap, size: Int) {
        resultImage.setImageBitmap(image)
        val swatches = findViewById<ViewGroup>(R.id.swatches)!!
        swatches.removeAllViews()
        for (swatch in Palette.from(image).generate().swatches) {
            swatches.addView(TextView(this).apply {
                // Masks off alpha so the hex has six RGB digits; 0xFF3366CC prints as #3366CC.
                text = String.format("#%06X", swatch.rgb and 0xFFFFFF)
                setBackgroundColor(swatch.rgb)
                setTextColor(swatch.bodyTextColor)
                setPadding(24, 24, 24, 24)
            })
        }
    }
}
