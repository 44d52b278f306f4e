/*
 * Declares the Retrofit endpoints the sign-in flow calls, and each one returns an RxJava
 * Observable of a domain response type. Six methods post form-encoded fields. validateMdn,
 * getCustomerIndex and setTermsZaldedex instead send a JSON body built from a request object, and
 * the last two also take an x-api-key header on each call. Location, device and subscriber
 * identifiers are passed as plain strings, so callers format them before calling. Defaulted
 * parameters let callers leave out values such as appId.
 */
package com.obderia.sdk.signin.data.network

import android.os.Build

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.signin.domain.ConsumerDataResponse
import com.obderia.sdk.signin.domain.CustomerIndexRequest
import com.obderia.sdk.signin.domain.CustomerIndexResponse
import com.obderia.sdk.signin.domain.NewPinResponse
import com.obderia.sdk.signin.domain.OAuthToken
import com.obderia.sdk.signin.domain.SaveTermsRequest
import com.obderia.sdk.signin.domain.SaveTermsResponse
import com.obderia.sdk.signin.domain.TCResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface SignInApi {

  /**
   * Form-posts the subscriber and location to fetch terms data. When the caller leaves out appId,
   * 1 is sent.
   */
  @FormUrlEncoded
  @POST("register/getTC")
  fun getTC(
      @Field("externalId") externalId: String,
      @Field("msisdn") msisdn: String,
      @Field("latitude") latitude: String,
      @Field("longitude") longitude: String,
      @Field("typeText") typeText: String,
      @Field("os") os: String,
      @Field("appId") appId: Int = 1
  ): Observable<TCResponse>

  @FormUrlEncoded
  @POST("register/newPin")
  fun newPin(
      @Field("externalId") externalId: String,
      @Field("msisdn") msisdn: String,
      @Field("pin") pin: String,
      @Field("birthday") birthday: String,
      @Field("flagSession") flagSession: String?,
      @Field("appVersion") appVersion: String?,
      @Field("os") os: String?,
      @Field("osVersion") osVersion: String?,
      @Field("channelRouting") channelRouting: String?
  ): Observable<NewPinResponse>


  /**
   * Takes the same location pair as getTC plus device details. The eight nullable fields are
   * dropped from the form when null, and appId defaults to 1.
   */
  @FormUrlEncoded
  @POST("register/getConsumerData")
  fun getConsumerData(
      @Field("externalId") externalId: String,
      @Field("msisdn") msisdn: String,
      @Field("latitude") latitude: String,
      @Field("longitude") longitude: String,
      @Field("appVersion") appVersion: String?,
      @Field("os") os: String?,
      @Field("osVersion") osVersion: String?,
      @Field("osType") osType: String?,
      @Field("imei") imei: String?,
      @Field("hashApp") hashApp: String?,
      @Field("channelRouting") channelRouting: String?,
      @Field("deviceId") deviceId: String?,
      @Field("appId") appId: Int = 1
  ): Observable<ConsumerDataResponse>

  /**
   * Sends ValidateMdnRequest as a JSON body rather than form fields, yet yields the same
   * ConsumerDataResponse type as getConsumerData.
   */
  @POST("register/getConsumerDataCpay")
  fun validateMdn(@Body requestBody: ValidateMdnRequest): Observable<ConsumerDataResponse>

  /**
   * Only the first five properties have no default, and consumerKey alone may be null. Defaults
   * are evaluated at each construction, so every new instance calls ServiceUtils.getExternalId()
   * and reads Build.VERSION.RELEASE. Here appId is the string "1" and osType the number 2, whereas
   * the form endpoints send appId as an Int field and osType as a String.
   */
  data class ValidateMdnRequest(
      @Json(name = "msisdn") val msisdn: String,
      @Json(name = "consumerKey") val consumerKey: String?,
      @Json(name = "deviceId") val deviceId: String,
      @Json(name = "appVersion") val appVersion: String,
      @Json(name = "hashApp") val hashApp: String,
      @Json(name = "registerCalrifen") val registerCalrifen: Boolean = false,
      @Json(name = "externalId") val externalId: String = ServiceUtils.getExternalId(),
      @Json(name = "channelRouting") val channelRouting: String = "T",
      @Json(name = "appId") val appId: String = "1",
      @Json(name = "os") val os: String = "Android",
      @Json(name = "osType") val osType: Int = 2,
      @Json(name = "osVersion") val osVersion: String = Build.VERSION.RELEASE,
      @Json(name = "validateN2") val validateN2: Boolean = false,
      @Json(name = "validatePhone") val validatePhone: Boolean = false
  )

  /**
   * Three Kotlin names differ from the wire names: tcId, lastUpdate and ppId go out as
   * termsAndConditionsId, tacLastUpdated and privacyPolicyId.
   */
  @FormUrlEncoded
  @POST("register/updateTC")
  fun updateTC(
      @Field("externalId") externalId: String,
      @Field("msisdn") msisdn: String,
      @Field("latitude") latitude: String,
      @Field("longitude") longitude: String,
      @Field("os") os: String?,
      @Field("termsAndConditionsId") tcId: String,
      @Field("tacLastUpdated") lastUpdate: String,
      @Field("typeAccepted") typeAccepted: String?,
      @Field("privacyPolicyId") ppId: String,
      @Field("appId") appId: Int = 1
  ): Observable<PlainResponse>

  /**
   * The API key travels in the x-api-key header, so the caller supplies it on every call.
   */
  @POST("customerIndexRest/VerifyAccountN2")
  fun getCustomerIndex(
      @Header("x-api-key") apiKey: String,
      @Body body: CustomerIndexRequest
  ): Observable<CustomerIndexResponse>

  /**
   * Field names follow the OAuth 2.0 token request form. grantType is passed in rather than fixed
   * here.
   */
  @FormUrlEncoded
  @POST("oauth/token")
  fun getOAuthToken(
      @Field("client_id") clientId: String,
      @Field("client_secret") clientSecret: String,
      @Field("grant_type") grantType: String,
      @Field("code") code: String,
      @Field("redirect_uri") redirectUri: String
  ): Observable<OAuthToken>

  /**
   * Every field is non-null, so callers must pass a string even for imei and deviceId, which
   * getConsumerData allows to be null. Longitude is declared before latitude here, the reverse of
   * the other methods.
   */
  @FormUrlEncoded
  @POST("register/setDeviceInfo")
  fun setDeviceInfo(
      @Field("msisdn") msisdn: String,
      @Field("externalId") externalId: String,
      @Field("longitude") longitude: String,
      @Field("latitude") latitude: String,
      @Field("update") update: String,
      @Field("deviceId") deviceId: String,
      @Field("osVersion") osVersion: String,
      @Field("osType") osType: String,
      @Field("imei") imei: String,
      @Field("deviceInfo") deviceInfo: String
  ): Observable<PlainResponse>

  /**
   * Follows the same header-plus-JSON-body pattern as getCustomerIndex.
   */
  @POST("saveTermsZaldedex")
  fun setTermsZaldedex(
      @Header("x-api-key") apiKey: String,
      @Body body: SaveTermsRequest
  ): Observable<SaveTermsResponse>

}
