/*
 * Shows one image per row, with each row given as an Int drawable resource id. Each row inflates
 * item_sucursal and sets its image view from that id.
 */
package com.zensavan.claro.pay.funding.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.funding.R

class CorresponsaliasAdapter(
    private var listCorresponsalias: List<Int> = emptyList()
) : RecyclerView.Adapter<CorresponsaliasAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sucursal, parent, false)
        return ViewHolder(itemView)
    }
    /**
     * This only replaces the list reference and makes no notify call, so the caller must trigger
     * any redraw.
     */
    fun setCorresponsalias(listCorresponsalias: List<Int>){
        this.listCorresponsalias = listCorresponsalias
    }

    override fun getItemCount(): Int = listCorresponsalias.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listCorresponsalias[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once per holder. The cast throws ClassCastException if
         * corresponsalia_iv is not an AppCompatImageView.
         */
        private val corresponsalia = itemView.findViewById(R.id.corresponsalia_iv) as AppCompatImageView

        /**
         * Inside with(), this is the Int itself, which is passed directly to setImageResource as a
         * resource id.
         */
        fun bind(itemCategory: Int) = with(itemCategory) {
            corresponsalia.setImageResource(this)
        }
    }
}
