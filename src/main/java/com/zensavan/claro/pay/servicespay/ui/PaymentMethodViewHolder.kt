/*
 * Binds one card item in the payment-method list and sends taps on both the row layout and its
 * radio button to the same callback, while the checked state is set separately through setSelect.
 */
package com.zensavan.claro.pay.servicespay.ui

import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.claro_core.SelectableViewHolder
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.servicespay.databinding.ItemPaymentMethodBinding

class PaymentMethodViewHolder(
    val binding: ItemPaymentMethodBinding
) : RecyclerView.ViewHolder(binding.root), SelectableViewHolder {
    fun onBind(data: CardItem, onClick: () -> Unit) {
        binding.item = data
        binding.layout_2.setOnClickListener {
            onClick()
        }
        binding.radioBtn.setOnClickListener {
            onClick()
        }
    }

    override fun setSelect(isSelect: Boolean) {
        binding.radioBtn.isChecked = isSelect
    }
}
