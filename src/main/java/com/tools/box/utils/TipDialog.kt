/*
 * The message view is bound in init, so setMessage works before or after show. Confirm passes on
 * the message currently shown and then dismisses.
 */
package com.tools.box.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.tools.box.R

/** Shows a message and a button that closes it; cancelling it otherwise reports onCancel. */
class TipDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var listener: TipDialogListener? = null
    private val message: TextView

    init {
        setContentView(R.layout.dialog_tip)
        message = findViewById(R.id.tip_message)!!
        findViewById<View>(R.id.tip_confirm)!!.setOnClickListener {
            listener?.onConfirm(message.text.toString())
            dismiss()
        }
        // dismiss does not fire this listener, so a confirm tap reports only onConfirm. Only a
        // cancel, such as the back key, reaches onCancel.
        setOnCancelListener { listener?.onCancel() }
    }

    fun setMessage(str: String) {
        message.text = str
    }

    fun setListener(listener: TipDialogListener) {
        this.listener = listener
    }

    interface TipDialogListener {
        fun onCancel()
        fun onConfirm(txt: String)
    }
}
