/*
 * Shows one saved payment card as a list row, with its masked number, whether it is the default,
 * its brand background and logo, and a click handler. The holder keeps only the row view and
 * rebinds it through the generated binding on every setBind call. Each bind sets the click
 * listeners again, so the ones from the previous item are replaced. The partner flag only changes
 * the number's font.
 */
package com.zensavan.claro.pay.funding.ui.adapters.holder

import android.annotation.SuppressLint
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.ItemAddFundCardBinding
import com.zensavan.claro.pay.funding.ui.items.CardResources

class CardHolder(private val view: View,
                         private val cardResources: CardResources,
                         private val listener: (CardItem) -> Unit):
    RecyclerView.ViewHolder(view){
    @SuppressLint("SetTextI18n")
    fun setBind(cardItem: CardItem, isClaroPartner: Boolean){
        val binding= ItemAddFundCardBinding.bind(view)
        // The number is masked with six asterisks followed by the card's last digits, so
        // lastDigits "1234" shows as "******1234".
        val numberCard = "******${cardItem.card.lastDigits}"
        binding.textViewCardDescription.text = numberCard

        // The radio is checked for any isDefault value other than the string "0".
        binding.radioBtn.isChecked = cardItem.isDefault!="0"
        binding.imageViewIcCard.background = cardResources.setBackgroundCard(cardItem.card)
        binding.imageViewIcCard.setImageDrawable( cardResources.getLogoBrand(cardItem.card))

        // The radio and the whole container both report the same item, so a tap anywhere on the
        // row reaches the listener.
        binding.radioBtn.setOnClickListener { listener(cardItem) }
        binding.cardContainer.setOnClickListener { listener(cardItem) }

        //Render claro partner branding
        if (isClaroPartner)
            binding.textViewCardDescription.typeface = ResourcesCompat.getFont(binding.root.context, R.font.amx_regular)
    }
}
