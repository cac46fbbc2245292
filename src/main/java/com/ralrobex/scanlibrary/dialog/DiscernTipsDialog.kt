/*
 * Shows a recognition result in a dialog, either as a list or as plain text, next to an image
 * loaded from a file path. The constructor inflates the layout and caches its views, so either
 * show method can be called once the dialog exists. showDiscernResult shows the list and hides the
 * text area and copy button. showWordResult does the reverse and fills copyText, which the copy
 * button's handler puts on the clipboard.
 */
package com.ralrobex.scanlibrary.dialog

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tools.box.R
import com.ralrobex.scanlibrary.adapter.DiscernAdapter
import com.ralrobex.scanlibrary.bean.DiscernInfoBean
import com.ralrobex.scanlibrary.bean.WordInfoBean

class DiscernTipsDialog(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {

    private var discernImage: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var wordsScrollView: NestedScrollView? = null
    private var wordsText: TextView? = null
    private var copyButton: TextView? = null
    /**
     * Holds the text the copy button puts on the clipboard. Only showWordResult sets it, so it
     * stays empty until that method runs.
     */
    private var copyText: String = ""

    private var context: Context? = null

    init {
        // Stored before initViews runs, because inflation and the later Glide calls read this
        // field.
        this.context = context
        initViews()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.discerntips_dialog_layout, null)
        setContentView(view)

        recyclerView = view.findViewById(R.id.dialog_discern_list)
        copyButton = view.findViewById(R.id.copy_tv)
        wordsScrollView = view.findViewById(R.id.words_scroll_view)
        wordsText = view.findViewById(R.id.words_tv)
        discernImage = view.findViewById(R.id.discern_img)

        copyButton?.setOnClickListener {
            copyText(it)
        }
    }

    private fun copyText(view: View) {
        // Sets the clipboard's text to copyText and then shows a short toast.
        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.text = copyText
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * 显示识别结果列表和图片
     */
    fun showDiscernResult(dataList: ArrayList<DiscernInfoBean>, path: String){
        recyclerView?.visibility = View.VISIBLE
        wordsScrollView?.visibility = View.GONE
        copyButton?.visibility = View.GONE

        recyclerView?.layoutManager = LinearLayoutManager(getContext())
        recyclerView?.adapter = DiscernAdapter(getContext(), dataList)
        // Loads the image at path into the same view that showWordResult also uses.
        Glide.with(context!!).load(path).into(discernImage!!)
    }


    /**
     * 显示文字识别结果和图片
     */
    fun showWordResult(wordData: WordInfoBean, path: String){
        recyclerView?.visibility = View.GONE
        copyButton?.visibility = View.VISIBLE
        wordsScrollView?.visibility = View.VISIBLE

        val sb = StringBuilder()
        // Joins each result's words with a trailing newline, so "ab" and "cd" give "ab\ncd\n". A
        // null words_result leaves both the text view and copyText empty.
        wordData.words_result?.forEach {
            sb.append(it.words + "\n")
        }
        copyText = sb.toString()
        wordsText?.setText(sb.toString())
        Glide.with(context!!).load(path).into(discernImage!!)
    }

}
