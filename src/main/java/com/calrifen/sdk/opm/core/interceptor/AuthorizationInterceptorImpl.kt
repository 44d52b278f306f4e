/*
 * Adds credential headers to each request it forwards and, when the request already has a
 * non-empty Authorization header, rebuilds the form body with an OAuth 1.0 HMAC-SHA1 signature
 * appended. intercept reads the credentials and consumer secret from the injected data service,
 * builds the signature base string with the net.oauth library, and calls sign for the signature
 * value. Network availability is checked first; without a connection nothing is forwarded and an
 * IOException ends the call.
 */
package com.calrifen.sdk.opm.core.interceptor

import com.calrifen.sdk.opm.core.NetworkMonitorOpm
import com.calrifen.sdk.opm.core.service.DataServiceOpm
import com.calrifen.sdk.opm.utils.log.TLog

import java.io.IOException
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

import net.oauth.OAuth
import net.oauth.OAuthMessage
import net.oauth.signature.OAuthSignatureMethod

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class AuthorizationInterceptorImpl @Inject constructor(
    private val dataService: DataServiceOpm,
    private val networkMonitorOpm: NetworkMonitorOpm
) : AuthorizationInterceptor {

    companion object {
        private const val ID_INTEGRATOR = "idIntegrador"
        private const val ID_COMPONENT = "idComponente"
        private const val PASSWORD = "password"
        private const val UTF_8 = "utf-8"
        private const val NO_INTERNET = "No Internet Connection"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        TLog.i("INTERNET RETRO -> ", networkMonitorOpm.isNetworkAvailableOpm().toString())

        if (networkMonitorOpm.isNetworkAvailableOpm()) {
            val tokenRequest = chain.request().newBuilder()
                .addHeader(ID_INTEGRATOR, dataService.integratorId)
                .addHeader(ID_COMPONENT, dataService.componentId)
                .addHeader(PASSWORD, dataService.password)
                .build()

            val authorization = tokenRequest.header("Authorization")

            // Requests carrying an Authorization header get their form body re-sent with an OAuth HMAC-SHA1 signature
            if (authorization != null && authorization.isNotEmpty()) {
                val params: MutableList<OAuth.Parameter> = ArrayList()
                val buffer = Buffer()
                // A null body is skipped, so it behaves like an empty one: splitting "" yields a
                // single empty pair, the key check drops it, and the rebuilt form holds only
                // oauth_signature.
                tokenRequest.body?.writeTo(buffer)
                val postData = buffer.readUtf8()

                val body: List<String> = postData.split("&")
                val postBodyBuilder: FormBody.Builder = FormBody.Builder()

                for (b in body) {
                    val keyvalue = b.split("=")
                    if (keyvalue[0].isNotEmpty()) {
                        // Each pair is URL-decoded for the OAuth parameter list and for the form
                        // builder, which encodes again on build; a bare key such as "flag" gets
                        // the value "".
                        params.add(
                            OAuth.Parameter(
                                URLDecoder.decode(keyvalue[0], UTF_8),
                                URLDecoder.decode(keyvalue.getOrElse(1) { "" }, UTF_8)
                            )
                        )
                        postBodyBuilder.add(
                            URLDecoder.decode(keyvalue[0], UTF_8),
                            URLDecoder.decode(keyvalue.getOrElse(1) { "" }, UTF_8)
                        )
                    }
                }
                // The method is fixed to POST here and the rebuilt request is also sent as POST,
                // so the signature always covers a POST base string built from the full URL and
                // the decoded parameters.
                val msg =
                    OAuthMessage("POST", tokenRequest.url.toString(), params)
                val baseString: String = OAuthSignatureMethod.getBaseString(msg)

                TLog.d("OkHttp", URLDecoder.decode(baseString, UTF_8))

                // The HMAC key is the URL-encoded consumer secret followed by "&" with no token
                // secret after it; a secret "a b" gives the key "a+b&".
                postBodyBuilder.add(
                    "oauth_signature",
                    sign(
                        baseString,
                        URLEncoder.encode(dataService.consumerSecret, UTF_8) + "&"
                    )
                )

                val postBody: RequestBody = postBodyBuilder.build()
                // post() replaces the original body and method, so the server receives the
                // original parameters with oauth_signature as one more field.
                val request = tokenRequest.newBuilder().post(postBody).build()
                return chain.proceed(request)
            }
            return chain.proceed(tokenRequest)
        } else {
            throw IOException(NO_INTERNET)
        }
    }

    /**
     * Computes HMAC-SHA1 over the data with the key's bytes (UTF-8 by Kotlin's default) and
     * Base64-encodes the 20-byte digest, giving a 28-character string.
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    override fun sign(data: String, key:String): String {
        val mac = Mac.getInstance("hmacSHA1")
        mac.init(SecretKeySpec(key.toByteArray(), mac.algorithm))
        return OAuthSignatureMethod.base64Encode(mac.doFinal(data.toByteArray()))
    }

}
