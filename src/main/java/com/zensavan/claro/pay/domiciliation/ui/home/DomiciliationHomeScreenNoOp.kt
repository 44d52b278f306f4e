/*
 * A screen-change callback that ignores the EnumHomeScreens value and does nothing.
 */
package com.zensavan.claro.pay.domiciliation.ui.home

internal object DomiciliationHomeScreenNoOp : (EnumHomeScreens) -> Unit {
    override fun invoke(p1: EnumHomeScreens) = Unit
}
