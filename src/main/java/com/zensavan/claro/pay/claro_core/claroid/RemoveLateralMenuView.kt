package com.zensavan.claro.pay.claro_core.claroid

/**
 * Keys under which a flow's error content is kept.
 */
enum class RemoveLateralMenuView {
    errorClabeToGetbanking
}
