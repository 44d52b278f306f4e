/*
 * Forwards a slider click to the fragment as the promotion at that position; clicks are ignored
 * while the list is null.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import com.denzcoskun.imageslider.interfaces.ItemClickListener

internal class PromotionItemClickListener(private val fragment: HomeFragment) : ItemClickListener {

    override fun onItemSelected(position: Int) {
        fragment.viewModel.promotionItems.value?.let {
            fragment.onPromotionClick(it[position])
        }
    }
}
