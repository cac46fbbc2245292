/*
 * The processing step of a picture tool: it draws on a mutable copy of the bitmap it is handed, so
 * the bitmap it was given stays as it was.
 */
package com.tools.box.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.EditText
import com.tools.box.R

/** Draws the typed text onto the picked image near its bottom left; shows and saves the result. */
class PictureWaterActivity : PictureToolActivity(R.id.water_text) {
    override fun process(image: Bitmap, size: Int) {
        val marked = image.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // Sizes follow the width. A 200-pixel-wide image gets 25-pixel text, with its baseline
            // 10 pixels in from the left and 190 pixels down.
            textSize = marked.width / 8f
            setShadowLayer(2f, 1f, 1f, Color.BLACK)
        }
        Canvas(marked).drawText(findViewById<EditText>(R.id.water_text)!!.text.toString(), marked.width / 20f, marked.height - marked.width / 20f, paint)
        val file = saveJpeg(marked, 90, "water")
        resultImage.setImageBitmap(marked)
        resultText.text = "已保存：${file.path}"
    }
}
