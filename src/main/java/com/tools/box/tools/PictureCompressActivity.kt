package com.tools.box.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.tools.box.R

/** Re-encodes the picked image as a JPEG of the chosen quality; shows and saves it with both sizes. */
class PictureCompressActivity : PictureToolActivity() {
    private lateinit var quality: SeekBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        quality = findViewById(R.id.quality_bar)!!
        quality.visibility = View.VISIBLE
    }

    override fun process(image: Bitmap, size: Int) {
        val file = saveJpeg(image, quality.progress, "compress")
        resultImage.setImageBitmap(BitmapFactory.decodeFile(file.path))
        resultText.text = "质量 ${quality.progress}：原图 $size 字节，压缩后 ${file.length()} 字节\n已保存：${file.path}"
    }
}
