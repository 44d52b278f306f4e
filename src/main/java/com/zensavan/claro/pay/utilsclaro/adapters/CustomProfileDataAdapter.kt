/*
 * Shows a fixed list of CustomProfileData rows, each an icon with a title and a value, and can
 * switch the row text to one font. Each holder looks up its views once when it is created. bind
 * turns the title and value into strings using the row's resources, and it applies the font only
 * when the adapter was built with isClaroPartner set.
 */
package com.zensavan.claro.pay.utilsclaro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.model.CustomProfileData

class CustomProfileDataAdapter(private val list: List<CustomProfileData> = emptyList(), private val isClaroPartner: Boolean) :
    RecyclerView.Adapter<CustomProfileDataAdapter.CustomConfirmViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomConfirmViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_profile_view_item, parent, false)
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

        fun bind(item: CustomProfileData) {
            imgIcon.setBackgroundResource(item.imageRes)
            tvTitle.text = item.title.toString(itemView.resources)
            tvDescription.text = item.value.toString(itemView.resources)

            // The flag is fixed for the whole adapter, so every holder takes the same branch and a
            // recycled row cannot carry a font from a different setting. The font is looked up
            // again on each bind.
            if (isClaroPartner) {
                tvTitle.typeface = ResourcesCompat.getFont(itemView.context, R.font.amx_regular)
                tvDescription.typeface = ResourcesCompat.getFont(itemView.context, R.font.amx_regular)
            }
        }
    }
}
