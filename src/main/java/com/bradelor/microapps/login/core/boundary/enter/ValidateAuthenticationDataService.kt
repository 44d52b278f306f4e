package com.bradelor.microapps.login.core.boundary.enter

import com.bradelor.microapps.login.core.domain.ChangePasswordData
import com.bradelor.microapps.login.core.domain.ConfirmForgotPasswordData
import com.bradelor.microapps.login.core.domain.ConfirmUserRequestPasswordless
import com.bradelor.microapps.login.core.domain.CreateDeviceData
import com.bradelor.microapps.login.core.domain.CreateUserData
import com.bradelor.microapps.login.core.domain.CreateUserRequestPasswordless
import com.bradelor.microapps.login.core.domain.DeviceData
import com.bradelor.microapps.login.core.domain.ForgotPasswordData
import com.bradelor.microapps.login.core.domain.GeneratePasswordless
import com.bradelor.microapps.login.core.domain.InitPasswordless
import com.bradelor.microapps.login.core.domain.LoginCredentialsNewPassword
import com.bradelor.microapps.login.core.domain.MetadataData
import com.bradelor.microapps.login.core.domain.MetadataQueryData
import com.bradelor.microapps.login.core.domain.NIPData
import com.bradelor.microapps.login.core.domain.ProfileData
import com.bradelor.microapps.login.core.domain.RenovatePasswordless
import com.bradelor.microapps.login.core.domain.SendOtpRequestPasswordless
import com.bradelor.microapps.login.core.domain.SendVerificationCodeData
import com.bradelor.microapps.login.core.domain.ValidateNIPData
import com.bradelor.microapps.login.core.domain.ValidateOTPTData
import com.bradelor.microapps.login.core.domain.ValidateOTPTResponse
import com.oblelio.rxcommon.observables.Single

interface ValidateAuthenticationDataService {
    fun validate(user: String, password: String, newPassword: String?, device: DeviceData?, bundleVersion:String): Single<LoginCredentialsNewPassword>
    fun validateGetToken(device: DeviceData?): Single<DeviceData?>
    fun validateChangePassword(previousPassword: String, newPassword: String, device: DeviceData?): Single<ChangePasswordData>
    fun validateConfirmForgotPassword(username: String, password: String, confirmationCode: String): Single<ConfirmForgotPasswordData>
    fun validateForgotPassword(username: String, question: String?, answer: String?): Single<ForgotPasswordData>
    fun validateCreateUser(name: String?, fathersName: String?, mothersName: String?, emailAddress: String?, phoneNumber: String?, device: DeviceData?, password: String?, username: String?, confirmationCode: String?, terms: String?, bundleVersion: String?): Single<CreateUserData>
    fun validateCreateDevice(deviceId: String, model: String, type: String): Single<CreateDeviceData>
    fun validateLogout(device: DeviceData?): Single<DeviceData?>
    fun validateProfile(profile: ProfileData): Single<ProfileData>
    fun validateMetadata(username: String, key: String, value: String): Single<MetadataData>
    fun validateMetadataQuery(keyDokId: String, key: String?): Single<MetadataQueryData>
    fun validateSendVerificationCode(username: String): Single<SendVerificationCodeData>
    fun validateCreateNIP(nipData: NIPData): Single<NIPData>
    fun validateValidateNIP(validateNIPData: ValidateNIPData): Single<ValidateNIPData>
    fun validateOTPTResponse(validateOTPTData: ValidateOTPTData, validateOTPTResponse: ValidateOTPTResponse): Single<CreateUserData>
    fun validateInitPasswordless(user: String, bundleVersion: String?, channelDelivery: String?): Single<InitPasswordless>
    fun validateGeneratePasswordless(user: String, code: String, session: String, bundleVersion: String?): Single<GeneratePasswordless>
    fun validateRenovatePasswordless(refreshToken: String, bundleVersion: String?): Single<RenovatePasswordless>
    fun validateCreatePasswordless(phoneNumber: String, bundleVersion: String?): Single<CreateUserRequestPasswordless>
    fun validateConfirmPasswordless(phoneNumber: String, username: String, session: String, confirmationCode: String, bundleVersion: String?): Single<ConfirmUserRequestPasswordless>
    fun validateSentOtpPasswordless(phoneNumber: String, username: String, bundleVersion: String?, channelDelivery: String?): Single<SendOtpRequestPasswordless>
    fun validateCheckSdnEncript(msisdn: String, bundleVersion: String?): Single<String>
}
