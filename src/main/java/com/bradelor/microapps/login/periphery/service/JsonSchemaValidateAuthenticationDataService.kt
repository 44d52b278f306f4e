/*
 * Checks the raw input of each login, token, password, user, device, profile, metadata, NIP, OTP
 * and passwordless request. When every field passes, it wraps the input in a domain object inside
 * a Single; otherwise it returns a Single built from a Throwable with a Spanish message naming the
 * failing field. Each method tests fields in a fixed order and returns at the first failure, so
 * only one message is reported even when several fields are bad. Nullable inputs are mostly
 * optional: null skips their check, while an empty string fails it. The class keeps no state, so
 * its methods may be called in any order.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.boundary.enter.ValidateAuthenticationDataService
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
import com.bradelor.microapps.login.model.ChangePasswordDataChild
import com.bradelor.microapps.login.model.ConfirmForgotPasswordDataChild
import com.bradelor.microapps.login.model.ConfirmUserRequestPasswordlessChild
import com.bradelor.microapps.login.model.CreateDeviceDataChild
import com.bradelor.microapps.login.model.CreateUserDataChild
import com.bradelor.microapps.login.model.CreateUserRequestPasswordlessChild
import com.bradelor.microapps.login.model.ForgotPasswordDataChid
import com.bradelor.microapps.login.model.GeneratePasswordlessChild
import com.bradelor.microapps.login.model.InitPasswordlessChild
import com.bradelor.microapps.login.model.LoginCredentialsNewPasswordChild
import com.bradelor.microapps.login.model.MetadataDataChild
import com.bradelor.microapps.login.model.MetadataQueryDataChild
import com.bradelor.microapps.login.model.RenovatePasswordlessChild
import com.bradelor.microapps.login.model.SendVerificationCodeDataChild
import com.bradelor.microapps.login.model.SentOtpRequestPasswordlessChild
import com.oblelio.rxcommon.observables.Single

/**
 * Holds no fields. Only validate delegates to the private validations helper; every other override
 * performs its own checks inline and builds its Single directly.
 */
class JsonSchemaValidateAuthenticationDataService : ValidateAuthenticationDataService {



    /**
     * Runs validations first and only then builds the LoginCredentialsNewPasswordChild.
     * bundleVersion is never checked and is passed through as given. For example, user "ana" with
     * password "12345" fails on the password-length message even if newPassword is also short,
     * because password is tested before newPassword.
     */
    override fun validate(user: String, password: String, newPassword: String?,
                          device: DeviceData?, bundleVersion:String): Single<LoginCredentialsNewPassword> {


            val response = this.validations(user, password, newPassword, device);

            if (response.valid){
                return Single(LoginCredentialsNewPasswordChild(user, password, newPassword, device,bundleVersion))
            }else {
                // The failure carries the ValidationResponse message, so the caller sees exactly
                // the text chosen by the first failing branch in validations.
                return Single(Throwable(response.message))
            }

    }

    /**
     * se validan los datos de entrada
     * @param user
     * @param password
     * @param newPassword
     * @param device
     * @return ValidationResponse
     */
    private fun validations(user: String, password: String, newPassword: String?, device: DeviceData?): ValidationResponse{
        // Exactly one branch of the if/else chain assigns response, so it is always set before the
        // return below.
        var response: ValidationResponse

        if (user.isEmpty()){
            response = ValidationResponse(false, "El nombre de usuario no puede ir vacío");
        }
        else if (password.length < 6){
            // Length counts Kotlin String characters: a 6-character password passes and a
            // 5-character one fails.
            response = ValidationResponse(false, "La longitud del password no puede ser menor que 6 caracteres");
        }
        else if (newPassword != null && newPassword.length < 6){
            // newPassword is optional. Null skips this check, but a present value of 0 to 5
            // characters fails.
            response = ValidationResponse(false, "La longitud de newPassword no puede ser menor que 6 caracteres");
        }
        else if (device != null &&  device.deviceId.isEmpty()){
            // A null device skips all three device checks. A present device must have a non-empty
            // deviceId, model and type, tested in that order.
            response = ValidationResponse(false, "El device.deviceId no puede ir vacío");
        }
        else if (device != null &&  device.model.isEmpty()){
            response = ValidationResponse(false, "El device.model no puede ir vacío");
        }
        else if (device != null &&  device.type.isEmpty()){
            response = ValidationResponse(false, "El device.type no puede ir vacío");
        } else {
            // The "Success" message is not shown to the caller, because validate only reads
            // message when valid is false.
            response =  ValidationResponse(true, "Success");
        }

        return response;
    }

    /**
     * A null device is not an error: it comes back as a successful Single holding null. Only a
     * present device has its deviceId, model and type checked.
     */
    override fun validateGetToken(device: DeviceData?): Single<DeviceData?> {

        if (device != null && device.deviceId.isEmpty()) {
            return Single(Throwable("El deviceId no puede ir vacío"))
        } else if (device != null && device.model.isEmpty()) {
            return Single(Throwable("El model no puede ir vacío"))
        } else if (device != null && !device.type.isNotEmpty()) {
            return Single(Throwable("El type no puede ir vacío"))
        } else {
            return Single(device)
        }
    }

    /**
     * Both passwords must be at least 6 characters long, so 6 passes and 5 fails. The device is
     * validated but not stored, because ChangePasswordDataChild receives only the two passwords.
     */
    override fun validateChangePassword(previousPassword: String, newPassword: String,
                                        device: DeviceData?): Single<ChangePasswordData> {

        if (previousPassword.length < 6){
            return Single(Throwable("El password anterior debe tener mas de 6 caractereres"))
        }
        else if (newPassword.length < 6){
            return Single(Throwable("El nuevo password debe tener mas de 6 caractereres"))
        }
        else if (device != null &&  device.deviceId.isEmpty()){
            return Single(Throwable("El device.deviceId no puede ir vacío"))
        }
        else if (device != null &&  device.model.isEmpty()){
            return Single(Throwable("El device.model no puede ir vacío"))
        }
        else if (device != null &&  !device.type.isNotEmpty()){
            return Single(Throwable("El device.type no puede ir vacío"))
        }
        return Single(ChangePasswordDataChild(previousPassword, newPassword))
    }

    /**
     * All three arguments are required. username and confirmationCode only have to be non-empty,
     * while password must reach the 6-character minimum.
     */
    override fun validateConfirmForgotPassword(username: String, password: String, confirmationCode: String): Single<ConfirmForgotPasswordData> {

        if (username.isEmpty()){
            return Single(Throwable("El nombre de usuario no puede ir vacío"))
        }
        else if (password.length < 6){
            return Single(Throwable("La longitud del password no puede ser menor que 6 caracteres"))
        }
        else if (confirmationCode.isEmpty()){
            return Single(Throwable("El codigo de confirmación no puede ir vacío"))
        }

        return Single(ConfirmForgotPasswordDataChild(username, password, confirmationCode))
    }

    /**
     * question and answer are optional and are checked independently. Null passes and empty fails,
     * so an answer can be accepted with a null question. Both are forwarded as given, including
     * nulls.
     */
    override fun validateForgotPassword(username: String, question: String?, answer: String?): Single<ForgotPasswordData> {

        if (username.isEmpty()){
            return Single(Throwable("El nombre de usuario no puede ir vacío"))
        }
        else if (question != null && question.isEmpty()){
            return Single(Throwable("El question no puede ir vacío"))
        }
        else if(answer != null && !answer.isNotEmpty()){
            return Single(Throwable("El answer no puede ir vacío"))
        }

        return Single(ForgotPasswordDataChid(username, question, answer))
    }

    /**
     * Every argument is nullable, and each null skips its check. A call with all nulls therefore
     * succeeds and yields a CreateUserDataChild of nulls, while any empty string fails. Here
     * password only has to be non-empty, with no 6-character minimum, and bundleVersion is not
     * checked at all.
     */
    override fun validateCreateUser(name: String?, fathersName: String?, mothersName: String?, emailAddress: String?, phoneNumber: String?,
                                    device: DeviceData?, password: String?, username: String?, confirmationCode: String?, terms: String?,
                                    bundleVersion: String?): Single<CreateUserData> {

        if (name != null && name.isEmpty()){
            return Single(Throwable("El nombre no puede ir vacío"))
        }
        else if (fathersName != null && fathersName.isEmpty()){
            return Single(Throwable("El fathersName no puede ir vacío"))
        }
        else if (mothersName != null && mothersName.isEmpty()){
            return Single(Throwable("El mothersName no puede ir vacío"))
        }
        else if (emailAddress != null && emailAddress.isEmpty()){
            return Single(Throwable("El email no puede ir vacío"))
        }
        else if (phoneNumber != null && phoneNumber.isEmpty()){
            return Single(Throwable("El numerp telefonico no puede ir vacío"))
        }
        else if (device != null && device.deviceId.isEmpty()){
            return Single(Throwable("El device.deviceId no puede ir vacío"))
        }
        else if (device != null && device.model.isEmpty()){
            return Single(Throwable("El device.model no puede ir vacío"))
        }
        else if (device != null && device.type.isEmpty()){
            return Single(Throwable("El device.type no puede ir vacío"))
        }
        else if (password != null && password.isEmpty()){
            return Single(Throwable("El password no puede ir vacío"))
        }
        else if (username != null && username.isEmpty()){
            return Single(Throwable("El username no puede ir vacío"))
        }
        else if (confirmationCode != null && confirmationCode.isEmpty()){
            return Single(Throwable("El confirmationCode no puede ir vacío"))
        }
        else if (terms != null && !terms.isNotEmpty()){
            return Single(Throwable("El terms no puede ir vacío"))
        }

        return Single(CreateUserDataChild(name, fathersName, mothersName, emailAddress, phoneNumber,
            device, password, username, confirmationCode, terms, bundleVersion))
    }

    /**
     * All three fields are required and must be non-empty. The result is built with deviceId in
     * both the first and third positions and a constant true as its last argument.
     */
    override fun validateCreateDevice(deviceId: String, model: String, type: String): Single<CreateDeviceData> {

        if (deviceId.isEmpty()){
            return Single(Throwable("El deviceId no puede ir vacío"))
        }
        else if (model.isEmpty()){
            return Single(Throwable("El model no puede ir vacío"))
        }
        else if (!type.isNotEmpty()){
            return Single(Throwable("El type no puede ir vacío"))
        }


        return Single(CreateDeviceDataChild(deviceId, model, deviceId, type, true))
    }

    /**
     * Applies the same rules as validateGetToken: a null device succeeds as Single(null), and a
     * present one needs a non-empty deviceId, model and type.
     */
    override fun validateLogout(device: DeviceData?): Single<DeviceData?> {

        if (device != null &&  device.deviceId.isEmpty()){
            return Single(Throwable("El deviceId no puede ir vacío"))
        }
        else if (device != null &&  device.model.isEmpty()){
            return Single(Throwable("El model no puede ir vacío"))
        }
        else if (device != null &&  !device.type.isNotEmpty()){
            return Single(Throwable("El type no puede ir vacío"))
        } else {
            return Single(device)
        }
    }

    /**
     * Only the nested device is checked; every other field of profile is accepted as is, and the
     * same instance is returned. The !! after each null test is needed because Kotlin cannot
     * smart-cast this property.
     */
    override fun validateProfile(profile: ProfileData): Single<ProfileData> {

        if (profile.device != null &&  profile.device!!.deviceId.isEmpty()){
            return Single(Throwable("El device.deviceId no puede ir vacío"))
        }
        else if (profile.device != null &&  profile.device!!.model.isEmpty()){
            return Single(Throwable("El device.model no puede ir vacío"))
        }
        else if (profile.device != null &&  !profile.device!!.type.isNotEmpty()){
            return Single(Throwable("El device.type no puede ir vacío"))
        }

        return Single(profile)
    }

    /**
     * username, key and value must all be non-empty, tested in that order.
     */
    override fun validateMetadata(username: String, key: String, value: String): Single<MetadataData> {

        if (username.isEmpty()){
            return Single(Throwable("El username no puede ir vacío"))
        }
        else if (key.isEmpty()){
            return Single(Throwable("El key no puede ir vacío"))
        }
        else if (!value.isNotEmpty()){
            return Single(Throwable("El value no puede ir vacío"))
        }

        return Single(MetadataDataChild(username, key, value))
    }

    /**
     * Only keyDokId is required. key may be null or empty and is forwarded unchanged.
     */
    override fun validateMetadataQuery(keyDokId: String, key: String?): Single<MetadataQueryData> {

        if (keyDokId.isEmpty()){
            return Single(Throwable("El keyDokId no puede ir vacío"))
        }

        return Single(MetadataQueryDataChild(keyDokId, key))
    }

    /**
     * The only rule is a non-empty username.
     */
    override fun validateSendVerificationCode(username: String): Single<SendVerificationCodeData> {

        if (username.isEmpty()){
            return Single(Throwable("El nombre de usuario no puede ir vacío"))
        }

        return Single(SendVerificationCodeDataChild(username))
    }

    /**
     * If userName is null, the !! throws a NullPointerException straight to the caller instead of
     * returning a failed Single. On success the same nipData instance is returned.
     */
    override fun validateCreateNIP(nipData: NIPData): Single<NIPData> {

        if (nipData!!.userName!!.isEmpty()){
            return Single(Throwable("El userName no puede ir vacío"))
        }
        else if (!nipData!!.value.isNotEmpty()){
            return Single(Throwable("El value no puede ir vacío"))
        }

        return Single(nipData)
    }

    /**
     * Uses the same rules as validateCreateNIP: a null userName throws directly, an empty userName
     * or value fails, and success returns the same instance.
     */
    override fun validateValidateNIP(validateNIPData: ValidateNIPData): Single<ValidateNIPData> {


        if (validateNIPData!!.userName!!.isEmpty()){
            return Single(Throwable("El userName no puede ir vacío"))
        }
        else if (!validateNIPData!!.value.isNotEmpty()){
            return Single(Throwable("El value no puede ir vacío"))
        }

        return Single(validateNIPData)
    }

    /**
     * Judges success only from the already obtained validateOTPTResponse, never from the fields of
     * validateOTPTData. Any responseCode other than the exact string "0" counts as a failure,
     * including null.
     */
    override fun validateOTPTResponse(
            validateOTPTData: ValidateOTPTData,
            validateOTPTResponse: ValidateOTPTResponse): Single<CreateUserData> {
        if("0"!= validateOTPTResponse.responseCode){
            // These println calls write to standard output and do not affect the result.
            println("Error de validacion")
            if(validateOTPTResponse.responseMessage==null){
                println("El responseMessage viene nulo")
                // A failed response without a message gets a generic internal-error text, so the
                // Throwable is never built with a null message.
                return Single(Throwable("Ocurrió un error interno"))
            }else {
                // The !! cannot fail here, because the null case was handled by the branch above.
                return Single(Throwable(validateOTPTResponse.responseMessage!!))
            }
        }
        println("Se va a enviar la CreateUserDataChild")
        // Only username and confirmationCode are named; every other CreateUserDataChild parameter
        // takes its declared default.
        return Single(
                CreateUserDataChild(
                        username = validateOTPTData.userName,
                        confirmationCode = validateOTPTData.otp
                )
        )
    }

    /**
     * Only user is validated, and bundleVersion is forwarded unchecked.
     */
    override fun validateInitPasswordless(user: String, bundleVersion: String?, channelDelivery: String?): Single<InitPasswordless> {
        if (user.isEmpty()){
            return Single(Throwable("El nombre de usuario no puede ir vacío"))
        }
        // A null channelDelivery makes !! throw a NullPointerException outside the Single rather
        // than returning a failed one.
        return Single(InitPasswordlessChild(user, bundleVersion, channelDelivery!!))
    }

    /**
     * The four checks run in order. For example, user "ana" with code "" and session "" fails on
     * the code message. bundleVersion must be non-null and non-empty, yet it is not part of the
     * GeneratePasswordlessChild.
     */
    override fun validateGeneratePasswordless(user: String, code: String, session: String, bundleVersion: String?): Single<GeneratePasswordless> {

        if (user.isEmpty()){
            return Single(Throwable("El nombre de usuario no puede ir vacío"))
        }
        if (code.isEmpty()){
            return Single(Throwable("El código no puede ir vacío"))
        }
        if (session.isEmpty()){
            return Single(Throwable("El id de sesión no puede ir vacío"))
        }
        if (bundleVersion.isNullOrEmpty()){
            return Single(Throwable("El bundleVersion no puede ir vacío"))
        }

        return Single(GeneratePasswordlessChild(user, code, session))
    }

    /**
     * refreshToken and bundleVersion are both required. The result pairs the fixed literal
     * "refresh_token" with the given token and drops bundleVersion.
     */
    override fun validateRenovatePasswordless(refreshToken: String, bundleVersion: String?): Single<RenovatePasswordless> {

        if (refreshToken.isEmpty()){
            return Single(Throwable("El Token de renovación no puede ir vacío"))
        }

        if (bundleVersion.isNullOrEmpty()){
            return Single(Throwable("El bundleVersion no puede ir vacío"))
        }

        return Single(RenovatePasswordlessChild("refresh_token", refreshToken))
    }

    /**
     * phoneNumber and bundleVersion must both be present and non-empty, but only phoneNumber is
     * kept in the result.
     */
    override fun validateCreatePasswordless(phoneNumber: String, bundleVersion: String?): Single<CreateUserRequestPasswordless> {

        if (phoneNumber.isEmpty()){
            return Single(Throwable("El Número no puede ir vacío"))
        }
        if (bundleVersion.isNullOrEmpty()){
            return Single(Throwable("El bundleVersion no puede ir vacío"))
        }
        return Single(CreateUserRequestPasswordlessChild(phoneNumber))
    }

    /**
     * All five values are required, tested in this order: phoneNumber, username, session,
     * confirmationCode, bundleVersion. The first four go into the result, and bundleVersion is
     * only checked.
     */
    override fun validateConfirmPasswordless(phoneNumber: String, username: String, session: String,
            confirmationCode: String, bundleVersion: String?): Single<ConfirmUserRequestPasswordless> {

        if (phoneNumber.isEmpty()){
            return Single(Throwable("El Número no puede ir vacío"))
        }
        if (username.isEmpty()){
            return Single(Throwable("El Ususario no puede ir vacío"))
        }
        if (session.isEmpty()){
            return Single(Throwable("El token session no puede ir vacío"))
        }
        if (confirmationCode.isEmpty()){
            return Single(Throwable("El confirmationCode no puede ir vacío"))
        }
        if (bundleVersion.isNullOrEmpty()){
            return Single(Throwable("El bundleVersion no puede ir vacío"))
        }

        return Single(ConfirmUserRequestPasswordlessChild(phoneNumber, username, session, confirmationCode))
    }

    /**
     * channelDelivery is accepted but neither checked nor forwarded. The result keeps only
     * phoneNumber and username.
     */
    override fun validateSentOtpPasswordless(phoneNumber: String, username: String, bundleVersion: String?, channelDelivery: String?):
            Single<SendOtpRequestPasswordless> {

        if (phoneNumber.isEmpty()){
            return Single(Throwable("El Número no puede ir vacío"))
        }
        if (username.isEmpty()){
            return Single(Throwable("El Ususario no puede ir vacío"))
        }
        if (bundleVersion.isNullOrEmpty()){
            return Single(Throwable("El bundleVersion no puede ir vacío"))
        }

        return Single(SentOtpRequestPasswordlessChild(phoneNumber, username))
    }

    /**
     * msisdn and bundleVersion must both be non-empty. On success, the msisdn string itself is
     * returned unchanged as the Single's value.
     */
    override fun validateCheckSdnEncript(msisdn: String, bundleVersion: String?): Single<String> {
        if (msisdn.isEmpty()){
            return Single(Throwable("El msisdn no puede ir vacío"))
        }
        if (bundleVersion.isNullOrEmpty()){
            return Single(Throwable("El bundleVersion no puede ir vacío"))
        }
        return Single(msisdn)
    }
}
