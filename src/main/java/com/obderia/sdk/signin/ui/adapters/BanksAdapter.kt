package com.obderia.sdk.signin.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.signin.databinding.ItemBanksListBinding
import kotlin.properties.Delegates

class BanksAdapter(private val onBankSelected: (position: Int)  -> Unit) :
    RecyclerView.Adapter<BanksHolder>() {

    /**
     * Assigning a new list redraws every row; selectedPosition is not reset, so it may point past
     * the end of a shorter list.
     */
    var banks by Delegates.observable(emptyList<AwsBank>()) { _, _, _ ->
        notifyDataSetChanged()
    }
    private var selectedPosition = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BanksHolder {
        val binding = ItemBanksListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BanksHolder(binding)
    }

    override fun getItemCount(): Int {
        return banks.size
    }

    override fun onBindViewHolder(holder: BanksHolder, position: Int) {
        holder.bind(banks[position], selectedPosition) { onSelectedPosition(it) }
    }

    /**
     * Null until a row is tapped; otherwise the bank at the last tapped index, or null if that
     * index is past the end of the current list.
     */
    val selectedBank get() = banks.getOrNull(selectedPosition)

    /**
     * Redraws all rows so that only the newly tapped row shows the checked box.
     */
    private fun onSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
        onBankSelected(position)
    }

}
