/*
 * Each button tap asks ZXing for a bit matrix of the field's text at 512 by 512, turns that matrix
 * into an ARGB bitmap pixel by pixel and puts it in the image view; nothing is kept between taps.
 */
package com.tools.box.tools

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.tools.box.R

/** Makes a QR code of the typed text; an empty text only toasts. */
class QRCodeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code)
        val input = findViewById<EditText>(R.id.qr_input)!!
        val image = findViewById<ImageView>(R.id.qr_image)!!
        findViewById<View>(R.id.qr_button)!!.setOnClickListener {
            val text = input.text.toString()
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The UTF-8 hint makes non-ASCII text encode as UTF-8 bytes.
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512,
                mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
            // The array is filled row by row, as createBitmap expects. Index 513 in a 512-wide
            // matrix is x 1, y 1; set modules become black and all others white.
            val pixels = IntArray(matrix.width * matrix.height) {
                if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE
            }
            image.setImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
        }
    }
}
