/*
 * Shows the available payment methods as a single-choice list. A tap stores the row's position in
 * selectionItem, whose observer rebinds all rows so only that position is marked selected, and
 * then hands the PaymentMethod to listenerMethod.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.utilsclaro.claro_partner.domain.PaymentMethod
import com.zensavan.claro.pay.utilsclaro.databinding.ItemPaymentMethodPartnerBinding

import kotlin.properties.Delegates

class PaymentMethodAdapter(val listenerMethod : (paymentMethod: PaymentMethod) -> Unit)
    : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodHolder>()
{

    /**
     * Stores an adapter position, not an id; -1 means no row is selected. setList leaves it
     * unchanged, so after new data the same index stays marked, whichever item now sits there.
     */
    var selectionItem : Int by Delegates.observable(-1){
        _, _, _ ->
        notifyDataSetChanged()
    }
    private var listPaymentMethod : MutableList<PaymentMethod> = mutableListOf()

    fun setList(newList : List<PaymentMethod>){
        listPaymentMethod.clear()
        listPaymentMethod.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodHolder {
        return PaymentMethodHolder(ItemPaymentMethodPartnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        )
    }

    override fun getItemCount(): Int {
        return listPaymentMethod.size
    }

    override fun onBindViewHolder(holder: PaymentMethodHolder, position: Int) {
        holder.bind(listPaymentMethod[position])
    }

    inner class PaymentMethodHolder(
        val binding: ItemPaymentMethodPartnerBinding
    )
        : RecyclerView.ViewHolder(binding.root)
    {

        fun bind(item : PaymentMethod){
            itemView.setOnClickListener {
                // adapterPosition is read at tap time, so it gives the row's current index even if
                // the holder was bound at another position.
                selectionItem = adapterPosition
                listenerMethod(item)
            }

            binding.apply {
                itemPaymentMethod = item
                // Compares with this holder's position: when selectionItem is 2, only the holder
                // at index 2 gets isSelected true.
                isSelected = selectionItem == adapterPosition
            }
        }

    }

}
