/*
 * Adds AWS-style headers to every outgoing OkHttp request for one fixed host. For each call it
 * takes the service and region from the host name and builds a Signature Version 4 canonical
 * request and string-to-sign. These are made from the method, the path, a fixed header list and a
 * SHA-256 hash of the body, and both are logged. It then forwards a copy with Host, Content-Type,
 * X-Amz-Date and a Bearer Authorization built from the request's own token header, which is
 * removed. A shared GMT formatter supplies the timestamp.
 */
package com.obderia.sdk.core.network

import com.obderia.sdk.utils.TLog

import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class AWSInterceptor(private val fHost: String) : Interceptor {

  override fun intercept(chain: Interceptor.Chain) =
      chain.let {
        val token = chain.request().header("token")
        val fHost = fHost
        // The host is split on dots, so "api.execute-api.us-east-1.amazonaws.com" gives service
        // "execute-api" and region "us-east-1". A host with fewer than three labels throws an
        // IndexOutOfBoundsException here.
        val host = fHost.split(".")
        // Because the canonical query string is always empty, query parameters never take part in
        // the canonical request.
        val canonicalQuerystring = ""
        val method = chain.request().method
        val service = host[1]
        val region = host[2]

        val payload = chain.request().body.let { string(chain.request().body) }
        val current = amzDate(Date())

        // The formatter output starts with yyyyMMdd, so its first eight characters are the date
        // part used in the credential scope.
        val dateStamp = current.substring(0, 8)

        val canonicalURI = chain.request().url.toUri().path

        val canonicalHeaders = "content-type:application/json; charset=UTF-8" + "\n" + "host:" + fHost + "\n" + "x-amz-date:" + current + "\n"

        val signedHeaders = "content-type;host;x-amz-date"

        val payloadHash = hash(payload)

        val canonicalRequest = method + "\n" +
            canonicalURI + "\n" +
            canonicalQuerystring + "\n" +
            canonicalHeaders + "\n" +
            signedHeaders + "\n" +
            payloadHash

        val algorithm = "AWS4-HMAC-SHA256"

        val scope = "$dateStamp/$region/$service/aws4_request"

        val stringToSign = "$algorithm\n" + current + "\n" + scope + "\n" + hash(canonicalRequest)

        // When the token header is missing or empty, the Authorization header is still added, with
        // an empty value.
        val authorization = if (token.isNullOrEmpty()) "" else "Bearer $token"

        val newRequest = chain.request().newBuilder()
            .addHeader("Host", fHost)
            .addHeader("Content-Type", "application/json; charset=UTF-8")
            .addHeader("X-Amz-Date", current)
            .addHeader("Authorization", authorization)
            .removeHeader("token")
            .build()

        TLog.d(AWSInterceptor::class.java.simpleName, "\n\n$canonicalRequest")
        TLog.d(AWSInterceptor::class.java.simpleName, "\n\n")
        TLog.d(AWSInterceptor::class.java.simpleName, "\n\n$stringToSign")

        chain.proceed(newRequest)
      }

  /**
   * SimpleDateFormat is not thread-safe, and this one is shared by concurrent intercept calls, so
   * access is serialized on it.
   */
  private fun amzDate(date: Date): String = synchronized(formatter) { formatter.format(date) }

  private fun string(body: RequestBody?): String =
      if (body == null) {
        ""
      } else {
        val okioBuffer = Buffer()
        body.writeTo(okioBuffer)
        okioBuffer.readUtf8()
      }

  /**
   * Lowercase hex of the SHA-256 digest, always 64 characters, taken over the UTF-8 bytes of the
   * value.
   */
  private fun hash(value: String): String =
      MessageDigest.getInstance("SHA-256").digest(
          value.toByteArray()
      ).joinToString("") {
        String.format("%02x", it)
      }

  private fun sign(data: String, key: ByteArray): String {

    val sha256_HMAC = Mac.getInstance("hmacSHA256")
    val secret_key = SecretKeySpec(key, "hmacSHA256")
    sha256_HMAC.init(secret_key)
    return sha256_HMAC.doFinal(data.toByteArray(Charset.forName("UTF-8"))).joinToString("") {
      String.format("%02x", it)
    }
  }

  private fun hmacSHA256(data: String, key: ByteArray): ByteArray {

    val sha256_HMAC = Mac.getInstance("hmacSHA256")
    val secret_key = SecretKeySpec(key, "hmacSHA256")
    sha256_HMAC.init(secret_key)
    return sha256_HMAC.doFinal(data.toByteArray(Charset.forName("UTF-8")))
  }

  /**
   * This is the SigV4 key derivation: HMAC chains from "AWS4" plus the secret through the date,
   * the region, the service and "aws4_request", each result keying the next step.
   */
  private fun getSignatureKey(key: String, dateStamp: String, regionName: String, serviceName: String): ByteArray =
      hmacSHA256("aws4_request",
          hmacSHA256(serviceName,
              hmacSHA256(regionName,
                  hmacSHA256(dateStamp, ("AWS4$key").toByteArray(Charset.forName("UTF-8")))
              )
          )
      )


  private val formatter = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH).apply {
    timeZone = TimeZone.getTimeZone("GMT")
  }

}
