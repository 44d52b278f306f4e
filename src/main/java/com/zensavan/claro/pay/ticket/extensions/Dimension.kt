package com.zensavan.claro.pay.ticket.extensions

import android.content.res.Resources
import android.util.TypedValue

/** Pixels for [dp] density-independent pixels, from the system metrics. */
fun getDp(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)
