/*
 * Pairs a MicroAppItem with an analyticsCard string for one list entry.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.adapter

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem

data class EnjoyOption(
    val microAppItem: MicroAppItem,
    val analyticsCard: String
)
