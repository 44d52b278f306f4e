package com.zensavan.claro.pay.claro_core.common.domain.model

/**
 * Title and subtitle shown for a card verification.
 */
data class CardVerification(
    var title: String = "",
    var subtitle: String = ""
)
