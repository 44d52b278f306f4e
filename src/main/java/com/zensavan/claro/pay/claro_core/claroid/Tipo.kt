package com.zensavan.claro.pay.claro_core.claroid

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * One customer record of the profile metadata: the record id and the customer's ClaroId.
 */
data class Tipo(
    val id: String? = null,
    val clientClaroId: String? = null
) {
    companion object {
        /**
         * The JSON array in content as a list of type; null when content is null or does not parse.
         */
        fun <T> list(content: String?, type: Class<T>): List<T>? = content?.let {
            try {
                Moshi.Builder().build()
                    .adapter<List<T>>(Types.newParameterizedType(List::class.java, type))
                    .fromJson(it)
            } catch (e: Exception) {
                null
            }
        }
    }
}
