/*
 * Shows one EnjoyOption: setImage fills the icon, the title comes from its MicroAppItem name, and
 * card taps run the callback passed in.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.home.databinding.HomeEnjoyItemBinding
import com.zensavan.claro.pay.home.setImage

class EnjoyServicesViewHolder(
    private val binding: HomeEnjoyItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: EnjoyOption, onClick: () -> Unit) {
        binding.apply {
            setImage(imgIcon, data.microAppItem)
            labelTitle.text = data.microAppItem.name
            // Each rebind replaces the previous listener, so a recycled card runs only its latest
            // callback.
            rootCard.setOnClickListener { onClick.invoke() }
        }
    }
}
