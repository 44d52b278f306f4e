/*
 * Shows one correspondent as a clickable list row. Picasso loads the correspondent's logo into the
 * row without blocking. A tap on the container passes the correspondent to the listener. The
 * partner flag switches the "see details" text to the bold font.
 */
package com.zensavan.claro.pay.funding.ui.adapters.holder

import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.ItemCorrespondentsBinding
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.domain.Correspondent

class CorrespondentHolder(private val view: View,
                          private val listener: (Correspondent) -> Unit):
    RecyclerView.ViewHolder(view){
    fun setBind(correspondent: Correspondent, isClaroPartner: Boolean){
        val binding= ItemCorrespondentsBinding.bind(view)

        // With onlyScaleDown, only logos larger than 270x160 are shrunk, and centerInside keeps
        // their aspect ratio. Smaller logos are not enlarged.
        Picasso.get().load(correspondent.logoPath)
            .resize(270,160).onlyScaleDown().centerInside()
            .into(binding.correspondentImg)

        binding.container.setOnClickListener { listener(correspondent) }

        //Render claro partner branding
        if (isClaroPartner)
            binding.seeDetails.typeface = ResourcesCompat.getFont(binding.root.context, R.font.amx_bold)
    }
}
