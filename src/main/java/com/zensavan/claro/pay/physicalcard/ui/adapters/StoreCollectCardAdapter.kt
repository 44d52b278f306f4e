/*
 * Shows store logos as cards, loading each logo with Picasso and using an error drawable when
 * loading fails. onBindViewHolder sets the spacing around each card from its position in groups of
 * three. The middle card of each group gets spacers on both sides. A final card that starts a new
 * group gets a right spacer.
 */
package com.zensavan.claro.pay.physicalcard.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.ItemStoreCollectCardBinding
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.domain.PStore

class StoreCollectCardAdapter(private val listener: (String) -> Unit): RecyclerView.Adapter<StoreCollectCardAdapter.StoreCollectCardHolder>() {

    /**
     * Scratch values that are recomputed on every bind, so they hold meaning only during
     * onBindViewHolder.
     */
    private var positionValue = 0
    private val list: MutableList<PStore> = arrayListOf()
    private var positionList = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreCollectCardHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_store_collect_card, parent, false)
        return StoreCollectCardHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: StoreCollectCardHolder, position: Int) {
        // The binding is created again from the holder's view on each bind rather than kept in the
        // holder.
        val itemStoreTypeAccountBinding = ItemStoreCollectCardBinding.bind(holder.itemView)
        holder.setBind(itemStoreTypeAccountBinding, getItem(position))
        // Derived from the row position, cycling 1, 2, 0.
        positionValue = (position + 1) % 3
        positionList = position + 1
        if (positionValue == 3) {
            positionValue = 0
        }
        // Every second row in each cycle of three gets spacing on both sides.
        if (positionValue == 2) {
            itemStoreTypeAccountBinding.spaceLeft.visibility = View.VISIBLE
            itemStoreTypeAccountBinding.spaceRight.visibility = View.VISIBLE
        } else {
            itemStoreTypeAccountBinding.spaceLeft.visibility = View.GONE
            itemStoreTypeAccountBinding.spaceRight.visibility = View.GONE
        }
        // positionList is the one-based row position; the last row gets right spacing when it starts a cycle.
        if (positionList == list.size && positionValue == 1) {
            itemStoreTypeAccountBinding.spaceRight.visibility = View.VISIBLE
        } else {
            positionList++
        }
    }

    private fun getItem(position: Int): PStore = list[position]

    fun setItems(items: List<PStore>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    inner class StoreCollectCardHolder(private val view: View, private val listener: (String) -> Unit): RecyclerView.ViewHolder(view) {

        fun setBind(itemStoreTypeAccountBinding: ItemStoreCollectCardBinding, store: PStore) {
            // Picasso loads the logo asynchronously into the card image and shows
            // ic_error_comercio if the load fails.
            Picasso.get()
                .load(store.logoPath)
                .error(R.drawable.ic_error_comercio)
                .into(itemStoreTypeAccountBinding.ivStoreLogo)
        }

    }
}
