package com.obderia.sdk.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

class JsonStringAdapter {
    @FromJson
    @JsonString
    fun fromJon(json: Any): String {
        // A fresh Moshi with an RFC 3339 date adapter is built on every call, and it turns any
        // parsed JSON value back into its raw JSON text.
        return Moshi.Builder()
            .add(
                Date::class.java,
                Rfc3339DateJsonAdapter()
            )
            .build()
            .adapter(Any::class.java)
            .toJson(json)
    }

    @ToJson
    fun toJson(writer: JsonWriter, @JsonString json: String) {
        // The text is written as it is, embedded as JSON, so what fromJon read writes back the
        // same.
        writer.valueSink().use { it.writeUtf8(json) }
    }
}
