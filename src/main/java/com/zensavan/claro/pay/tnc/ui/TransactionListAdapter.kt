/*
 * Shows a list of TncItem entries, newest first, each wrapped in an ItemList row that also carries
 * a selection flag. Each row is bound through data binding with the adapter's edit flag, the view
 * model and the partner flag. Scroll callers pass their LinearLayoutManager so that fully visible
 * rows move from unread to read or open, and each change is saved through viewModel.updateItem.
 * Edit mode controls selection, and deleteItems hands the selected items to
 * viewModel.attemptDelete.
 */
package com.zensavan.claro.pay.tnc.ui

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.tnc.databinding.ItemTransactionChildBinding
import com.zensavan.claro.pay.tnc.viewmodel.TncViewModel
import com.obderia.sdk.core.domain.TncItem

class TransactionListAdapter(val viewModel: TncViewModel, var isClaroPartner: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<ItemList> = mutableListOf()

    /**
     * The incoming list is sorted in place, so the caller's own list ends up reordered by date,
     * descending.
     */
    fun setItems(list: MutableList<TncItem>) {
        items.clear()
        if (list.size > 1)
            list.sortByDescending { it.date }
        list.forEach {
            items.add(ItemList(it))
        }
        notifyDataSetChanged()
    }

    private lateinit var prefs: SharedPreferences
    var editable = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTransactionChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        prefs = parent.context.getSharedPreferences(parent.context.packageName, Context.MODE_PRIVATE)

        return TncItemViewHolder(binding)

    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses one layout, so onBindViewHolder only has to check for TncItemViewHolder.
        return 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TncItemViewHolder) {
            holder.bind(items[position])
        }
    }

    inner class TncItemViewHolder(
        private val binding: ItemTransactionChildBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(it: ItemList) {
            binding.item = it
            // The edit flag is read when a row is bound, which is why setEditMode rebinds
            // everything with notifyDataSetChanged.
            binding.showEdit = editable
            binding.viewModel = viewModel
            binding.isClaroPartner = isClaroPartner
        }

    }

    private fun maskAsRead(sIdx: Int, eIdx: Int) {
        if (items.isEmpty()) return
        // Positions come from the layout manager's completely visible range; subList's end is
        // exclusive, so eIdx + 1 includes the last visible row. A -1 position (no fully visible
        // row) is skipped by markReadItems before this is called.
        val span = items.subList(sIdx, eIdx + 1)
        val ids = span.mapNotNull { it.item }
        for (item in ids) {
            // Only unread items (0) become 1, so items already at 1 or 2 are neither changed nor
            // saved again.
            if (item.read == 0) {
                item.read = 1
                viewModel.updateItem(item)
            }
            TLog.d(
                "Mark",
                "mensaje ${item}.read"
            )

        }
    }

    private fun maskAsOpen(sIdx: Int, eIdx: Int) {
        // Both positions are -1 when no row is fully visible, and this check returns before
        // subList is called. For example, positions 3 and 4 cover rows 3..4.
        if (items.isEmpty() || sIdx < 0 || eIdx < 0) return
        val span = items.subList(sIdx, eIdx + 1)
        val ids = span.mapNotNull { it.item }
        for (item in ids) {
            // Read value 2 marks an item as opened. It is only set from 0, so it never replaces a
            // 1.
            if (item.read == 0) {
                item.read = 2
                viewModel.updateItem(item)
            }
            TLog.d(
                "Mark",
                "mensaje ${item}.read"
            )

        }

    }

    fun markReadItems(layoutManager: LinearLayoutManager) {
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()

        if (first < 0 || last < 0) return
        maskAsRead(first, last)

    }

    fun markOpenItems(layoutManager: LinearLayoutManager) {
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()

        maskAsOpen(first, last)


    }

    /**
     * The secondary constructor wraps a TncItem with no subject and starts it unselected.
     */
    class ItemList(
        val subject: String?,
        var selected: Boolean,
        val item: TncItem?

    ) {
        constructor(item: TncItem) : this(null, false, item)
    }

    fun deleteItems() {
        // Rows without a TncItem are dropped, so only real selected items reach attemptDelete.
        val seleccionados = items.filter { it.selected && it.item != null }.mapNotNull { it.item }
        viewModel.attemptDelete(seleccionados)
    }

    fun setEditMode(edit: Boolean) {
        editable = edit
        if (!edit) {//limpio la selección
            // Clearing the selections on leaving edit mode stops old choices from carrying into a
            // later deleteItems call.
            items.forEach { it.selected = false }
        }
        notifyDataSetChanged()
    }
}
