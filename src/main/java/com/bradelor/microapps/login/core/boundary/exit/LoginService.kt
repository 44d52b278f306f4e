/*
 * Declares the login core's outbound operations: password login and change, device and user
 * creation, profile and metadata access, OTP and NIP checks, and the passwordless flow. Each
 * method returns a Single of its result type. Seven methods return a plain String, so the content
 * of those results is not typed here. In the passwordless path, the session string in
 * CreateUserOtpPasswordlessData or TokenPasswordlessData has the same type and name as the session
 * parameter of confirmUserPasswordless and generateTokenPasswordless. Likewise, TokenData's
 * refreshToken has the same type and name as the input of renovateTokenPasswordless.
 */
package com.bradelor.microapps.login.core.boundary.exit

import com.bradelor.microapps.login.core.domain.CheckSdnEncryptData
import com.bradelor.microapps.login.core.domain.CreateDeviceResponse
import com.bradelor.microapps.login.core.domain.CreateUserOtpPasswordlessData
import com.bradelor.microapps.login.core.domain.CreateUserResponse
import com.bradelor.microapps.login.core.domain.DeviceData
import com.bradelor.microapps.login.core.domain.ForgotPasswordResponse
import com.bradelor.microapps.login.core.domain.GenerateOTPTData
import com.bradelor.microapps.login.core.domain.GenerateOTPTResponse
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
import com.bradelor.microapps.login.core.domain.ValidateOTPTData
import com.oblelio.rxcommon.observables.Single

interface LoginService {

    /**
     * device is nullable, so a password change can be requested without device details.
     */
    fun changePassword(
        previousPassword: String,
        newPassword: String,
        device: DeviceData?
    ): Single<String>

    /**
     * Returns the token as a raw String rather than TokenData, and device may be null.
     */
    fun getToken(device: DeviceData?): Single<String>

    fun removeToken(): Single<String>

    fun getUserInfo(): Single<String>

    /**
     * Takes no keyDokId, although CreateDeviceData and CreateDeviceResponse both carry one.
     */
    fun createDevice(
        deviceId: String,
        model: String,
        type: String,
        active: Boolean
    ): Single<CreateDeviceResponse>

    fun sendVerificationCode(username: String): Single<SendVerificationCodeDataResponse>

    /**
     * Every argument is nullable, and the arguments mirror CreateUserData field for field in the
     * same order.
     */
    fun createUser(
        name: String?,
        fathersName: String?,
        mothersName: String?,
        emailAddress: String?,
        phoneNumber: String?,
        device: DeviceData?,
        password: String?,
        username: String?,
        confirmationCode: String?,
        terms: String?,
        bundleVersion: String?
    ): Single<CreateUserResponse>

    /**
     * question and answer may be null, and the ForgotPasswordResponse can itself carry a question.
     */
    fun forgotPassword(
        username: String,
        question: String?,
        answer: String?
    ): Single<ForgotPasswordResponse>

    /**
     * Takes the username, new password and confirmation code, all required, and returns a raw
     * String.
     */
    fun confirmForgotPassword(
        username: String,
        password: String,
        confirmationCode: String
    ): Single<String>

    fun getProfile(): Single<ProfileData>

    /**
     * Returns a ProfileData rather than a CreateProfileResponse.
     */
    fun createProfile(profile: ProfileData): Single<ProfileData>

    /**
     * Returns CheckSdnEncryptData, whose payload holds a single boolean.
     */
    fun checkSdnEncript(msisdn: String, bundleVersion: String?): Single<CheckSdnEncryptData>

    fun createUserPasswordless(
        phoneNumber: String,
        bundleVersion: String?
    ): Single<CreateUserOtpPasswordlessData>

    /**
     * session and confirmationCode are required, and the result is a full TokenData.
     */
    fun confirmUserPasswordless(
        phoneNumber: String,
        username: String,
        session: String,
        confirmationCode: String,
        bundleVersion: String?
    ): Single<TokenData>

    /**
     * Unlike the passwordless methods, bundleVersion is non-null here, while newPassword is
     * optional.
     */
    fun login(
        user: String,
        password: String,
        newPassword: String?,
        device: DeviceData?,
        bundleVersion: String
    ): Single<TokenData>

    /**
     * channelDelivery and bundleVersion may be null, and the result carries an OTP count and a
     * wait time in seconds.
     */
    fun initPasswordless(
        user: String,
        bundleVersion: String?,
        channelDelivery: String?
    ): Single<TokenPasswordlessData>

    fun sendOtpPasswordless(
        phoneNumber: String,
        username: String,
        bundleVersion: String?,
        sendOtpPasswordless: String?
    ): Single<CreateUserOtpPasswordlessData>

    fun generateTokenPasswordless(
        user: String,
        code: String,
        session: String,
        bundleVersion: String?
    ): Single<TokenData>

    /**
     * Takes a refresh token and returns a new TokenData.
     */
    fun renovateTokenPasswordless(
        refreshToken: String,
        bundleVersion: String?
    ): Single<TokenData>

    fun logout(device: DeviceData?): Single<LogoutResponse>

    /**
     * Only this method returns a Boolean result.
     */
    fun resetUserInfoComplete(username: String): Single<Boolean>

    fun getUserInfoComplete(): Single<String>

    fun addMetadataToProfile(key: String, value: String): Single<MetadataDataResponse>

    /**
     * key may be null, and the result is a raw String rather than a MetadataQueryResponse.
     */
    fun queryMetadataFromProfile(key: String?): Single<String>

    fun generateOTPT(generateOTPTData: GenerateOTPTData): Single<GenerateOTPTResponse>

    fun validateOTPT(validateOTPTData: ValidateOTPTData): Single<CreateUserResponse>

    fun validateNIP(validateNIPData: ValidateNIPData): Single<ValidateNIPDataResponse>

    fun createNIP(nipData: NIPData): Single<NIPDataResponse>

}
