/*
 * A detail row model for a divider that defaults to the ic_dash_line drawable with no tint, so
 * Divider() needs no arguments.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcelable
import com.zensavan.claro.pay.ticket.R
import com.zensavan.claro.pay.ticket.base.BaseDetailUI
import kotlinx.parcelize.Parcelize

@Parcelize
data class Divider (
    val background: Background = Background.DrawableRes(R.drawable.ic_dash_line) ,
    val backgroundTint:Color? =null
) : BaseDetailUI(), Parcelable
