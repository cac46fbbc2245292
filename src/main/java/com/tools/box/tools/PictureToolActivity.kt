package com.tools.box.tools

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tools.box.R
import java.io.File
import java.io.FileOutputStream

/**
 * The picture tools' shared screen: the pick button gets an image from the gallery, which is read
 * and handed to [process]; [saveJpeg] keeps a result in the app's pictures folder. The control
 * that a tool reads, if any, is shown.
 */
abstract class PictureToolActivity(private val controlId: Int? = null) : AppCompatActivity() {
    protected lateinit var resultImage: ImageView
    protected lateinit var resultText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picture_tool)
        resultImage = findViewById(R.id.result_image)!!
        resultText = findViewById(R.id.result_text)!!
        // Only the subclass's own control is made visible.
        controlId?.let { findViewById<View>(it)!!.visibility = View.VISIBLE }
        findViewById<View>(R.id.pick_button)!!.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Results for other requests, a cancelled pick, or a result without a URI are ignored.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || uri == null) {
            return
        }
        // The whole file is read into memory so that its byte length can be reported as size and
        // the image decoded from the same bytes.
        val bytes = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The decoder returns null for data it cannot read as an image. The user gets a toast and
        // process is not called.
        if (image == null) {
            Toast.makeText(this, "无法读取这张图片", Toast.LENGTH_SHORT).show()
            return
        }
        process(image, bytes.size)
    }

    /** Works on the picked image; size is the length of its file in bytes. */
    protected abstract fun process(image: Bitmap, size: Int)

    /** Writes the image as a JPEG of the given quality to the app's pictures folder. */
    protected fun saveJpeg(image: Bitmap, quality: Int, name: String): File {
        // The millisecond in the name keeps successive saves from replacing each other. Two saves
        // in the same millisecond would share a name.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${name}_${System.currentTimeMillis()}.jpg")
        // use closes the stream even if compress throws.
        FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return file
    }

    companion object {
        private const val PICK_IMAGE = 1
    }
}
