/*
 * Fills one commission row by binding its item view on each call and writing the commission and
 * range texts.
 */
package com.zensavan.claro.pay.funding.utils.alerts.adapter.holder

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.ItemCommissionBinding
import com.obderia.sdk.core.domain.CommissionRange

class CommissionHolder(private val view:View) : RecyclerView.ViewHolder(view){

    /**
     * The binding is created anew from the view on every call instead of being kept. The typeface
     * is set only when isClaroPartner is true. With false it is never reset here, so the row keeps
     * whatever font it already has.
     */
    fun setBind(commision:CommissionRange, isClaroPartner: Boolean) {
        ItemCommissionBinding.bind(view).run {
            commissionTxt.text = commision.commission
            rangeTxt.text = commision.range
            if (isClaroPartner) {
                rangeTxt.typeface = ResourcesCompat.getFont(root.context, R.font.amx_regular)
                commissionTxt.typeface = ResourcesCompat.getFont(root.context, R.font.amx_regular)
            }
        }
    }
}
