/*
 * Fills RecyclerView rows from item_discern with each recognition result's name and its score as a
 * percentage, reading the held list at every bind.
 */
package com.ralrobex.scanlibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tools.box.R
import com.ralrobex.scanlibrary.bean.DiscernInfoBean
import java.util.Locale

/** One row per recognition result: its name and its score in percent. */
class DiscernAdapter(private val context: Context, private val list: List<DiscernInfoBean>) :
    RecyclerView.Adapter<DiscernAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.discern_name)!!
        val score: TextView = view.findViewById(R.id.discern_score)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_discern, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = list[position].name
        // Scales the 0-to-1 score by 100 and prints one decimal with a literal percent sign, so
        // 0.8734 gives "87.3%"; Locale.ROOT keeps the decimal point a dot.
        holder.score.text = String.format(Locale.ROOT, "%.1f%%", list[position].score * 100)
    }
}
