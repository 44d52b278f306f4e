/*
 * Models a grouped domiciliation list: an error code and response status wrap named, ordered
 * groups, each holding a mutable list of entries with service data, dates and periodicity options.
 */
package com.zensavan.claro.pay.domiciliation.domain.model

import com.zensavan.claro.pay.domiciliation.data.model.ResponseStatus

data class ListDomiciliation(
    val codeError: String,
    val data: List<Data>,
    val responseStatus: ResponseStatus
) {
    data class Data(
        val name: String,
        val domiciliations: MutableList<Domiciliation>,
        val order: Int
    ) {
        /**
         * Because lastDate is declared outside the constructor, equals, hashCode, copy and
         * toString ignore it, and a copied entry starts again with lastDate 0.
         */
        data class Domiciliation(
            val serviceId: String,
            val serviceName: String,
            val logo: String,
            val periodicityList: MutableList<Periodicity>,
            val order: Int,
            val id: Long,
            val msisdn: String,
            val reference: String,
            val initialDate: Long,
            val expirationDate: Long,
            val dueDate: Long,
            val details: String?,
            val serviceHolder: String,
            var maximumAmount: Double,
            val productId: String? = null,
            val productName: String,
            var periodicity: String,
            var periodicityIndex: Int = 0
        ) {
            /** Date of the last change; the detail screen sets it from expirationDate before saving. */
            var lastDate: Long = 0L

            data class Periodicity(
                val id: Int,
                val name: String
            )
        }
    }

    /**
     * Constants are declared in this order, so ordinal runs from TITLE at 0 to AMIGO_PAQUITOS at
     * 3.
     */
    enum class TypeCategory {
        TITLE,
        PACKAGES,
        PHONE_RECHARGES,
        AMIGO_PAQUITOS
    }
}
