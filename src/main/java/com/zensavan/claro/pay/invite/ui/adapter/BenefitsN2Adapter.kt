/*
 * Shows the text of each Section in a list, one TextView per row. The list starts empty and is
 * replaced as a whole by setItems, which redraws every row.
 */
package com.zensavan.claro.pay.invite.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.invite.R
import com.obderia.sdk.core.domain.Section

class BenefitsN2Adapter : RecyclerView.Adapter<BenefitsN2Adapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var listBenefits : List<Section> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_benefit_n2, parent,false)
        )
    }

    override fun getItemCount() = listBenefits.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listBenefits[position])
    }

    fun setItems(list:List<Section>){
        this.listBenefits = list
        notifyDataSetChanged()
    }


    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Looked up once when the holder is created and reused on every rebind.
         */
        val tvBenefit: TextView = itemView.findViewById(R.id.txtInvitationBenefit)
        fun bind(item:Section){
            tvBenefit.text = item.text
        }
    }
}
