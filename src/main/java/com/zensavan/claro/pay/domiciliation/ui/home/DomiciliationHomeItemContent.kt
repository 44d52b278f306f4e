/*
 * Renders one lazy-list row by casting the item at the index to ListDomiciliation.Data and passing
 * it, with clickItem, to DomiciliationHomeSectionScreen.
 */
package com.zensavan.claro.pay.domiciliation.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zensavan.claro.pay.domiciliation.domain.model.ListDomiciliation

internal class DomiciliationHomeItemContent(
    private val items: List<Any?>,
    private val clickItem: (Any?, Any?) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // A non-Data item or an index outside items throws here.
        DomiciliationHomeSectionScreen(items[index] as ListDomiciliation.Data, clickItem)
    }
}
