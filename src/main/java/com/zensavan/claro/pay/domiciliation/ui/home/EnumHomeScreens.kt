/*
 * Lists four screen identifiers used by the domiciliation home package.
 */
package com.zensavan.claro.pay.domiciliation.ui.home

enum class EnumHomeScreens {
    HOME,
    TOOLTIP,
    DETAIL_PAQ_REC,
    DETAIL_AMIGO_PAGUITOS
}
