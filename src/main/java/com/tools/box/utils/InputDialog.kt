/*
 * Builds the dialog from its layout in init and routes each button tap to the optional listener
 * given through setListener before closing; with no listener set, the buttons only close it.
 */
package com.tools.box.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import com.tools.box.R

/** A text field with cancel and confirm; confirm hands over the text as typed. Both close it. */
class InputDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var listener: InputListener? = null

    init {
        setContentView(R.layout.dialog_input)
        val input = findViewById<EditText>(R.id.input_text)!!
        // Only this button reports onCancel; closing the dialog with the back key reaches no
        // listener method.
        findViewById<View>(R.id.input_cancel)!!.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        findViewById<View>(R.id.input_confirm)!!.setOnClickListener {
            listener?.onConfirm(input.text.toString())
            dismiss()
        }
    }

    fun setListener(listener: InputListener) {
        this.listener = listener
    }

    interface InputListener {
        fun onCancel()
        fun onConfirm(txt: String)
    }
}
