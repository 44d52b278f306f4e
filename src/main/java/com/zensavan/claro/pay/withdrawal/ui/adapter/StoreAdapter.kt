/*
 * Turns withdrawal correspondents into a sectioned list. The first header is followed by stores
 * with withDrawalForm 1 or 3, and the second header by stores with form 2 or 3, so a form-3 store
 * appears in both sections. setList builds this flat list once, and getItemViewType maps each
 * entry to 0, 1 or 2. onCreateViewHolder picks the holder for that type, and onBindViewHolder
 * relies on the same mapping when it casts the entry.
 */
package com.zensavan.claro.pay.withdrawal.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.withdrawal.ui.adapter.viewholder.StoreHeaderViewHolder
import com.zensavan.claro.pay.withdrawal.ui.adapter.viewholder.StoreItemViewHolder
import com.obderia.sdk.core.domain.CorrespondentWithdrawal

class StoreAdapter(
    private val mListener: PerformClickStoreItem
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listStores: MutableList<StoreDataItem> = mutableListOf()

    fun setList(listParam: List<CorrespondentWithdrawal>) {
        listStores.clear()
        listStores = addHeader(listParam).toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Returns true for either header and false for a store row; position must be within the
     * current list.
     */
    fun isHeaderOrItem(position: Int): Boolean {
        return (listStores[position] is StoreDataItem.FirstHeader || listStores[position] is StoreDataItem.SecondHeader)
    }

    /**
     * A section whose filter matches nothing is left out along with its header. Example: forms [1,
     * 2, 3] give [FirstHeader, form 1, form 3, SecondHeader, form 2, form 3], six entries; forms
     * [2] give [SecondHeader, form 2].
     */
    private fun addHeader(listParam: List<CorrespondentWithdrawal>): List<StoreDataItem> {
        val firstGroupItems = listParam.filter {
            it.withDrawalForm == 1 || it.withDrawalForm == 3
        }.let {
            if (it.isNotEmpty()) {
                // Null shortName, logoPath and serviceHours become empty strings in each row's
                // copy, not in the input objects.
                listOf(StoreDataItem.FirstHeader)
                    .plus(it.map { withdrawal ->
                        StoreDataItem.StoreItem(
                            withdrawal.copy(
                                name = withdrawal.name,
                                shortName = withdrawal.shortName ?: "",
                                logoPath = withdrawal.logoPath ?: "",
                                status = withdrawal.status,
                                serviceHours = withdrawal.serviceHours ?: "",
                                typeOfCode = withdrawal.typeOfCode,
                                withDrawalForm = withdrawal.withDrawalForm
                            ),
                        )
                    })
            } else emptyList()
        }

        val secondGroupItems = listParam.filter {
            it.withDrawalForm == 2 || it.withDrawalForm == 3
        }.let {
            if (it.isNotEmpty()) {
                listOf(StoreDataItem.SecondHeader)
                    .plus(it.map { withdrawal ->
                        StoreDataItem.StoreItem(
                            withdrawal.copy(
                                name = withdrawal.name,
                                shortName = withdrawal.shortName ?: "",
                                logoPath = withdrawal.logoPath ?: "",
                                status = withdrawal.status,
                                serviceHours = withdrawal.serviceHours ?: "",
                                typeOfCode = withdrawal.typeOfCode,
                                withDrawalForm = withdrawal.withDrawalForm
                            ).apply {
                                // Second-section copies get typeOfCode -1, while first-section
                                // copies keep the store's value, so a form-3 store carries a
                                // different typeOfCode in each section.
                                typeOfCode = -1
                            }
                        )
                    })
            } else emptyList()
        }
        return firstGroupItems + secondGroupItems
    }


    /**
     * View types come only from getItemViewType: 0 and 1 build the two header holders, and 2
     * builds a store holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> StoreHeaderViewHolder.from(parent, 0)
            1 -> StoreHeaderViewHolder.from(parent, 1)
            2 -> StoreItemViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemCount(): Int = listStores.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StoreItemViewHolder -> {
                // The cast holds because only StoreItem entries get view type 2 and so a
                // StoreItemViewHolder. The click callback is set again on every bind because
                // holders are reused.
                val content = listStores[position] as StoreDataItem.StoreItem
                holder.binding.setPerfomClickItem(mListener)
                holder.bind(content.store)
            }

            is StoreHeaderViewHolder -> {
                holder.bind()
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (listStores[position]) {
            is StoreDataItem.FirstHeader -> 0
            is StoreDataItem.SecondHeader -> 1
            is StoreDataItem.StoreItem -> 2
        }
    }

    /**
     * Store holders get their own recycle hook after the default one, while header holders get
     * only the default.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is StoreItemViewHolder) holder.onViewRecycled(holder)
    }

    /**
     * Headers have fixed negative ids, and a store entry takes its id from the store, so a form-3
     * store yields two entries with the same id.
     */
    sealed class StoreDataItem {
        abstract val id: Int

        data class StoreItem(val store: CorrespondentWithdrawal) : StoreDataItem() {
            override val id = store.id
        }

        object FirstHeader : StoreDataItem() {
            override val id = -1
        }

        object SecondHeader : StoreDataItem() {
            override val id = -2
        }
    }
}
