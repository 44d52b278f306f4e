/*
 * Builds a fixed list of menu entries from an array resource of nested typed arrays and shows each
 * entry as an icon-and-label row. Clicking a row reports that entry's id. The list is read once in
 * the constructor and does not change afterwards.
 */
package com.zensavan.claro.pay.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.claro_core.common.utils.TLog

class MenuItemsAdapter(
    context: Context, private val listener: (id: Int) -> Unit
) : RecyclerView.Adapter<MenuItemsAdapter.ItemHolder>() {

    companion object {
        private const val TAG = "MenuItemsAdapter"

        /**
         * These are positions inside each nested typed array: the first element is the item id,
         * the second the icon, and the third the label resource.
         */
        private const val idIdx = 0
        private const val iconIdx = 1
        private const val labelIdx = 2
    }

    private val items = arrayListOf<Item>()

    init {
        val ta = context.resources.obtainTypedArray(R.array.pay_menu_items)
        TLog.d(TAG, "items count: ${ta.length()}")
        for (i in 0 until ta.length()) {
            val twa =
                context.resources.obtainTypedArray(ta.getResourceId(i, 0))
            items.add(
                Item(
                    id = twa.getResourceId(idIdx, 0),
                    icon = twa.getResourceId(iconIdx, 0),
                    label = twa.getResourceId(labelIdx, 0)
                )
            )
            // Each nested array is recycled before the next one is opened, and the outer one after
            // the loop.
            twa.recycle()
        }
        ta.recycle()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.pay_menu_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.icon)
        holder.label.setText(item.label)
        // The click callback receives the item id.
        holder.itemView.setOnClickListener { listener(item.id) }
    }

    data class Item(
        val id: Int, val icon: Int, val label: Int
    )

    class ItemHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The views are looked up once per holder, not on every bind.
         */
        val icon = v.findViewById<AppCompatImageView>(R.id.icon)
        val label = v.findViewById<AppCompatTextView>(R.id.label)
    }
}
