/*
 * Shows a Divider row in a RecyclerView: from builds the holder, and bind passes each Divider to
 * the generated layout binding.
 */
package com.zensavan.claro.pay.ticket.common_components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.ticket.common_components.dto.Divider
import com.zensavan.claro.pay.ticket.databinding.ItemDividerBinding

class DividerViewHolder(private val view:ItemDividerBinding): RecyclerView.ViewHolder(view.root) {
    companion object{
        fun from(parent: ViewGroup):DividerViewHolder{
            // attachToRoot is false because RecyclerView attaches item views itself; parent only
            // supplies the layout params.
            val root = ItemDividerBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            return DividerViewHolder(root)
        }
    }

    fun bind(divider: Divider){
        view.data = divider
    }
}
