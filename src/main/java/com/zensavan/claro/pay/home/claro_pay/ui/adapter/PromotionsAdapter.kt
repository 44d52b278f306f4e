/*
 * Shows promotion banners in a RecyclerView and reports taps on a banner to the listener given at
 * construction. Each row is inflated from item_promo. bind attaches a view binding to the row,
 * sets the click handler and loads the banner image with Picasso. setItems swaps the list
 * reference and refreshes all rows.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.home.R
import com.zensavan.claro.pay.home.claro_pay.domain.PromotionItem
import com.zensavan.claro.pay.home.databinding.ItemPromoBinding
import com.squareup.picasso.Picasso

class PromotionsAdapter(
    private var promotions: List<PromotionItem>,
    private var listener: (PromotionItem) -> Unit
) : RecyclerView.Adapter<PromotionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemPromotion =
            LayoutInflater.from(parent.context).inflate(R.layout.item_promo, parent, false)
        return ViewHolder(itemPromotion)
    }

    fun setItems(list: List<PromotionItem>) {
        // Keeps the passed list by reference instead of copying it.
        this.promotions = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The click handler and the image both read the position given at bind time, so rows must
         * be rebound after the list changes. setItems does this through notifyDataSetChanged.
         */
        fun bind(holder: ViewHolder, position: Int) {
            // A binding is made from the existing row view on every bind rather than kept in the
            // holder.
            val itemPromo = ItemPromoBinding.bind(holder.itemView)
            itemPromo.ivBannerPromo.setOnClickListener { listener(promotions[position]) }
            // With no banner URL nothing is loaded and the view is cleared, so a recycled view does
            // not keep a previous row's image.
            if (!promotions[position].banner_image.isNullOrEmpty()) {
                Picasso.get().load(promotions[position].banner_image)
                    .into(itemPromo.ivBannerPromo)
            } else {
                Picasso.get().cancelRequest(itemPromo.ivBannerPromo)
                itemPromo.ivBannerPromo.setImageDrawable(null)
            }
        }
    }

    override fun getItemCount(): Int {
        return promotions.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(holder, position)

    }
}
