/*
 * Parses a JSON array into a list of records whose seven string fields default to empty, so absent
 * keys still yield a record.
 */
package com.zensavan.claro.pay.apimanager.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Types

data class UrlConfigurationApi(
    val url: String = "",
    val password: String = "",
    val id: String = "",
    val idIntegrador: String = "",
    val idComponente: String = "",
    val secretKey: String = "",
    val salt: String = "",
) {
    companion object {
        fun fromJson(jsonString: String?): List<UrlConfigurationApi> {
            // Null or whitespace-only input returns an empty list before any adapter is built.
            if (jsonString.isNullOrBlank()) return emptyList()

            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val listType = Types.newParameterizedType(List::class.java, UrlConfigurationApi::class.java)
            val adapter: JsonAdapter<List<UrlConfigurationApi>> = moshi.adapter(listType)
            // A JSON null literal parses to null, which becomes an empty list here.
            return adapter.fromJson(jsonString) ?: ArrayList()
        }
    }
}
