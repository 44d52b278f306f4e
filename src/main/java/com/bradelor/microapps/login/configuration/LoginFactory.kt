package com.bradelor.microapps.login.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.login.model.ChangePasswordDataChild
import com.bradelor.microapps.login.model.CheckSdnEncryptRequestPasswordlessChild
import com.bradelor.microapps.login.model.ConfirmForgotPasswordDataChild
import com.bradelor.microapps.login.model.ConfirmUserRequestPasswordlessChild
import com.bradelor.microapps.login.model.CreateUserDataChild
import com.bradelor.microapps.login.model.CreateUserRequestPasswordlessChild
import com.bradelor.microapps.login.model.DeviceDataChild
import com.bradelor.microapps.login.model.ForgotPasswordDataChid
import com.bradelor.microapps.login.model.GenerateObserver
import com.bradelor.microapps.login.model.GenerateOTPTDataChild
import com.bradelor.microapps.login.model.GeneratePasswordlessChild
import com.bradelor.microapps.login.model.InitPasswordlessChild
import com.bradelor.microapps.login.model.LoginCredentialsChild
import com.bradelor.microapps.login.model.MetadataDataChild
import com.bradelor.microapps.login.model.MetadataQueryDataChild
import com.bradelor.microapps.login.model.NIPDataChild
import com.bradelor.microapps.login.model.ProfileDataChild
import com.bradelor.microapps.login.model.SentOtpRequestPasswordlessChild
import com.bradelor.microapps.login.model.ValidateNIPDataChild
import com.bradelor.microapps.login.model.ValidateOTPTDataChild
import com.bradelor.microapps.login.model.configuration.UrlLoginConfiguration
import com.bradelor.microapps.login.periphery.service.KeyDokAuthenticateClientConfig
import com.oblelio.rxcommon.observables.Single
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Subscribes the login topics on the bus (one per LoginService call, named as the call), all
 * answered by one LoginService. A request's parameters carry the call's arguments as the JSON of
 * the matching login model; the answer carries the result, or the failure, under the request id.
 */
object LoginFactory {

    /** One client for every login service, with the KeyDok JSON and logging set up. */
    val httpClient: HttpClient = HttpClientProvider().getHttpClient().config(KeyDokAuthenticateClientConfig)

    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    private inline fun <reified T> RequestMessage.decode(): T = json.decodeFromString(parameters ?: "{}")

    // The device is optional: an empty parameter means none
    private fun RequestMessage.device(): DeviceDataChild? =
        if (parameters.isNullOrBlank()) null else decode<DeviceDataChild>()

    private fun RequestMessage.field(name: String): String? =
        json.parseToJsonElement(parameters ?: "{}").jsonObject[name]?.jsonPrimitive?.contentOrNull

    private fun answer(call: (RequestMessage) -> Single<*>): (RequestMessage) -> Single<ResponseMessage> = { request ->
        try {
            @Suppress("UNCHECKED_CAST")
            val result = call(request) as Single<Any?>
            Single { emitter -> result.subscribe(GenerateObserver<Any?>(request.id, emitter)) }
        } catch (e: Throwable) {
            // A request whose parameters don't decode is answered with the failure
            Single(ResponseMessage(request.id, null, e))
        }
    }

    fun initLoginServiceFactory(loginConfig: LoginConfig, urlLoginConfiguration: UrlLoginConfiguration) {
        val login = LoginService(loginConfig, urlLoginConfiguration)
        val topics: Map<String, (RequestMessage) -> Single<*>> = mapOf(
            "login" to { r -> r.decode<LoginCredentialsChild>().let { login.login(it.username, it.password, it.newPassword, it.device, it.bundleVersion) } },
            "logout" to { r -> login.logout(r.device()).map { it.success } },
            "getToken" to { r -> login.getToken(r.device()) },
            "removeToken" to { _ -> login.removeToken() },
            "getUserInfo" to { _ -> login.getUserInfo() },
            "getUserInfoComplete" to { _ -> login.getUserInfoComplete() },
            "resetUserInfoComplete" to { r -> login.resetUserInfoComplete(r.field("username") ?: "") },
            "getProfile" to { _ -> login.getProfile() },
            "createProfile" to { r -> login.createProfile(r.decode<ProfileDataChild>()) },
            "changePassword" to { r -> r.decode<ChangePasswordDataChild>().let { login.changePassword(it.previousPassword, it.newPassword, it.device) } },
            "forgotPassword" to { r -> r.decode<ForgotPasswordDataChid>().let { login.forgotPassword(it.username, it.question, it.answer) } },
            "confirmForgotPassword" to { r -> r.decode<ConfirmForgotPasswordDataChild>().let { login.confirmForgotPassword(it.username, it.password, it.confirmationCode) } },
            "createUser" to { r -> r.decode<CreateUserDataChild>().let { login.createUser(it.name, it.fathersName, it.mothersName, it.emailAddress, it.phoneNumber, it.device, it.password, it.username, it.confirmationCode, it.terms, it.bundleVersion) } },
            "createDevice" to { r ->
                val active = json.parseToJsonElement(r.parameters ?: "{}").jsonObject["active"]?.jsonPrimitive?.booleanOrNull ?: true
                login.createDevice(r.field("deviceId") ?: "", r.field("model") ?: "", r.field("type") ?: "", active)
            },
            "sendVerificationCode" to { r -> login.sendVerificationCode(r.field("username") ?: "") },
            "addMetadataToProfile" to { r -> r.decode<MetadataDataChild>().let { login.addMetadataToProfile(it.key, it.value) } },
            "queryMetadataFromProfile" to { r -> login.queryMetadataFromProfile(r.decode<MetadataQueryDataChild>().key) },
            "generateOTPT" to { r -> login.generateOTPT(r.decode<GenerateOTPTDataChild>()) },
            "validateOTPT" to { r -> login.validateOTPT(r.decode<ValidateOTPTDataChild>()) },
            "createNIP" to { r -> login.createNIP(r.decode<NIPDataChild>()) },
            "validateNIP" to { r -> login.validateNIP(r.decode<ValidateNIPDataChild>()) },
            "checkSdnEncript" to { r -> r.decode<CheckSdnEncryptRequestPasswordlessChild>().let { login.checkSdnEncript(it.msisdn, it.bundleVersion) } },
            "initPasswordless" to { r -> r.decode<InitPasswordlessChild>().let { login.initPasswordless(it.msisdn, it.bundleVersion, it.channelDelivery) } },
            "generateTokenPasswordless" to { r -> r.decode<GeneratePasswordlessChild>().let { login.generateTokenPasswordless(it.msisdn, it.code, it.session, it.bundleVersion) } },
            "renovateTokenPasswordless" to { r -> login.renovateTokenPasswordless(r.field("refresh_token") ?: r.field("refreshToken") ?: "", r.field("bundleVersion")) },
            "createUserPasswordless" to { r -> r.decode<CreateUserRequestPasswordlessChild>().let { login.createUserPasswordless(it.phoneNumber, it.bundleVersion) } },
            "confirmUserPasswordless" to { r -> r.decode<ConfirmUserRequestPasswordlessChild>().let { login.confirmUserPasswordless(it.phoneNumber, it.username, it.session, it.confirmationCode, it.bundleVersion) } },
            "sendOtpPasswordless" to { r -> r.decode<SentOtpRequestPasswordlessChild>().let { login.sendOtpPasswordless(it.phoneNumber, it.username, it.bundleVersion, it.channelDelivery) } }
        )
        topics.forEach { (topic, call) -> Bus.subscribe(topic, answer(call)) }
    }
}
