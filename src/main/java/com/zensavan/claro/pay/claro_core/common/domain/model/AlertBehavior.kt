package com.zensavan.claro.pay.claro_core.common.domain.model

/**
 * Alert behavior class
 *
 */
data class AlertBehavior(
    var type: Int,
    var message: String,
    var title: String = "",
    var dismissAlert: Boolean = true,
    var okButton: String? = null,
    var secondaryButton: String? = null,
    var icon: String? = null
)
