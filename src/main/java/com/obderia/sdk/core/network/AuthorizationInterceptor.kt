/*
 * Adds integrator credentials to each request and, for requests that carry an Authorization
 * header, re-signs the form body with OAuth 1.0 HMAC-SHA1. The form body is parsed into decoded
 * parameters and the OAuth base string is computed from the method, URL and those parameters. The
 * signature is keyed with the stored secret and appended as oauth_signature to a rebuilt form
 * body. Without connectivity the request is never sent.
 */
package com.obderia.sdk.core.network

import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.utils.InternetListener
import com.obderia.sdk.utils.NetworkVariable
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog

import java.net.URLDecoder
import java.net.URLEncoder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import net.oauth.OAuth
import net.oauth.OAuthMessage
import net.oauth.signature.OAuthSignatureMethod

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

/**
 * Interceptor de la autorización.
 * */
class AuthorizationInterceptor(
  private val preferences: AppPreferenceRepository,
  private val dataRepository: DataRepository
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain) =
      chain.run {
        TLog.i("INTERNETRETRO", InternetListener.hasInternet.toString())
        // The gate uses NetworkVariable.isConnected; the value logged just above comes from
        // InternetListener and does not decide anything.
        if (NetworkVariable.isConnected) {

          val request = chain.request()
              .newBuilder()
              .addHeader("idIntegrador", preferences.getIntegratorId())
              .addHeader("idComponente", preferences.getComponentId())
              .addHeader("password", preferences.getPassword())
              .build()
              .run {
                if (header("Authorization").isNullOrEmpty().not()) {
                  val parameters = mutableListOf<OAuth.Parameter>()
                  val okioBuffer = Buffer()
                  val bodyRequest = body
                  bodyRequest?.writeTo(okioBuffer)

                  val bodyString = okioBuffer.readUtf8()

                  val internalBuilder = FormBody.Builder()
                  // Parses the body as form data, so "a=1&b=x%20y" yields (a,"1") and (b,"x y").
                  // Empty pieces are skipped, but a piece without "=" throws an
                  // IndexOutOfBoundsException.
                  bodyString.split("&").forEach {
                    val split = it.split("=")

                    if (split[0].isNotEmpty()) {
                      parameters.add(
                          OAuth.Parameter(
                              URLDecoder.decode(split[0], "utf-8"),
                              URLDecoder.decode(split[1], "utf-8")
                          )

                      )
                      internalBuilder.add(URLDecoder.decode(split[0], "utf-8"), URLDecoder.decode(split[1], "utf-8"))
                    }
                  }

                  val baseUrl = OAuthSignatureMethod.getBaseString(
                      OAuthMessage(method,
                          url.toString(),
                          parameters
                      )
                  )
                  TLog.d("OkHttp", URLDecoder.decode(baseUrl, "utf-8"))
                  // The OAuth key is the URL-encoded consumer secret followed by "&", with no
                  // token secret after it.
                  val secret = "${URLEncoder.encode(dataRepository.get("secret"), "utf-8")}&"
                  internalBuilder.add(
                      "oauth_signature",
                      sign(baseUrl, secret)
                  )

                  // The signed request is always sent as a POST with the rebuilt form body,
                  // whatever its original method.
                  proceed(newBuilder().post(internalBuilder.build()).build())
                } else {
                  proceed(this)
                }
              }

          request

        } else {
          throw NoInternetException("No Internet")
        }
      }

  /**
   * The raw HMAC-SHA1 bytes are Base64-encoded as OAuth 1.0 requires.
   */
  private fun sign(data: String, key: String): String = run {
    val mac: Mac = Mac.getInstance("hmacSHA1")
    mac.init(SecretKeySpec(key.toByteArray(), mac.algorithm))
    OAuthSignatureMethod.base64Encode(mac.doFinal(data.toByteArray()))
  }


}
