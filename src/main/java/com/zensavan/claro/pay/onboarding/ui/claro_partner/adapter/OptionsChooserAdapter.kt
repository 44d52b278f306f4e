/*
 * Shows a list of options with at most one marked as chosen: a click stores the option's id in
 * selectedOption and passes it to itemClickListener, and each bind derives the row's checked flag
 * from that id. Changing the selection or the list redraws every row.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.onboarding.databinding.ItemOptionSelectorBinding
import com.zensavan.claro.pay.onboarding.domain.model.OptionChooser
import kotlin.properties.Delegates

class OptionsChooserAdapter(
    val itemClickListener: (Int) -> Unit
) : RecyclerView.Adapter<OptionsChooserAdapter.OptionChooserHolder>() {

    private val listOptions = mutableListOf<OptionChooser>()

    /**
     * -1 means nothing is selected; every assignment, even of the same id, redraws all rows, so
     * going from 2 to 5 binds row 5 checked and row 2 unchecked.
     */
    var selectedOption: Int by Delegates.observable(-1) { _, _, newValue ->
        notifyDataSetChanged()
    }

    fun setList(newList: List<OptionChooser>) {
        // The adapter keeps its own list, so later adds or removals on newList do not show here
        // until setList is called again.
        listOptions.clear()
        listOptions.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionChooserHolder {
        val binding = ItemOptionSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionChooserHolder(binding)
    }

    override fun getItemCount(): Int = listOptions.size

    override fun onBindViewHolder(holder: OptionChooserHolder, position: Int) {
        holder.bind(listOptions[position])
    }

    inner class OptionChooserHolder(val binding: ItemOptionSelectorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemOption: OptionChooser) {

            itemView.setOnClickListener {
                // The selection is set before the callback runs, so the listener already sees the
                // new selectedOption.
                selectedOption = itemOption.id
                itemClickListener(itemOption.id)
            }

            // Writes the checked state into the model object itself, and the layout then reads it
            // from the bound item.
            itemOption.isChecked = (selectedOption == itemOption.id)

            binding.itemOption = itemOption
            // Applies the binding at once so a recycled row does not briefly show the previous
            // item's values.
            binding.executePendingBindings()
        }
    }

}
