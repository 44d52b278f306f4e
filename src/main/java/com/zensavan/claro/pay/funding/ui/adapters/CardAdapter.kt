/*
 * Adapter for the list of funding cards. setItems takes the list, fires the listener for the card
 * whose cardId matches the given token, and redraws all rows. selectItem marks one card as default
 * by cardId. Each bind passes the item and the partner flag to CardHolder.
 */
package com.zensavan.claro.pay.funding.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.ui.adapters.holder.CardHolder
import com.zensavan.claro.pay.funding.ui.items.CardResources

class CardAdapter(
    var isClaroPartner:Boolean = false,
    private val listener:(CardItem) -> Unit
): RecyclerView.Adapter<CardHolder>(){

    /**
     * This holds the very list passed to setItems, not a copy, so selectItem changes the caller's
     * CardItem objects.
     */
    private var cardItem: List<CardItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_add_fund_card, parent, false),
            CardResources(parent.context),
            listener
        )

    override fun getItemCount(): Int =
        cardItem.size

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.setBind(getItem(position), isClaroPartner)
    }

    private fun getItem(position: Int): CardItem = cardItem[position]

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<CardItem>, token : String) {
        cardItem = items
        // Every item whose cardId equals the token fires the listener, so duplicates fire more
        // than once and no match fires nothing. This happens before the redraw.
        for (defaultCard in items){
            if (token == defaultCard.cardId){
                listener(defaultCard)
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(cardBase: CardItem) {
        // For cards A, B and C, selecting B sets isDefault to "0", "1", "0". A cardBase that
        // matches no cardId leaves every card at "0".
        for(item in cardItem){
            item.isDefault = "0"
            if (cardBase.cardId == item.cardId) {
                item.isDefault = "1"
            }
        }
        notifyDataSetChanged()
    }
}
