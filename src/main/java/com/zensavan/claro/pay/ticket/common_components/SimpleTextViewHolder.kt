/*
 * Displays one SimpleText row: from inflates ItemSimpleTextBinding without attaching it, and bind
 * sets the text model each time the holder is reused.
 */
package com.zensavan.claro.pay.ticket.common_components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.ticket.common_components.dto.SimpleText
import com.zensavan.claro.pay.ticket.databinding.ItemSimpleTextBinding

class SimpleTextViewHolder(private val view: ItemSimpleTextBinding) : RecyclerView.ViewHolder(view.root){
    companion object{
        fun from(parent:ViewGroup) : SimpleTextViewHolder{
            val root = ItemSimpleTextBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return SimpleTextViewHolder(root)
        }
    }

    fun bind(simpleText: SimpleText){
        // The layout reads its fields from this model; the holder keeps no other state.
        view.data = simpleText
    }
}
