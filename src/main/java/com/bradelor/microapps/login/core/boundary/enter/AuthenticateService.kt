package com.bradelor.microapps.login.core.boundary.enter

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
import com.oblelio.rxcommon.observables.Single

/**
 * The ClaroID/KeyDok calls of the login user story; each answers once, or fails with a message
 * for display.
 */
interface AuthenticateService {
    fun login(username: String, password: String, newPassword: String?, device: DeviceData?, bundleVersion: String): Single<TokenData>
    fun logout(tokenData: TokenData, device: DeviceData?): Single<LogoutResponse>
    fun refreshToken(tokenData: TokenData, device: DeviceData?): Single<TokenData>
    fun userInfo(tokenData: TokenData, complete: Boolean): Single<String>
    fun changePassword(previousPassword: String, newPassword: String, tokenData: TokenData, device: DeviceData?): Single<String>
    fun forgotPassword(username: String, question: String?, answer: String?): Single<ForgotPasswordResponse>
    fun confirmForgotPassword(username: String, password: String, confirmationCode: String): Single<String>
    fun createUser(name: String?, fathersName: String?, mothersName: String?, emailAddress: String?, phoneNumber: String?,
                   device: DeviceData?, password: String?, username: String?, confirmationCode: String?, terms: String?,
                   bundleVersion: String?): Single<CreateUserResponse>
    fun createDevice(deviceId: String, model: String, keyDokId: String, type: String, active: Boolean): Single<CreateDeviceResponse>
    fun createProfile(profile: ProfileData): Single<ProfileData>
    fun addMetadataToProfile(username: String, key: String, value: String, tokenData: TokenData?): Single<MetadataDataResponse>
    fun queryMetadataFromProfile(keyDokId: String, key: String?, tokenData: TokenData): Single<String>
    fun sendVerificationCode(username: String): Single<SendVerificationCodeDataResponse>
    fun createNIP(nipData: NIPData, tokenData: TokenData): Single<NIPDataResponse>
    fun validateNIP(validateNIPData: ValidateNIPData, tokenData: TokenData): Single<ValidateNIPDataResponse>
    fun initPasswordless(msisdn: String, bundleVersion: String?, channelDelivery: String?): Single<TokenPasswordlessData>
    fun generateTokenPasswordless(msisdn: String, code: String, session: String, bundleVersion: String?): Single<TokenData>
    fun renovateTokenPasswordless(grantType: String, refreshToken: String, bundleVersion: String?): Single<TokenData>
    fun createUserPasswordless(phoneNumber: String, bundleVersion: String?): Single<CreateUserOtpPasswordlessData>
    fun confirmUserPasswordless(phoneNumber: String, username: String, session: String, confirmationCode: String, bundleVersion: String?): Single<TokenData>
    fun sendOtpPasswordless(phoneNumber: String, username: String, bundleVersion: String?, channelDelivery: String?): Single<CreateUserOtpPasswordlessData>
    fun checkSdnEncript(msisdn: String, bundleVersion: String?): Single<CheckSdnEncryptData>
}
