package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.claro_core.common.utils.JsonStringAdapter
import com.squareup.moshi.Moshi

object FunctionalUtils {

    /**
     * A micro-front's answer read as type; null when there is no content or it does not parse.
     */
    fun <T> apiResultfront(content: String?, type: Class<T>): T? = content?.let {
        try {
            Moshi.Builder().add(JsonStringAdapter()).build().adapter(type).fromJson(it)
        } catch (e: Exception) {
            null
        }
    }
}
