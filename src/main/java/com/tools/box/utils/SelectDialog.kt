/*
 * Fills the list from the sound-name array resource and pre-checks selectedIndex. position keeps
 * the most recently tapped row, so confirm can report it together with the field's current text.
 */
package com.tools.box.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import com.tools.box.R

/**
 * Chooser of the wooden fish's sound and floating text. Tapping a sound reports it with the text as
 * it stands; confirming reports both and closes.
 */
class SelectDialog(context: Context, text: String?, selectedIndex: Int) : Dialog(context, R.style.dialog) {
    private var listener: SelectListener? = null
    /**
     * Starts at selectedIndex. Opened at 2 and confirmed with no tap, the dialog reports 2; after
     * row 0 is tapped, both onSelected and onConfirmed report 0.
     */
    private var position = selectedIndex

    init {
        setContentView(R.layout.dialog_select)
        val textInput = findViewById<EditText>(R.id.select_text)!!
        // A null text leaves the field empty.
        textInput.setText(text)
        val list = findViewById<ListView>(R.id.select_list)!!
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice,
            context.resources.getStringArray(R.array.muyu_sounds))
        list.setItemChecked(selectedIndex, true)
        list.setOnItemClickListener { _, _, pos, _ ->
            position = pos
            listener?.onSelected(textInput.text.toString(), pos)
        }
        findViewById<View>(R.id.select_confirm)!!.setOnClickListener {
            listener?.onConfirmed(textInput.text.toString(), position)
            dismiss()
        }
    }

    fun setSelectListener(listener: SelectListener) {
        this.listener = listener
    }

    interface SelectListener {
        fun onSelected(txt: String?, pos: Int)
        fun onConfirmed(txt: String?, pos: Int)
    }
}
