package com.zensavan.claro.pay.claro_core.common.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

class JsonStringAdapter {
    /**
     * Moshi decodes any JSON value and writes it back as compact JSON text. Numbers come back as
     * Double, so 5 returns as 5.0.
     */
    @JsonString
    @FromJson
    fun fromJon(json: Any): String {
        return Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()
            .adapter(Any::class.java).toJson(json)
    }

    /**
     * Writes the text as it is, embedded as JSON, so what fromJon read writes back the same.
     */
    @ToJson
    fun toJson(writer: JsonWriter, @JsonString json: String) {
        writer.valueSink().use { it.writeUtf8(json) }
    }
}
