/*
 * Shows ServicesCategoryItem entries in a RecyclerView as a mix of category rows and service rows.
 * An entry with an empty id is a category row (view type 0); any other entry is a service row
 * (type 1). getItemViewType, onCreateViewHolder and onBindViewHolder all rely on that mapping.
 * Both kinds of row get the item, the shared HomeViewModel and the isClaroPartner flag through
 * data binding, and setItems replaces the whole list before refreshing every row.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.home.claro_pay.domain.ServicesCategoryItem
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.home.databinding.ItemCategoryServicesBinding
import com.zensavan.claro.pay.home.databinding.ItemServiceBinding

class PayServicesCategoryAdapter(
    val homeViewModel: HomeViewModel,
    val isClaroPartner: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: ArrayList<ServicesCategoryItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            CategoryViewHolder(
                ItemCategoryServicesBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else {
            PayServicesItemViewHolder(
                ItemServiceBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches the holder that onCreateViewHolder built for the same view type.
        when (getItemViewType(position)) {
            0 -> {
                (holder as CategoryViewHolder).bind(items[position])
            }
            1 -> {
                (holder as PayServicesItemViewHolder).bind(items[position])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The kind of row depends only on whether the id is empty. Rows appear in the order the
        // list was given, so category entries must already sit before their services.
        return if (items[position].id.isEmpty()) {
            0
        } else {
            1
        }
    }

    inner class PayServicesItemViewHolder(
        private val binding: ItemServiceBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemPayServices: ServicesCategoryItem) {
            binding.item = itemPayServices
            binding.viewModel = homeViewModel
            // The flag is fixed when the adapter is built, so every row it shows sees the same
            // value.
            binding.isClaroPartner = isClaroPartner
            binding.executePendingBindings()
        }
    }

    inner class CategoryViewHolder(
        private val binding: ItemCategoryServicesBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemPayServices: ServicesCategoryItem) {
            binding.item = itemPayServices
            binding.viewModel = homeViewModel
            binding.isClaroPartner = isClaroPartner
            binding.executePendingBindings()
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the passed list stay
     * hidden until setItems runs again.
     */
    fun setItems(itemPayServices: List<ServicesCategoryItem>) {
        items.clear()
        items.addAll(itemPayServices)
        notifyDataSetChanged()
    }

}
