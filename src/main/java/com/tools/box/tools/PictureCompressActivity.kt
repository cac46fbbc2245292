package com.tools.box.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.SeekBar
import com.tools.box.R

/** Re-encodes the picked image as a JPEG of the chosen quality; shows and saves it with both sizes. */
class PictureCompressActivity : PictureToolActivity(R.id.quality_bar) {
    override fun process(image: Bitmap, size: Int) {
        val quality = findViewById<SeekBar>(R.id.quality_bar)!!.progress
        val file = saveJpeg(image, quality, "compress")
        // Shows the JPEG read back from the saved file rather than the input image, so the effect
        // of the chosen quality is visible.
        resultImage.setImageBitmap(BitmapFactory.decodeFile(file.path))
        // size is the byte length of the picked file, and file.length() is the length of the saved
        // JPEG.
        resultText.text = "质量 $quality：原图 $size 字节，压缩后 ${file.length()} 字节\n已保存：${file.path}"
    }
}
