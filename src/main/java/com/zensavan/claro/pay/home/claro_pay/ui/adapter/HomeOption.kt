/*
 * Couples a MicroAppItem with its analyticsCard text; HomeOptionsAdapter binds one per row.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.adapter

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem

data class HomeOption(
    val microAppItem: MicroAppItem,
    val analyticsCard: String
)
