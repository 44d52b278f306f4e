/*
 * Adds HTTP request and response details as attributes on Datadog RUM resource events. Every
 * header is recorded under a key of request.headers. or response.headers. followed by the header
 * name lowercased with Locale.US, and non-empty bodies are recorded under request.body and
 * response.body. The response body is read only for successful responses. When reading a body
 * throws IOException, the exception is printed and that body is left out.
 */
package com.zensavan.claro.pay.claro_core

import com.datadog.android.rum.RumResourceAttributesProvider
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class CustomRumResourceAttributesProvider : RumResourceAttributesProvider {
    @Throws(IOException::class)
    override fun onProvideAttributes(
        request: Request,
        response: Response?,
        throwable: Throwable?
    ): Map<String, Any?> {
        val requestHeader = request.headers
        val requestBody = getRequestBodyAsString(request)
        val responseHeader = response?.headers
        val responseBody = getResponseBodyAsString(response)

        val attributes: MutableMap<String, Any?> = mutableMapOf()

        requestHeader.names().forEach {
            val key = "request.headers.${it.lowercase(Locale.US)}"
            // Keeps only the first value of a repeated header; for example, two Set-Cookie lines
            // store only the first one.
            val value = requestHeader.values(it).first()
            attributes[key] = value
        }
        if (!requestBody.isNullOrEmpty()) {
            attributes["request.body"] = requestBody
        }
        responseHeader?.names()?.forEach {
            val key = "response.headers.${it.lowercase(Locale.US)}"
            val value = responseHeader.values(it).first()
            attributes[key] = value
        }
        if (!responseBody.isNullOrEmpty()) {
            attributes["response.body"] = responseBody
        }

        return attributes
    }

    @Throws(IOException::class)
    private fun getRequestBodyAsString(request: Request): String? {
        return try {
            val buffer = Buffer()
            // A request without a body writes nothing, so this reads an empty string, which the
            // caller skips.
            request.body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }


    @Throws(IOException::class)
    private fun getResponseBodyAsString(response: Response?): String? {
        var bodyAsString: String? = null
        try {
            // A null or unsuccessful response yields null, so its body is never recorded.
            if (response != null && response.isSuccessful) {
                val responseBody = response.body ?: return null
                val source = responseBody.source()
                // Buffers the whole body. Reading from a clone of that buffer leaves the buffered
                // bytes in place for whoever reads the response next.
                source.request(Long.MAX_VALUE) // Buffer to hold the entire body
                val buffer = source.buffer
                val contentType = responseBody.contentType()
                // Uses the charset from Content-Type, or UTF-8 when it is absent.
                val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                bodyAsString = buffer.clone().readString(charset)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bodyAsString
    }

}
