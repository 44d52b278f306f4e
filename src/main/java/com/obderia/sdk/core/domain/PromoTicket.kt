/*
 * Serializable holder of two optional promo strings and an enabled flag, all nullable but
 * defaulting to empty strings and false.
 */
package com.obderia.sdk.core.domain

import java.io.Serializable

data class PromoTicket (
        var promoClaro : String? = "",
        var promoSocio : String? = "",
        var enabled : Boolean? = false) : Serializable {

    /**
     * Compares the same three fields a data class already would; null equals null, so two tickets
     * with all-null fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoTicket) return false

        if (promoClaro != other.promoClaro) return false
        if (promoSocio != other.promoSocio) return false
        if (enabled != other.enabled) return false
        return true
    }

    /**
     * Chains hashes with multiplier 31, using 0 for null, so equal tickets share a hash; for
     * example, all-null fields give 0.
     */
    override fun hashCode(): Int {
        var result = promoClaro?.hashCode() ?: 0
        result = 31 * result + (promoSocio?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        return result
    }

}
