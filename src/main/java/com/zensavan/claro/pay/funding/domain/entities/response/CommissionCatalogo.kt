/*
 * Carries one entry's numeric id, its name and a showCVV flag.
 */
package com.zensavan.claro.pay.funding.domain.entities.response

data class CommissionCatalogo(

    val id: Long,
    val name: String,
    val showCVV: Boolean

)
