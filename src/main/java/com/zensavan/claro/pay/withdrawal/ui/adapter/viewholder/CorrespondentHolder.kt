/*
 * Binds one correspondent row by loading its logo into the item image and passing the same
 * correspondent to the constructor's listener when the item container is tapped.
 */
package com.zensavan.claro.pay.withdrawal.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.withdrawal.databinding.ItemCorrespondentsBinding
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.domain.Correspondent

class CorrespondentHolder (
    private val view: View,
    private val listener: (Correspondent) -> Unit
) : RecyclerView.ViewHolder(view) {
    fun setBind(correspondent: Correspondent) {
        val binding = ItemCorrespondentsBinding.bind(view)

        // The logo is fitted inside 270x160 with its aspect ratio kept, and smaller images are not
        // enlarged.
        Picasso.get().load(correspondent.logoPath)
            .resize(270, 160)
            .onlyScaleDown()
            .centerInside()
            .into(binding.correspondentImg)

        binding.container.setOnClickListener {
            listener.invoke(correspondent)
        }
    }
}
