/*
 * Lists correspondents in rows, handing the click listener to each holder when it is created and
 * leaving binding to the holder's setBind. The adapter keeps its own list of items; setItems
 * replaces all of them and redraws the whole list.
 */
package com.zensavan.claro.pay.withdrawal.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.withdrawal.R
import com.zensavan.claro.pay.withdrawal.ui.adapter.viewholder.CorrespondentHolder
import com.obderia.sdk.core.domain.Correspondent

class CorrespondentAdapter(
    private val listener: (Correspondent) -> Unit
) : RecyclerView.Adapter<CorrespondentHolder>() {

    private val list: MutableList<Correspondent> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CorrespondentHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_correspondents, parent, false)
        return CorrespondentHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return list.size

    }

    override fun onBindViewHolder(holder: CorrespondentHolder, position: Int) {
        holder.setBind(getItem(position))
    }
    private fun getItem(position: Int): Correspondent {
        return list[position]
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the adapter until
     * setItems is called again.
     */
    fun setItems(items: List<Correspondent>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

}
