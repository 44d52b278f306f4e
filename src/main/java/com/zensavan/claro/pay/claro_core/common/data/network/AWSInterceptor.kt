/*
 * Rewrites each outgoing OkHttp request for the host given to the constructor. It takes a token
 * from the request's token header, removes that header, and adds Host, Content-Type, X-Amz-Date
 * and a Bearer Authorization header. It also builds an AWS Signature Version 4 style canonical
 * request and string to sign from the method, path, fixed headers and the body's SHA-256, but only
 * writes these to the log.
 */
package com.zensavan.claro.pay.claro_core.common.data.network

import com.zensavan.claro.pay.claro_core.common.utils.TLog

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class AWSInterceptor (private val fHost : String ) : Interceptor {

    /**
     * Formats a UTC timestamp as eight date digits, T, six time digits and Z, and its first eight
     * characters double as the scope date stamp.
     */
    private val formatter : SimpleDateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH ).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val token = chain.request().header("token")
        // The host must have at least three dot-separated labels: for a.b.c the region is b and
        // the service is c, and fewer labels throw IndexOutOfBoundsException.
        val serviceName = fHost.split(".")
        val method = chain.request().method
        val region = serviceName[1]
        val service = serviceName[2]
        val payload = string(chain.request().body)
        val amzDate = amzDate(Date())
        val dateStamp = amzDate.substring(0, 8)
        val canonicalURI = chain.request().url.toUri().path
        val canonicalString =
            "content-type:application/json; charset=UTF-8\n" +
            "host:$fHost\n" +
            "x-amz-date:$amzDate\n"
        val signedHeaders = "content-type;host;x-amz-date"
        // The blank line after the path stands for an empty query string.
        val canonicalRequest = "$method\n$canonicalURI\n\n$canonicalString\n$signedHeaders\n${hash(payload)}"
        val scope = "$dateStamp/$service/$region/aws4_request"
        val signingString = "AWS4-HMAC-SHA256\n$amzDate\n$scope\n${hash(canonicalRequest)}"
        // A missing or empty token still adds an Authorization header, with an empty value.
        val authorization = if(token != null && token.isNotEmpty() ) "Bearer $token" else ""

        val request: Request = chain.request()
            .newBuilder()
            .addHeader("Host",fHost)
            .addHeader("Content-Type", "application/json; charset=UTF-8")
            .addHeader("X-Amz-Date",amzDate)
            .addHeader("Authorization", authorization )
            .removeHeader("token")
            .build()

        TLog.d(AWSInterceptor::class.simpleName, "\n\n$canonicalRequest")
        TLog.d(AWSInterceptor::class.simpleName, "\n\n")
        TLog.d(AWSInterceptor::class.simpleName, "\n\n$signingString")
        return chain.proceed(request)
    }

    private fun amzDate(date: Date): String {
        // SimpleDateFormat is not thread-safe, and one interceptor may serve several calls at
        // once.
        return synchronized(formatter) { formatter.format(date) }
    }

    private fun string(body: RequestBody?): String {
        if (body == null) return ""

        val buffer = Buffer().apply { body.writeTo(this) }
        return buffer.readUtf8()
    }

    private fun hash(string: String): String {
        val bytes = string.toByteArray(Charsets.UTF_8)
        val algorithm = MessageDigest.getInstance("SHA-256")

        // Each byte becomes two lowercase hex digits, with negative bytes read as unsigned (-1
        // gives ff), so a digest is 64 characters long.
        return algorithm.digest(bytes).fold("", { str, it -> str + "%02x".format(it) })
    }

    private fun sign(data: String, key: ByteArray): String {
        val mac = Mac.getInstance("hmacSHA256").apply {
            init(SecretKeySpec(key, "hmacSHA256"))
        }

        return mac.doFinal(data.toByteArray(charset("UTF-8"))).fold("", { str, it -> str + "%02x".format(it) })
    }
}
