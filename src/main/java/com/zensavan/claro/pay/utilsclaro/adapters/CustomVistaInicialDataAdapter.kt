/*
 * Shows a fixed list of CustomVistaInicialData rows, each an icon beside a description. Views are
 * found once per inflated row and refilled from the item at each bound position. The list comes
 * only from the constructor, so an adapter built with the default empty list shows no rows.
 */
package com.zensavan.claro.pay.utilsclaro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.model.CustomVistaInicialData

class CustomVistaInicialDataAdapter(private val list: List<CustomVistaInicialData> = emptyList()) :
    RecyclerView.Adapter<CustomVistaInicialDataAdapter.CustomVistaInicialViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVistaInicialViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_vista_inicial_view_item, parent, false)
        return CustomVistaInicialViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CustomVistaInicialViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class CustomVistaInicialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imgIcon: ImageView = itemView.findViewById(R.id.img_icon)
        private val tvDescription: TextView = itemView.findViewById(R.id.tv_description)

        /**
         * The item's image goes on the icon's background rather than its image content, in the
         * same way as the other adapters in this package.
         */
        fun bind(item: CustomVistaInicialData) {
            imgIcon.setBackgroundResource(item.image)
            tvDescription.setText(item.description)
        }
    }
}
