/*
 * Binds a Promotion row together with an optional TicketDetailAdapter.Actions callback. The layout
 * binding receives both values, and this holder sets no listeners itself.
 */
package com.zensavan.claro.pay.ticket.common_components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.ticket.common_components.dto.Promotion
import com.zensavan.claro.pay.ticket.databinding.ItemOptionPromotionsBinding
import com.zensavan.claro.pay.ticket.ui.ticket.TicketDetailAdapter

class PromotionViewHolder(private val view: ItemOptionPromotionsBinding) : RecyclerView.ViewHolder(view.root){

    companion object {
        fun from(parent: ViewGroup):PromotionViewHolder{
            val root = ItemOptionPromotionsBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            return PromotionViewHolder(root)
        }
    }

    fun bind(promotion: Promotion, actions: TicketDetailAdapter.Actions?) {
        view.apply {
            data = promotion
            // actions may be null and is assigned anyway, so a reused holder drops the previous
            // row's callback instead of keeping it.
            action = actions
        }
    }
}
