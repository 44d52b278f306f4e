package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.boundary.enter.AuthenticateService
import com.bradelor.microapps.login.core.domain.CheckSdnEncryptData
import com.bradelor.microapps.login.core.domain.CreateDeviceResponse
import com.bradelor.microapps.login.core.domain.CreateUserOtpPasswordlessData
import com.bradelor.microapps.login.core.domain.CreateUserResponse
import com.bradelor.microapps.login.core.domain.DeviceData
import com.bradelor.microapps.login.core.domain.ForgotPasswordResponse
import com.bradelor.microapps.login.core.domain.LogoutResponse
import com.bradelor.microapps.login.core.domain.MetadataDataResponse
import com.bradelor.microapps.login.core.domain.NIPData
import com.bradelor.microapps.login.core.domain.NIPDataResponse
import com.bradelor.microapps.login.core.domain.ProfileData
import com.bradelor.microapps.login.core.domain.SendVerificationCodeDataResponse
import com.bradelor.microapps.login.core.domain.TokenData
import com.bradelor.microapps.login.core.domain.TokenPasswordlessData
import com.bradelor.microapps.login.core.domain.ValidateNIPData
import com.bradelor.microapps.login.core.domain.ValidateNIPDataResponse
import com.bradelor.microapps.login.model.ChangePasswordDataChild
import com.bradelor.microapps.login.model.ConfirmForgotPasswordDataChild
import com.bradelor.microapps.login.model.ConfirmUserRequestPasswordlessChild
import com.bradelor.microapps.login.model.CreateUserDataChild
import com.bradelor.microapps.login.model.CreateUserRequestPasswordlessChild
import com.bradelor.microapps.login.model.ForgotPasswordDataChid
import com.bradelor.microapps.login.model.GeneratePasswordlessChild
import com.bradelor.microapps.login.model.InitPasswordlessChild
import com.bradelor.microapps.login.model.LoginCredentialsNewPasswordChild
import com.bradelor.microapps.login.model.LoginResponseMessage
import com.bradelor.microapps.login.model.MetadataDataChild
import com.bradelor.microapps.login.model.NIPDataChild
import com.bradelor.microapps.login.model.ProfileDataChild
import com.bradelor.microapps.login.model.SentOtpRequestPasswordlessChild
import com.bradelor.microapps.login.model.ValidateNIPDataChild
import com.bradelor.microapps.login.model.ValidateNIPDataResponseChild
import com.bradelor.microapps.login.model.configuration.UrlLoginConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.jvm.internal.Ref

/**
 * ClaroID/KeyDok over ktor: each call builds its JSON body and URL, runs its request piece on the
 * IO pool and answers through a subject, once. claroID/oauth2/token and v2/oauth2/userinfo are the
 * ClaroID paths; the other paths are named in the companion.
 */
class KeyDokAuthenticateService(
    val client: HttpClient,
    urlLoginConfiguration: UrlLoginConfiguration
) : AuthenticateService {

    val claroIdApiConf = urlLoginConfiguration.claroIdUrl
    val keydokApiConf = urlLoginConfiguration.claroIdKeydokUrl
    val passwordlessApiConf = urlLoginConfiguration.claroIdPasswordlessUrl
    val cachedApiConf = urlLoginConfiguration.claroIdCachedUrl

    // Failed refreshes so far; refreshTokenRequest retries once before reporting
    internal var counter = 0

    private val json = Json(builderAction = KeyDokAuthenticateServiceRequestBodyJson)

    /** An error body wrapped as {"id","data"} is unwrapped to its data; any other body is kept. */
    fun processResponseMessage(message: String): String = try {
        Json(builderAction = KeyDokAuthenticateServiceProcessResponseMessageJson).decodeFromString(LoginResponseMessage.serializer(), message).data
    } catch (e: Exception) {
        message
    }

    /** Network failures as the request pieces report them: offline or unknown host, else unknown. */
    fun <T> catchThrowable(e: Throwable, subject: ColdEmitter<T>) {
        if (e.toString().contains("The Internet connection appears to be offline.") ||
            e.toString().contains("java.net.UnknownHostException: Unable to resolve host")) {
            subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
        } else {
            subject.emitError(Throwable("{\"message\": \"Error desconocido\"}"))
        }
    }

    private fun <T> launch(subject: ColdEmitter<T>, request: suspend () -> Unit): Single<T> {
        GlobalScope.launch(applicationDispatcher) { request() }
        return subject.toSingle()
    }

    private fun ref(value: String) = Ref.ObjectRef<String>().also { it.element = value }

    override fun login(username: String, password: String, newPassword: String?, device: DeviceData?, bundleVersion: String): Single<TokenData> {
        val body = json.encodeToString(LoginCredentialsNewPasswordChild.serializer(),
            LoginCredentialsNewPasswordChild(username, password, newPassword, device, bundleVersion))
        val subject = ColdEmitter<TokenData> {}
        return launch(subject) { loginRequest(ref(claroIdApiConf.baseUrl + TOKEN), body, subject) }
    }

    override fun logout(tokenData: TokenData, device: DeviceData?): Single<LogoutResponse> {
        val body = buildJsonObject {
            put("refreshToken", tokenData.refreshToken)
            device?.let { put("deviceId", it.deviceId) }
        }.toString()
        val subject = ColdEmitter<LogoutResponse> {}
        return launch(subject) { logoutRequest(claroIdApiConf.baseUrl + LOGOUT, tokenData, ref(body), subject) }
    }

    override fun refreshToken(tokenData: TokenData, device: DeviceData?): Single<TokenData> {
        val body = buildJsonObject {
            put("grant_type", "refresh_token")
            put("refresh_token", tokenData.refreshToken)
            device?.let { put("deviceId", it.deviceId) }
        }.toString()
        val subject = ColdEmitter<TokenData> {}
        return launch(subject) { refreshTokenRequest(ref(claroIdApiConf.baseUrl + TOKEN), ref(body), tokenData, subject, device) }
    }

    override fun userInfo(tokenData: TokenData, complete: Boolean): Single<String> {
        // The complete profile is the endpoint's default; the short one is its "lite" type
        val uri = cachedApiConf.baseUrl + USER_INFO + if (complete) "" else "?type=lite"
        val subject = ColdEmitter<String> {}
        return launch(subject) { UserInfoTask(this, uri, tokenData, subject).run() }
    }

    override fun changePassword(previousPassword: String, newPassword: String, tokenData: TokenData, device: DeviceData?): Single<String> {
        val body = json.encodeToString(ChangePasswordDataChild.serializer(), ChangePasswordDataChild(previousPassword, newPassword, device))
        val subject = ColdEmitter<String> {}
        return launch(subject) { changePasswordRequest(ref(claroIdApiConf.baseUrl + CHANGE_PASSWORD), body, tokenData, subject) }
    }

    override fun forgotPassword(username: String, question: String?, answer: String?): Single<ForgotPasswordResponse> {
        val body = json.encodeToString(ForgotPasswordDataChid.serializer(), ForgotPasswordDataChid(username, question, answer))
        val subject = ColdEmitter<ForgotPasswordResponse> {}
        return launch(subject) { ForgotPasswordRequest(this, ref(claroIdApiConf.baseUrl + FORGOT_PASSWORD), body, subject)() }
    }

    override fun confirmForgotPassword(username: String, password: String, confirmationCode: String): Single<String> {
        val body = json.encodeToString(ConfirmForgotPasswordDataChild.serializer(), ConfirmForgotPasswordDataChild(username, password, confirmationCode))
        val subject = ColdEmitter<String> {}
        return launch(subject) { ConfirmForgotPasswordRequest(this, ref(claroIdApiConf.baseUrl + CONFIRM_FORGOT_PASSWORD), body, subject).execute() }
    }

    override fun createUser(name: String?, fathersName: String?, mothersName: String?, emailAddress: String?, phoneNumber: String?,
                            device: DeviceData?, password: String?, username: String?, confirmationCode: String?, terms: String?,
                            bundleVersion: String?): Single<CreateUserResponse> {
        val body = json.encodeToString(CreateUserDataChild.serializer(), CreateUserDataChild(name, fathersName, mothersName,
            emailAddress, phoneNumber, device, password, username, confirmationCode, terms, bundleVersion))
        val subject = ColdEmitter<CreateUserResponse> {}
        return launch(subject) { CreateUserRequest(this, ref(claroIdApiConf.baseUrl + CREATE_USER), body, subject).run() }
    }

    override fun createDevice(deviceId: String, model: String, keyDokId: String, type: String, active: Boolean): Single<CreateDeviceResponse> {
        val body = buildJsonObject {
            put("deviceId", deviceId)
            put("model", model)
            put("keyDokId", keyDokId)
            put("type", type)
            put("active", active)
        }.toString()
        val subject = ColdEmitter<CreateDeviceResponse> {}
        return launch(subject) { createDeviceRequest(keydokApiConf.baseUrl + DEVICE, body, subject) }
    }

    override fun createProfile(profile: ProfileData): Single<ProfileData> {
        val body = json.encodeToString(ProfileDataChild.serializer(), ProfileDataChild.from(profile))
        val subject = ColdEmitter<ProfileData> {}
        return launch(subject) { sendCreateProfile(ref(claroIdApiConf.baseUrl + PROFILE), ref(body), subject) }
    }

    override fun addMetadataToProfile(username: String, key: String, value: String, tokenData: TokenData?): Single<MetadataDataResponse> {
        val body = json.encodeToString(MetadataDataChild.serializer(), MetadataDataChild(username, key, value))
        val subject = ColdEmitter<MetadataDataResponse> {}
        return launch(subject) { addMetadataToProfileRequest(this, ref(keydokApiConf.baseUrl + METADATA), body, tokenData, subject) }
    }

    override fun queryMetadataFromProfile(keyDokId: String, key: String?, tokenData: TokenData): Single<String> {
        val query = "?keyDokId=$keyDokId" + (key?.let { "&key=$it" } ?: "")
        val subject = ColdEmitter<String> {}
        return launch(subject) { queryMetadataFromProfile(keydokApiConf.baseUrl + METADATA, query, tokenData, subject) }
    }

    override fun sendVerificationCode(username: String): Single<SendVerificationCodeDataResponse> {
        val body = buildJsonObject { put("username", username) }.toString()
        val subject = ColdEmitter<SendVerificationCodeDataResponse> {}
        return launch(subject) { SendVerificationCodeTask(this, ref(claroIdApiConf.baseUrl + VERIFICATION_CODE), body, subject).run() }
    }

    override fun createNIP(nipData: NIPData, tokenData: TokenData): Single<NIPDataResponse> {
        val body = json.encodeToString(NIPDataChild.serializer(), NIPDataChild(nipData.userName, nipData.value))
        val subject = ColdEmitter<NIPDataResponse> {}
        return launch(subject) { createNipRequest(keydokApiConf.baseUrl + NIP, body, tokenData, subject) }
    }

    override fun validateNIP(validateNIPData: ValidateNIPData, tokenData: TokenData): Single<ValidateNIPDataResponse> {
        val body = json.encodeToString(ValidateNIPDataChild.serializer(), ValidateNIPDataChild(validateNIPData.userName, validateNIPData.value))
        val subject = ColdEmitter<ValidateNIPDataResponseChild> {}
        GlobalScope.launch(applicationDispatcher) { validateNipRequest(keydokApiConf.baseUrl + VALIDATE_NIP, body, tokenData, subject) }
        return subject.map { it as ValidateNIPDataResponse }.toSingle()
    }

    override fun initPasswordless(msisdn: String, bundleVersion: String?, channelDelivery: String?): Single<TokenPasswordlessData> {
        val body = json.encodeToString(InitPasswordlessChild.serializer(), InitPasswordlessChild(msisdn, bundleVersion, channelDelivery ?: ""))
        val subject = ColdEmitter<TokenPasswordlessData> {}
        return launch(subject) { initPasswordlessRequest(passwordlessApiConf.baseUrl + PASSWORDLESS_INIT, body, bundleVersion ?: "", subject) }
    }

    override fun generateTokenPasswordless(msisdn: String, code: String, session: String, bundleVersion: String?): Single<TokenData> {
        val body = json.encodeToString(GeneratePasswordlessChild.serializer(), GeneratePasswordlessChild(msisdn, code, session, bundleVersion))
        val subject = ColdEmitter<TokenData> {}
        return launch(subject) { generateTokenPasswordlessRequest(this, passwordlessApiConf.baseUrl + PASSWORDLESS_TOKEN, body, bundleVersion ?: "", subject) }
    }

    override fun renovateTokenPasswordless(grantType: String, refreshToken: String, bundleVersion: String?): Single<TokenData> {
        val body = buildJsonObject {
            put("grant_type", grantType)
            put("refresh_token", refreshToken)
        }.toString()
        val subject = ColdEmitter<TokenData> {}
        return launch(subject) { RenovateTokenPasswordlessRequest(this, claroIdApiConf.baseUrl + TOKEN, body, bundleVersion ?: "", subject).run() }
    }

    override fun createUserPasswordless(phoneNumber: String, bundleVersion: String?): Single<CreateUserOtpPasswordlessData> {
        val body = json.encodeToString(CreateUserRequestPasswordlessChild.serializer(), CreateUserRequestPasswordlessChild(phoneNumber, bundleVersion))
        val subject = ColdEmitter<CreateUserOtpPasswordlessData> {}
        return launch(subject) { createUserPasswordlessRequest(this, ref(passwordlessApiConf.baseUrl + PASSWORDLESS_CREATE_USER), body, bundleVersion ?: "", subject) }
    }

    override fun confirmUserPasswordless(phoneNumber: String, username: String, session: String, confirmationCode: String, bundleVersion: String?): Single<TokenData> {
        val body = json.encodeToString(ConfirmUserRequestPasswordlessChild.serializer(),
            ConfirmUserRequestPasswordlessChild(phoneNumber, username, session, confirmationCode, bundleVersion))
        val subject = ColdEmitter<TokenData> {}
        return launch(subject) { ConfirmUserPasswordlessCall(this, ref(passwordlessApiConf.baseUrl + PASSWORDLESS_CONFIRM_USER), body, bundleVersion ?: "", subject)() }
    }

    override fun sendOtpPasswordless(phoneNumber: String, username: String, bundleVersion: String?, channelDelivery: String?): Single<CreateUserOtpPasswordlessData> {
        val body = json.encodeToString(SentOtpRequestPasswordlessChild.serializer(),
            SentOtpRequestPasswordlessChild(phoneNumber, username, bundleVersion, channelDelivery))
        val subject = ColdEmitter<CreateUserOtpPasswordlessData> {}
        return launch(subject) { SendOtpPasswordlessTask(this, passwordlessApiConf.baseUrl + PASSWORDLESS_SEND_OTP, body, bundleVersion ?: "", subject).run() }
    }

    override fun checkSdnEncript(msisdn: String, bundleVersion: String?): Single<CheckSdnEncryptData> {
        val subject = ColdEmitter<CheckSdnEncryptData> {}
        return launch(subject) { checkSdnEncriptRequest(passwordlessApiConf.baseUrl + PASSWORDLESS_CHECK_SDN, ref("?msisdn=$msisdn"), bundleVersion ?: "", subject) }
    }

    companion object {
        // ClaroID OAuth2 paths, as the core-functionality services and the backend serve them
        const val TOKEN = "claroID/oauth2/token"
        const val USER_INFO = "v2/oauth2/userinfo"
        // Paths of the other ClaroID/KeyDok operations
        const val LOGOUT = "claroID/oauth2/logout"
        const val CHANGE_PASSWORD = "claroID/changePassword"
        const val FORGOT_PASSWORD = "claroID/forgotPassword"
        const val CONFIRM_FORGOT_PASSWORD = "claroID/confirmForgotPassword"
        const val CREATE_USER = "claroID/createUser"
        const val VERIFICATION_CODE = "claroID/sendVerificationCode"
        const val PROFILE = "claroID/profile"
        const val DEVICE = "keydok/device"
        const val METADATA = "keydok/metadata"
        const val NIP = "keydok/nip"
        const val VALIDATE_NIP = "keydok/nip/validate"
        const val PASSWORDLESS_INIT = "passwordless/init"
        const val PASSWORDLESS_TOKEN = "passwordless/token"
        const val PASSWORDLESS_CREATE_USER = "passwordless/createUser"
        const val PASSWORDLESS_CONFIRM_USER = "passwordless/confirmUser"
        const val PASSWORDLESS_SEND_OTP = "passwordless/sendOtp"
        const val PASSWORDLESS_CHECK_SDN = "passwordless/checkSdn"
    }
}
