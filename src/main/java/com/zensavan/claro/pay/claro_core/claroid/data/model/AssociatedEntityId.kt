package com.zensavan.claro.pay.claro_core.claroid.data.model

/**
 * The ClaroId entity the updated e-mail belongs to.
 */
data class AssociatedEntityId(
    val id: String? = null
)
