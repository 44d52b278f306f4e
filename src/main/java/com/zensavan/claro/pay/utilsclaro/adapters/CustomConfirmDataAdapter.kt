/*
 * Shows a fixed list of CustomConfirmData rows in a RecyclerView, each an icon, a title and a
 * description. RecyclerView calls onCreateViewHolder to inflate a row and cache its three views,
 * then onBindViewHolder to copy the item at a position into them. The list is set only through the
 * constructor, so the item count and contents never change afterwards.
 */
package com.zensavan.claro.pay.utilsclaro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.model.CustomConfirmData

class CustomConfirmDataAdapter(private val list: List<CustomConfirmData> = emptyList()) :
    RecyclerView.Adapter<CustomConfirmDataAdapter.CustomConfirmViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomConfirmViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_confirm_view_item, parent, false)
        return CustomConfirmViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CustomConfirmViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class CustomConfirmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imgIcon: ImageView = itemView.findViewById(R.id.img_icon)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvDescription: TextView = itemView.findViewById(R.id.tv_description)

        /**
         * Sets all three fields on every bind, so a recycled row never keeps the previous item's
         * values.
         */
        fun bind(item: CustomConfirmData) {
            imgIcon.setBackgroundResource(item.image)
            tvTitle.setText(item.title)
            tvDescription.setText(item.description)
        }
    }
}
