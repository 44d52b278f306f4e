/*
 * Implements the login boundary by chaining asynchronous steps: each operation first runs its
 * arguments through validateAuthenticationDataService, then calls authenticateService or
 * otpService, and finally updates local state. Tokens returned by sign-in flows are saved through
 * tokenManagementService. If saving fails, the session is logged out again before an error is
 * raised. Signed-in operations start from the stored token, and jwtService turns the token or the
 * profile text into a username or keyDokId that is used to build storage and metadata keys.
 * storageService caches per-username profile text under keys ending in _UserInfo and
 * _UserInfoComplete, where an empty string means the entry must be fetched again. Values captured
 * in an early step, such as the token or the created-user response, are held in local variables so
 * later steps that only receive a username or an OTP result can still return them.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.boundary.enter.AuthenticateService
import com.bradelor.microapps.login.core.boundary.enter.JWTService
import com.bradelor.microapps.login.core.boundary.enter.OTPService
import com.bradelor.microapps.login.core.boundary.enter.StorageService
import com.bradelor.microapps.login.core.boundary.enter.TokenManagementService
import com.bradelor.microapps.login.core.boundary.enter.ValidateAuthenticationDataService
import com.bradelor.microapps.login.core.boundary.exit.LoginService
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

/**
 * Receives all collaborators through the constructor and holds no state between calls. Every
 * method keeps its intermediate values in local variables, so concurrent calls do not share them.
 * Four services are internal rather than private, so they are visible within the module;
 * jwtService and otpService stay private.
 */
class LoginUserStory(
        internal val validateAuthenticationDataService: ValidateAuthenticationDataService,
        internal val authenticateService: AuthenticateService,
        internal val tokenManagementService: TokenManagementService,
        private val jwtService: JWTService,
        private val otpService: OTPService,
        internal val storageService: StorageService
) : LoginService {

    /**
     * Signs in with user credentials and returns the issued token once it is saved and the user's
     * cached profile entries are cleared.
     */
    override fun login(user: String, password: String, newPassword: String?, device: DeviceData?, bundleVersion: String): Single<TokenData> {

        // Captured by the later lambdas, because the step after the username lookup receives only
        // the username and must still emit the token.
        var tokenData: TokenData? = null

        return validateAuthenticationDataService
                .validate(user, password, newPassword, device, bundleVersion)
                .flatMap { authenticateService.login(it.username, it.password, it.newPassword, it.device, it.bundleVersion) }
                .map {
                    // A token that cannot be saved is logged out on the server with the same
                    // device, so no session stays open without a local copy. The thrown Throwable
                    // then ends the chain before the username lookup.
                    if (!tokenManagementService.saveToken(tokenData = it)) {
                        authenticateService.logout(it, device)
                        throw Throwable("Token can't not be saved")
                    }
                    it
                }
                .flatMap {
                    // Stored before decoding so the final step can return it.
                    tokenData = it
                    jwtService.getUsername(tokenData!!)
                }
                .flatMap {
                    // Blanking both cache entries makes the next getUserInfo, getUserInfoComplete
                    // or getProfile fetch fresh data for the user who just signed in.
                    storageService.setState(it + "_UserInfo", "")
                    storageService.setState(it + "_UserInfoComplete", "")
                    storageService.setState(it + "_UserInfo", "")
                    storageService.setState(it + "_UserInfoComplete", "")
                    Single(tokenData!!)
                }
                .toSingle()
    }

    /**
     * Starts a passwordless sign-in for the validated msisdn. The bundleVersion and
     * channelDelivery passed on are the caller's original arguments, and InitPasswordlessIdentity
     * shapes the result.
     */
    override fun initPasswordless(user: String, bundleVersion: String?, channelDelivery: String?): Single<TokenPasswordlessData> {
        return validateAuthenticationDataService
                .validateInitPasswordless(user, bundleVersion, channelDelivery)
                .flatMap { authenticateService.initPasswordless(it.msisdn, bundleVersion, channelDelivery) }
                .flatMap(InitPasswordlessIdentity)
                .toSingle()
    }

    /**
     * Exchanges a passwordless code and session for a token. It follows the same save,
     * logout-on-failure and cache-clearing path as login, but logs out with no device.
     */
    override fun generateTokenPasswordless(user: String, code: String, session: String, bundleVersion: String?): Single<TokenData> {

        var tokenData: TokenData? = null

        return validateAuthenticationDataService
                .validateGeneratePasswordless(user, code, session, bundleVersion)
                .flatMap { authenticateService.generateTokenPasswordless(it.msisdn, it.code, it.session, bundleVersion) }
                .map {
                    if (!tokenManagementService.saveToken(tokenData = it)) {
                        authenticateService.logout(it, null)
                        throw Throwable("Token can't not be saved")
                    }
                    it
                }
                .flatMap {
                    tokenData = it
                    jwtService.getUsername(tokenData!!)

                }
                .flatMap {
                    storageService.setState(it + "_UserInfo", "")
                    storageService.setState(it + "_UserInfoComplete", "")
                    Single(tokenData!!)
                }
                .toSingle()
    }

    /**
     * Requests a new token with the validated refresh token. grant_type is asserted non-null, so a
     * validation result without it fails with a NullPointerException.
     */
    override fun renovateTokenPasswordless(refreshToken: String, bundleVersion: String?): Single<TokenData> {
        return validateAuthenticationDataService
                .validateRenovatePasswordless(refreshToken, bundleVersion)
                .flatMap { authenticateService.renovateTokenPasswordless(it.grant_type!!, it.refresh_token, bundleVersion) }
                .flatMap(RenovateTokenPasswordlessIdentity)
                .toSingle()
    }

    /**
     * Registers a passwordless user by phone number. The result is passed through
     * CreateUserPasswordlessIdentity.
     */
    override fun createUserPasswordless(phoneNumber: String, bundleVersion: String?): Single<CreateUserOtpPasswordlessData> {
        return validateAuthenticationDataService
                .validateCreatePasswordless(phoneNumber, bundleVersion)
                .flatMap { authenticateService.createUserPasswordless(it.phoneNumber, bundleVersion) }
                .flatMap(CreateUserPasswordlessIdentity)
                .toSingle()

    }

    /**
     * Confirms a passwordless registration, saves the resulting token, records a metadata flag set
     * to "false" on the profile, and stores transfer-account info keyed by the phone number before
     * returning the token.
     */
    override fun confirmUserPasswordless(phoneNumber: String, username: String, session: String, confirmationCode: String, bundleVersion: String?): Single<TokenData> {
        var tokenData: TokenData? = null

        return validateAuthenticationDataService
                .validateConfirmPasswordless(phoneNumber, username, session, confirmationCode, bundleVersion)
                .flatMap { authenticateService.confirmUserPasswordless(it.phoneNumber, it.username, it.session, it.confirmationCode, bundleVersion) }
                .map {
                    tokenData = it
                    // A failed save logs the session out with no device and raises an error. In
                    // that case neither the metadata write nor the storage write that follow is
                    // reached.
                    tokenData?.let {
                        if (!tokenManagementService.saveToken(tokenData = it)) {
                            authenticateService.logout(it, null)
                            throw Throwable("Se realizó la verificación pero no se logró hacer la autenticación automatica")
                        }
                    }
                    tokenData
                }
                .flatMap {
                    // The metadata key is the username directly followed by the fixed suffix
                    // HASACCOUNTN2, and its value is the string "false".
                    validateAuthenticationDataService.validateMetadata(username, "$username${"HASACCOUNTN2"}", "false")
                }
                .flatMap {
                    // No token is passed here, unlike addMetadataToProfile further down, which
                    // sends the stored token.
                    authenticateService.addMetadataToProfile(it.username!!, it.key, it.value, null)
                }
                .flatMap {
                    // Splits the phone number into a prefix and its last ten characters. For
                    // example, "+521234567890" gives "+52" and "1234567890". A number shorter than
                    // ten characters makes substring throw and fails the chain.
                    val phoneFirst = phoneNumber.substring(0, phoneNumber.length - 10)
                    val phoneLast = phoneNumber.substring(phoneNumber.length - 10)
                    val metadataInit = """${phoneNumber}_TransferAccountInfo"""
                    println("INFO_TRANSFER " + metadataInit)
                    // The stored value is four space-separated fields: "true", the prefix, the
                    // last ten digits and "false". For the example above that is "true +52
                    // 1234567890 false".
                    val metadataTransfer = """true $phoneFirst $phoneLast false"""
                    storageService.setState("""${phoneNumber}_TransferAccountInfo""", metadataTransfer)
                }
                .flatMap { Single(tokenData!!) }
                .toSingle()

    }

    /**
     * Sends a passwordless OTP to the validated phone number and username. The caller's
     * bundleVersion and channelDelivery are forwarded unchanged.
     */
    override fun sendOtpPasswordless(phoneNumber: String, username: String, bundleVersion: String?, channelDelivery: String?): Single<CreateUserOtpPasswordlessData> {
        return validateAuthenticationDataService
                .validateSentOtpPasswordless(phoneNumber, username, bundleVersion, channelDelivery)
                .flatMap { authenticateService.sendOtpPasswordless(it.phoneNumber, it.username, bundleVersion, channelDelivery) }
                .flatMap(SendOtpPasswordlessIdentity)
                .toSingle()
    }

    /**
     * Validates an msisdn and passes the whole validated value to checkSdnEncript. The response
     * goes through CheckSdnEncryptIdentity.
     */
    override fun checkSdnEncript(msisdn: String, bundleVersion: String?): Single<CheckSdnEncryptData> {
        return validateAuthenticationDataService
                .validateCheckSdnEncript(msisdn, bundleVersion)
                .flatMap { authenticateService.checkSdnEncript(it, bundleVersion) }
                .flatMap(CheckSdnEncryptIdentity)
                .toSingle()
    }

    /**
     * Returns the basic profile text, cached under "<username>_UserInfo". The username comes from
     * the stored token after it passes GetUserInfoTokenCheck.
     */
    override fun getUserInfo(): Single<String> {

        var tokenData: TokenData? = null
        var username: String? = null

        return tokenManagementService.
                getToken()
                .flatMap(GetUserInfoTokenCheck(this))
                .flatMap {
                    // The token is kept so the cache-miss branch can call the service with it.
                    tokenData = it
                    jwtService.getUsername(tokenData!!)
                }
                .flatMap {
                    username = it
                    storageService.getState("""${username!!}_UserInfo""")
                }
                .flatMap {
                    // An empty cache is filled from the service
                    if (it.isEmpty()) {
                        // complete = false selects the basic profile. The fetched text is written
                        // back to the cache before it is emitted, so the next call is served from
                        // storage.
                        authenticateService.userInfo(tokenData!!, false)
                                .flatMap { info ->
                                    storageService.setState("""${username!!}_UserInfo""", info)
                                    Single(info)
                                }
                    } else {
                        Single(it)
                    }
                }
                .toSingle()
    }


    /**
     * Same cache-or-fetch path as getUserInfo, but it uses the "<username>_UserInfoComplete" key
     * and requests the complete profile. getProfile reads and fills the same entry.
     */
    override fun getUserInfoComplete(): Single<String> {

        println("0SUPERGETUSERINFO:")
        var tokenData: TokenData? = null
        var username: String? = null

        return tokenManagementService.getToken()
                .flatMap(GetUserInfoCompleteTokenCheck(this))
                .flatMap {
                    tokenData = it
                    jwtService.getUsername(tokenData!!)
                }
                .flatMap {
                    username = it
                    storageService.getState("""${username!!}_UserInfoComplete""")
                }
                .flatMap {
                    // An empty cache is filled from the service
                    if (it.isEmpty()) {
                        authenticateService.userInfo(tokenData!!, true)
                                .flatMap { info ->
                                    storageService.setState("""${username!!}_UserInfoComplete""", info)
                                    Single(info)
                                }
                    } else {
                        Single(it)
                    }
                }
                .toSingle()
    }

    /**
     * Returns the access token as a string. After device validation, GetTokenStoredToken (given
     * this instance and the device) and then GetTokenAccessToken produce the result.
     */
    override fun getToken(device: DeviceData?): Single<String> {
        return validateAuthenticationDataService
                .validateGetToken(device)
                .flatMap(GetTokenStoredToken(this, device))
                .flatMap(GetTokenAccessToken)
                .toSingle()
    }

    /**
     * Changes the password using the stored token. The order is: check the token with
     * ChangePasswordTokenCheck, validate and submit through ChangePasswordValidate, then unwrap
     * the result with ChangePasswordUnwrap.
     */
    override fun changePassword(previousPassword: String, newPassword: String, device: DeviceData?): Single<String> {
        return tokenManagementService
                .getToken()
                .flatMap(ChangePasswordTokenCheck(this))
                .flatMap(ChangePasswordValidate(this, previousPassword, newPassword, device))
                .flatMap(ChangePasswordUnwrap)
                .toSingle()
    }

    /**
     * Validates the reset request and forwards username, question and answer to the service. The
     * two password-reset methods touch no local storage.
     */
    override fun forgotPassword(username: String, question: String?, answer: String?): Single<ForgotPasswordResponse> {
        return validateAuthenticationDataService
                .validateForgotPassword(username, question, answer)
                .flatMap { authenticateService.forgotPassword(it.username, it.question, it.answer) }
                .toSingle()
    }

    /**
     * Completes a password reset with the validated username, new password and confirmation code.
     */
    override fun confirmForgotPassword(username: String, password: String, confirmationCode: String): Single<String> {

        return validateAuthenticationDataService
                .validateConfirmForgotPassword(username, password, confirmationCode)
                .flatMap { authenticateService.confirmForgotPassword(it.username, it.password, it.confirmationCode) }
                .toSingle()
    }

    /**
     * Registers a user, then sends an OTP to the phone number. It stores transfer-account info and
     * a metadata flag taken from the OTP response, saves the phone number with the password, and
     * finally returns the create-user response.
     */
    override fun createUser(name: String?, fathersName: String?, mothersName: String?, emailAddress: String?,
                            phoneNumber: String?, device: DeviceData?, password: String?, username: String?,
                            confirmationCode: String?, terms: String?, bundleVersion: String?): Single<CreateUserResponse> {

        // Both are filled by the map steps and read by later lambdas whose input is a different
        // value.
        var otpResponse: GenerateOTPTResponse? = null
        var response: CreateUserResponse? = null

        return validateAuthenticationDataService
                .validateCreateUser(name, fathersName, mothersName, emailAddress, phoneNumber, device, password, username, confirmationCode, terms, bundleVersion)
                .flatMap { authenticateService.createUser(it.name, it.fathersName, it.mothersName, it.emailAddress, it.phoneNumber, it.device, it.password, username, confirmationCode, terms, it.bundleVersion) }
                .map {
                    // Kept because the next step replaces the stream value with the OTP result.
                    response = it
                    it
                }
                .flatMap { otpService.sendOTPRequest(phoneNumber!!) }
                .flatMap(CreateUserCheckResponseCode)
                .map {
                    otpResponse = it
                    it
                }
                .flatMap {
                    // Same split as in confirmUserPasswordless, at least ten characters required.
                    // Here the entry is keyed by the created user's name instead of the phone
                    // number.
                    val phoneFirst = phoneNumber!!.substring(0, phoneNumber!!.length - 10)
                    val phoneLast = phoneNumber!!.substring(phoneNumber!!.length - 10)
                    // The last field records whether the OTP response code was "0". For
                    // "+521234567890" with code "0", the stored value is "true +52 1234567890
                    // true"; any other code stores "false" instead.
                    if (it.responseCode == "0") {
                        val metadataTransfer = """true $phoneFirst $phoneLast true"""
                        storageService.setState("""${response!!.userName}_TransferAccountInfo""", metadataTransfer)
                    } else {
                        val metadataTransfer = """true $phoneFirst $phoneLast false"""
                        storageService.setState("""${response!!.userName}_TransferAccountInfo""", metadataTransfer)
                    }
                }
                .flatMap { Single(otpResponse!!) }
                .flatMap {
                    // Key is the created user name followed by ZALDEDEX. The value is isZaldedex
                    // as text, for example "true".
                    validateAuthenticationDataService.validateMetadata(response!!.userName, "${response!!.userName}${"ZALDEDEX"}", it.isZaldedex.toString())
                }
                .flatMap {
                    authenticateService.addMetadataToProfile(it.username!!, it.key, it.value, null)
                }
                .flatMap {
                    // Stored as "<phoneNumber> <password>" under "<userName>_PASSWORD".
                    // validateOTPT reads this entry back and passes it to ValidateOtptLogin.
                    storageService.setState("""${response!!.userName}_PASSWORD""", "$phoneNumber $password")
                }
                .flatMap { Single(response!!) }
                .toSingle()

    }

    /**
     * Signs out the stored session for the device and removes the local token only when the server
     * reports success.
     */
    override fun logout(device: DeviceData?): Single<LogoutResponse> {

        var tokenData: TokenData? = null
        return validateAuthenticationDataService
                .validateLogout(device)
                .flatMap(LogoutStoredToken(this, device))
                .flatMap {
                    tokenData = it
                    jwtService.getUsername(tokenData!!)
                }
                .flatMap {
                    // The caches are blanked before the server call, so they are cleared even if
                    // the logout call then fails.
                    storageService.setState(it + "_UserInfo", "")
                    storageService.setState(it + "_UserInfoComplete", "")
                    authenticateService.logout(tokenData!!, device)
                }
                .map {
                    // On an unsuccessful response the token is kept, so the user stays signed in
                    // locally.
                    if (it.success) {
                        tokenManagementService.removeToken()
                    }
                    it
                }
                .toSingle()
    }

    /**
     * keyDokId comes from the validated data rather than from a parameter, while active is
     * forwarded as given.
     */
    override fun createDevice(deviceId: String, model: String, type: String, active: Boolean): Single<CreateDeviceResponse> {
        return validateAuthenticationDataService
                .validateCreateDevice(deviceId, model, type)
                .flatMap { authenticateService.createDevice(it.deviceId, it.model, it.keyDokId, it.type, active) }
                .toSingle()
    }

    /**
     * Creates the profile and then blanks both cache entries for the submitted profile's username,
     * so the next read fetches the new profile.
     */
    override fun createProfile(profile: ProfileData): Single<ProfileData> {
        return validateAuthenticationDataService
                .validateProfile(profile)
                .flatMap { authenticateService.createProfile(it) }
                .map {
                    storageService.setState(profile.username + "_UserInfo", "")
                    storageService.setState(profile.username + "_UserInfoComplete", "")
                    it
                }
                .toSingle()
    }

    /**
     * Blanks only the complete-profile cache, so the next getUserInfoComplete or getProfile call
     * refetches it. The plain _UserInfo entry is left as it is.
     */
    override fun resetUserInfoComplete(username: String): Single<Boolean> {
        return storageService.setState(username + "_UserInfoComplete", "").toSingle()
    }

    /**
     * Writes one metadata entry for the signed-in user. It fetches the complete profile, derives
     * the keyDokId from it, and prefixes the key with that id.
     */
    override fun addMetadataToProfile(key: String, value: String): Single<MetadataDataResponse> {
        var tokenData: TokenData? = null
        return tokenManagementService
                .getToken()
                .flatMap(AddMetadataToProfileTokenCheck(this))
                .flatMap {
                    tokenData = it
                    authenticateService.userInfo(tokenData = it, complete = true)
                }
                .flatMap {
                    jwtService.getKeyDokId(it)
                }
                .flatMap {
                    // The stored key is keyDokId plus key. For example, keyDokId "abc" and key
                    // "Theme" give "abcTheme".
                    validateAuthenticationDataService.validateMetadata(it, it + key, value)
                }
                .flatMap {
                    authenticateService.addMetadataToProfile(it.username!!, it.key, it.value, tokenData!!)
                }
                .toSingle()
    }

    /**
     * Reads a metadata entry using the same keyDokId prefix as addMetadataToProfile. Because key
     * is nullable, a null key makes the composed key end in the text "null".
     */
    override fun queryMetadataFromProfile(key: String?): Single<String> {
        var tokenData: TokenData? = null
        return tokenManagementService
                .getToken()
                .flatMap(QueryMetadataTokenCheck(this))
                .flatMap {
                    tokenData = it
                    authenticateService.userInfo(tokenData = it, complete = true)
                }
                .flatMap {
                    jwtService.getKeyDokId(it)
                }
                .flatMap {
                    validateAuthenticationDataService.validateMetadataQuery(it, it + key)
                }
                .flatMap {
                    authenticateService.queryMetadataFromProfile(it.keyDokId!!, it.key, tokenData!!)
                }
                .toSingle()

    }

    override fun sendVerificationCode(username: String): Single<SendVerificationCodeDataResponse> {
        return validateAuthenticationDataService.validateSendVerificationCode(username)
                .flatMap { authenticateService.sendVerificationCode(it.username) }
                .toSingle()
    }

    /**
     * Reports whether local token removal succeeded as a small JSON object with one boolean field.
     */
    override fun removeToken(): Single<String> {
        if (tokenManagementService.removeToken())
            return Single("{\"removed\":true}")
        return Single("{\"removed\":false}")
    }

    /**
     * Creates a NIP for the signed-in user. The keyDokId derived from the complete profile is
     * written into the caller's nipData object before validation, so the caller sees userName
     * changed.
     */
    override fun createNIP(nipData: NIPData): Single<NIPDataResponse> {
        var tokenData: TokenData? = null
        return tokenManagementService
                .getToken()
                .flatMap(CreateNipTokenCheck(this))
                .flatMap {
                    tokenData = it
                    authenticateService.userInfo(tokenData = it, complete = true)
                }
                .flatMap {
                    jwtService.getKeyDokId(it)
                }
                .flatMap {
                    nipData.userName = it
                    validateAuthenticationDataService.validateCreateNIP(nipData)
                }
                .flatMap {
                    authenticateService.createNIP(it, tokenData!!)
                }
                .toSingle()
    }

    /**
     * Same flow as createNIP: the caller's validateNIPData gets userName set to the keyDokId
     * before it is validated and sent with the stored token.
     */
    override fun validateNIP(validateNIPData: ValidateNIPData): Single<ValidateNIPDataResponse> {
        var tokenData: TokenData? = null
        return tokenManagementService
                .getToken()
                .flatMap(ValidateNipTokenCheck(this))
                .flatMap {
                    tokenData = it
                    authenticateService.userInfo(tokenData = it, complete = true)
                }
                .flatMap {
                    jwtService.getKeyDokId(it)
                }
                .flatMap {
                    validateNIPData.userName = it
                    validateAuthenticationDataService.validateValidateNIP(validateNIPData)
                }
                .flatMap {
                    authenticateService.validateNIP(it, tokenData!!)
                }
                .toSingle()
    }

    /**
     * Returns the complete profile as ProfileData. It uses the same _UserInfoComplete cache as
     * getUserInfoComplete, then parses the cached or fetched text with
     * jwtService.getProfileFromString.
     */
    override fun getProfile(): Single<ProfileData> {
        var tokenData: TokenData? = null
        var username: String? = null

        return tokenManagementService
                .getToken()
                .flatMap(GetProfileTokenCheck(this))
                .flatMap {
                    tokenData = it
                    jwtService.getUsername(tokenData!!)
                }
                .flatMap {
                    username = it
                    storageService.getState("""${username!!}_UserInfoComplete""")

                }
                .flatMap {
                    // An empty cache is filled from the service
                    if (it.isEmpty()) {
                        authenticateService.userInfo(tokenData!!, true)
                                .flatMap { info ->
                                    storageService.setState("""${username!!}_UserInfoComplete""", info)
                                    Single(info)
                                }
                    } else {
                        Single(it)
                    }
                }
                .flatMap {
                    val prof = jwtService.getProfileFromString(it)
                    prof
                }
                .toSingle()
    }

    /**
     * Forwards the request straight to otpService, with no validation step.
     */
    override fun generateOTPT(generateOTPTData: GenerateOTPTData): Single<GenerateOTPTResponse> {
        return otpService.sendOTPRequest(generateOTPTData)
    }

    /**
     * Validates an OTP, creates the user from the validated data, then signs in through
     * ValidateOtptLogin using the "<userName>_PASSWORD" entry written by createUser. It records a
     * metadata flag set to "false" and returns the create-user response.
     */
    override fun validateOTPT(validateOTPTData: ValidateOTPTData): Single<CreateUserResponse> {

        var response: CreateUserResponse? = null
        return otpService.validateOTP(validateOTPTData)
                .flatMap {
                    validateAuthenticationDataService.validateOTPTResponse(validateOTPTData, it)
                }
                .flatMap { authenticateService.createUser(it.name, it.fathersName, it.mothersName, it.emailAddress, it.phoneNumber, it.device, it.password, it.username, it.confirmationCode, it.terms, it.bundleVersion) }
                .map {
                    // Saved so the final step can return it after the stream value changes to the
                    // stored credentials.
                    response = it
                    it
                }
                .flatMap {
                    storageService.getState("""${it.userName}_PASSWORD""")

                }
                .flatMap(ValidateOtptLogin(this))
                .flatMap {
                    // The metadata key uses the user name from the OTP request, not the one in the
                    // create response. userName must be non-null there, or the chain fails with a
                    // NullPointerException.
                    validateAuthenticationDataService.validateMetadata(validateOTPTData.userName!!, "${validateOTPTData.userName!!}${"HASACCOUNTN2"}", "false")
                }
                .flatMap {
                    authenticateService.addMetadataToProfile(it.username!!, it.key, it.value, null)
                }
                .flatMap { Single(response!!) }
                .toSingle()
    }


}
