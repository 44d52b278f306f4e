/*
 * Plain value for one home section; the adapter reports its idSection on tap.
 */
package com.zensavan.claro.pay.home.claro_partner.domain.model

data class SectionHome(val idSection: Int, val description: String, val iconSection: Int)
