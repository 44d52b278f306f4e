package com.obderia.sdk.utils

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import com.zensavan.claro.pay.claro_core.common.utils.JsonString as AppJsonString
import com.zensavan.claro.pay.claro_core.common.utils.JsonStringAdapter as AppJsonStringAdapter

/** A value read as JSON text (the JsonString qualifier) is written back as the same JSON, not as a quoted string. */
class JsonStringAdapterTest {

    private val json = """{"menu":["a","b"],"on":true}"""

    @Test
    fun theSdksAdapterWritesTheTextItReadAsJson() {
        val adapter = Moshi.Builder().add(JsonStringAdapter()).build().adapter<String>(String::class.java, JsonString::class.java)
        assertEquals(json, adapter.toJson(adapter.fromJson(json)))
    }

    @Test
    fun theAppsAdapterWritesTheTextItReadAsJson() {
        val adapter = Moshi.Builder().add(AppJsonStringAdapter()).build().adapter<String>(String::class.java, AppJsonString::class.java)
        assertEquals(json, adapter.toJson(adapter.fromJson(json)))
    }
}
