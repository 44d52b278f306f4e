/*
 * Adapter for Correspondent rows. setItems copies the given items into a list the adapter owns and
 * redraws every row. Each bind passes the item and the partner flag to CorrespondentHolder, which
 * also receives the click listener when it is created.
 */
package com.zensavan.claro.pay.funding.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.ui.adapters.holder.CorrespondentHolder
import com.obderia.sdk.core.domain.Correspondent

class CorrespondentAdapter(
    var isClaroPartner: Boolean,
    private val listener: (Correspondent) -> Unit
): RecyclerView.Adapter<CorrespondentHolder>(){

    /**
     * Because the items are copied in, later changes to the caller's list are not shown until
     * setItems is called again.
     */
    private val list = mutableListOf<Correspondent>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CorrespondentHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_correspondents, parent, false), listener)

    override fun getItemCount(): Int = list.size


    override fun onBindViewHolder(holder: CorrespondentHolder, position: Int) {
        holder.setBind(getItem(position), isClaroPartner)
    }

    private fun getItem(position: Int): Correspondent = list[position]

    fun setItems(items: List<Correspondent>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }
}
