/*
 * Turns typed arguments into backend calls: most functions build a request model, encode it with
 * kotlinx.serialization's default Json into a string, and pass that string to the matching method
 * of a new MinimalService instance, which returns a Single<ResponseMessage>. A few functions take
 * no input, and a few forward a caller-supplied string unchanged, so that string must already be
 * in the form the service method expects. validateOTPT and confirmUserPasswordless chain several
 * service calls. Each checks statusCode 200 at every stage, keeps the first response in a local
 * variable and writes response params to StorageFactory under prefixed keys. At the end it sends
 * that first response back through the service, so the caller sees it. The object holds no fields,
 * so no state carries over between calls apart from what StorageFactory saves.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.AddAssociateProfileRequestChild as AddAssociateProfileRequest
import com.bradelor.microapps.corefunctionality.model.AddBankingRequestChild as AddBankingRequest
import com.bradelor.microapps.corefunctionality.model.AddEmailRequestChild as AddEmailRequest
import com.bradelor.microapps.minimalviewframe.model.AddFavoritesRequest
import com.bradelor.microapps.minimalviewframe.model.AddMetadataRequest
import com.bradelor.microapps.minimalviewframe.model.AddRecentRequest
import com.bradelor.microapps.minimalviewframe.model.AddStepChangePhoneNumberRequest
import com.bradelor.microapps.minimalviewframe.model.AddStepCreateNIPRequest
import com.bradelor.microapps.minimalviewframe.model.AddTrakingAccessRequest
import com.bradelor.microapps.minimalviewframe.model.AddTrakingDeviceRequest
import com.bradelor.microapps.minimalviewframe.model.CalculateCommissionRequest
import com.bradelor.microapps.minimalviewframe.model.CancelFromMicroAppsRequest
import com.bradelor.microapps.minimalviewframe.model.ChangePasswordRequest
import com.bradelor.microapps.minimalviewframe.model.ChangePhoneNumberRequest
import com.bradelor.microapps.minimalviewframe.model.CheckBalanceRequest
import com.bradelor.microapps.minimalviewframe.model.CheckEncryptRequest
import com.bradelor.microapps.minimalviewframe.model.ConfirmForgotPasswordRequest
import com.bradelor.microapps.minimalviewframe.model.ConfirmUserPasswordlessRequest
import com.bradelor.microapps.minimalviewframe.model.ControlRecoverNipRequest
import com.bradelor.microapps.minimalviewframe.model.CreateCardRequest
import com.bradelor.microapps.minimalviewframe.model.CreateFavoriteServicesRequest
import com.bradelor.microapps.minimalviewframe.model.CreateFavoriteTooltipRequest
import com.bradelor.microapps.minimalviewframe.model.CreateProfileRequest
import com.bradelor.microapps.minimalviewframe.model.CreateUserPasswordlessRequest
import com.bradelor.microapps.minimalviewframe.model.CreateUserRequest
import com.bradelor.microapps.minimalviewframe.model.DelAssociateProfileRequest
import com.bradelor.microapps.minimalviewframe.model.DeleteCardRequest
import com.bradelor.microapps.minimalviewframe.model.DeleteFavoriteServicesRequest
import com.bradelor.microapps.minimalviewframe.model.DeletePaymentReminderRequest
import com.bradelor.microapps.minimalviewframe.model.ExternalValidationRequest
import com.bradelor.microapps.minimalviewframe.model.ForgotPasswordRequest
import com.bradelor.microapps.minimalviewframe.model.GenerateOTPTRequest
import com.bradelor.microapps.minimalviewframe.model.GenerateTokenPasswordlessRequest
import com.bradelor.microapps.minimalviewframe.model.GetAppSyncRequest
import com.bradelor.microapps.minimalviewframe.model.GetAssociateProfileRequest
import com.bradelor.microapps.minimalviewframe.model.GetBalancesRequest
import com.bradelor.microapps.minimalviewframe.model.GetBankingRequest
import com.bradelor.microapps.minimalviewframe.model.GetContactsRequest
import com.bradelor.microapps.minimalviewframe.model.GetCreditHistoryRequest
import com.bradelor.microapps.minimalviewframe.model.GetDictionaryVersionRequest
import com.bradelor.microapps.minimalviewframe.model.GetFavoriteServicesRequest
import com.bradelor.microapps.minimalviewframe.model.GetFavoriteTooltipRequest
import com.bradelor.microapps.minimalviewframe.model.GetFavoritesRequest
import com.bradelor.microapps.minimalviewframe.model.GetPaymentReminderRequest
import com.bradelor.microapps.minimalviewframe.model.GetPersonBySDNRequest
import com.bradelor.microapps.minimalviewframe.model.GetPlansRequest
import com.bradelor.microapps.minimalviewframe.model.GetRecentRequest
import com.bradelor.microapps.minimalviewframe.model.GetRulesFundingCommissionRequest
import com.bradelor.microapps.minimalviewframe.model.GetRulesMicroAppsCommissionRequest
import com.bradelor.microapps.minimalviewframe.model.GetRulesServicesPaymentCommissionRequest
import com.bradelor.microapps.minimalviewframe.model.GetSearsBalancesRequest
import com.bradelor.microapps.minimalviewframe.model.GetStepChangePhoneNumberRequest
import com.bradelor.microapps.minimalviewframe.model.IdentityValidationRequest
import com.bradelor.microapps.minimalviewframe.model.InitPasswordlessRequest
import com.bradelor.microapps.minimalviewframe.model.IsEvaluationRequest
import com.bradelor.microapps.minimalviewframe.model.LoginRequest
import com.bradelor.microapps.minimalviewframe.model.MetadataQueryRequest
import com.bradelor.microapps.minimalviewframe.model.PaymentRequest
import com.bradelor.microapps.minimalviewframe.model.PaymentServiceRequest
import com.bradelor.microapps.minimalviewframe.model.RegisterLastTransactionRequest
import com.bradelor.microapps.minimalviewframe.model.RemoveFavoritesRequest
import com.bradelor.microapps.minimalviewframe.model.RemoveRecentRequest
import com.bradelor.microapps.minimalviewframe.model.RenovateTokenPasswordlessRequest
import com.bradelor.microapps.minimalviewframe.model.SaveEvaluationRequest
import com.bradelor.microapps.minimalviewframe.model.SaveTermsZaldedexRequest
import com.bradelor.microapps.minimalviewframe.model.SearchCardRequest
import com.bradelor.microapps.minimalviewframe.model.SendEmailRequest
import com.bradelor.microapps.minimalviewframe.model.SendOtpPasswordlessRequest
import com.bradelor.microapps.minimalviewframe.model.SendSmsRequest
import com.bradelor.microapps.minimalviewframe.model.SendVerificationCodeRequest
import com.bradelor.microapps.minimalviewframe.model.StoreLocationRequest
import com.bradelor.microapps.minimalviewframe.model.TogglePaymentReminderRequest
import com.bradelor.microapps.minimalviewframe.model.TransactionIdRequest
import com.bradelor.microapps.corefunctionality.model.TransactionPortalRequestChild as TransactionPortalRequest
import com.bradelor.microapps.minimalviewframe.model.UpdateCardRequest
import com.bradelor.microapps.minimalviewframe.model.UpdatePaymentReminderRequest
import com.bradelor.microapps.minimalviewframe.model.ValidateLoginRequest
import com.bradelor.microapps.minimalviewframe.model.ValidateOTPTRequest
import com.bradelor.microapps.minimalviewframe.model.VerifyChangePhoneNumberRequest
import com.oblelio.rxcommon.observables.Single

import kotlin.random.Random

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Kotlin object, so there is a single instance and no constructor to call. Each function that
 * reaches the backend creates its own MinimalService() at the point of the call, so no service
 * instance is shared between two calls made here.
 */
object MinimalFactory {
    /**
     * The service receives the encoded JSON text, not the LoginRequest object. The key names on
     * the wire therefore come from LoginRequest's serialization, and renaming a property there
     * changes the payload. For example, user "ana" yields an object whose username entry is "ana".
     */
    fun login(user: String, password: String, bundleVersion: String): Single<ResponseMessage>   {
        val loginRequest = LoginRequest(
            username = user,
            password = password,
            bundleVersion = bundleVersion
        )
        return MinimalService().login(Json.encodeToString(loginRequest))
    }

    /**
     * Takes no input. validateOTPT calls the same service method right after it stores the login
     * response params under auth_ keys.
     */
    fun getUserInfo(): Single<ResponseMessage> {
        return MinimalService().getUserInfo()
    }

    /**
     * Sends no email, and operation is always null. Called with three strings, this overload is
     * chosen over the one below, because Kotlin prefers the candidate that needs no default
     * argument.
     */
    fun createUser(user: String, password: String, bundleVersion: String): Single<ResponseMessage> {
        val createUserRequest = CreateUserRequest(
            username = user,
            password = password,
            operation = null,
            bundleVersion = bundleVersion
        )

        return MinimalService().createUser(Json.encodeToString(createUserRequest))
    }

    /**
     * Because of the overload rule above, createUser(u, p, "x") reaches the three-parameter
     * version with bundleVersion "x". To send an email address, pass all four arguments or name
     * email explicitly. When bundleVersion is omitted, the empty string goes into the request.
     */
    fun createUser(user: String, password: String, email: String, bundleVersion: String = ""): Single<ResponseMessage> {
        val createUserRequest = CreateUserRequest(
            username = user,
            password = password,
            emailAddress = email,
            operation = null,
            bundleVersion = bundleVersion
        )

        return MinimalService().createUser(Json.encodeToString(createUserRequest))
    }

    /**
     * Reuses the createUser service method. The payload carries confirmationCode in place of
     * password and email, so what separates a confirmation from a sign-up is which request fields
     * are set.
     */
    fun createUserConfirmation(username: String, confirmationCode: String): Single<ResponseMessage> {
        val confirmUserRequest = CreateUserRequest(
            username = username,
            confirmationCode = confirmationCode,
            operation = null
        )
        return MinimalService().createUser(Json.encodeToString(confirmUserRequest))
    }

    /**
     * Both passwords are placed in the same request. Nothing here compares them or checks their
     * format, so any such rule is left to the service.
     */
    fun changePassword(previousPassword: String, newPassword: String): Single<ResponseMessage> {
        val changePasswordRequest = ChangePasswordRequest(
            previousPassword = previousPassword,
            newPassword = newPassword
        )
        return MinimalService().changePassword(Json.encodeToString(changePasswordRequest))
    }

    /**
     * question and answer default to null. If ForgotPasswordRequest also declares null defaults
     * for them, the default Json instance leaves those keys out of the output rather than writing
     * null, because encodeDefaults is off by default.
     */
    fun forgotPassword(
        user: String,
        question: String? = null,
        answer: String? = null
    ): Single<ResponseMessage> {
        val forgotPasswordRequest = ForgotPasswordRequest(
            username = user,
            question = question,
            answer = answer
        )
        return MinimalService().forgotPassword(Json.encodeToString(forgotPasswordRequest))
    }

    /**
     * Forms the second half of the forgotPassword flow: the confirmationCode the user received is
     * sent together with the new password for the same username.
     */
    fun confirmForgotPassword(
        user: String,
        password: String,
        confirmationCode: String
    ): Single<ResponseMessage> {
        val confirmForgotPasswordRequest = ConfirmForgotPasswordRequest(
            username = user,
            password = password,
            confirmationCode = confirmationCode
        )
        return MinimalService().confirmForgotPassword(Json.encodeToString(confirmForgotPasswordRequest))
    }

    /**
     * Every parameter is optional, so callers can send any subset of profile data. Each one is
     * copied to the field of the same name, birthDate as a Long and terms as a Boolean, the rest
     * as strings.
     */
    fun createProfile(
        username: String? = null,
        mothersName: String? = null,
        name: String? = null,
        secondName: String? = null,
        fathersName: String? = null,
        genderKey: String? = null,
        gendervalue: String? = null,
        rfc: String? = null,
        curp: String? = null,
        ine: String? = null,
        street: String? = null,
        externalNumber: String? = null,
        internalNumber: String? = null,
        neighborhoodId: String? = null,
        neighborhood: String? = null,
        cityId: String? = null,
        city: String? = null,
        postalCode: String? = null,
        stateId: String? = null,
        state: String? = null,
        country: String? = null,
        birthDate: Long? = null,
        birthPlaceId: String? = null,
        birthPlace: String? = null,
        terms: Boolean? = null,
        email: String? = null,
        msisdn: String? = null,
        alias: String? = null,
        profileImage: String? = null,
        question: String? = null,
        answer: String? = null
    ): Single<ResponseMessage> {
        // Fields are assigned by name, one to one. A property added to CreateProfileRequest stays
        // unset here until it is added both to this constructor call and to the parameter list
        // above.
        val createProfileRequest = CreateProfileRequest(
            username = username,
            mothersName = mothersName,
            name = name,
            secondName = secondName,
            fathersName = fathersName,
            genderKey = genderKey,
            gendervalue = gendervalue,
            rfc = rfc,
            curp = curp,
            ine = ine,
            street = street,
            externalNumber = externalNumber,
            internalNumber = internalNumber,
            neighborhoodId = neighborhoodId,
            neighborhood = neighborhood,
            cityId = cityId,
            city = city,
            postalCode = postalCode,
            stateId = stateId,
            state = state,
            country = country,
            birthDate = birthDate,
            birthPlaceId = birthPlaceId,
            birthPlace = birthPlace,
            terms = terms,
            email = email,
            msisdn = msisdn,
            alias = alias,
            profileImage = profileImage,
            question = question,
            answer = answer
        )

        return MinimalService().createProfile(Json.encodeToString(createProfileRequest))
    }

    /**
     * merchantId is required but comes after three optional parameters. A caller that skips
     * reference, refNumber or concept must therefore pass merchantId by name, e.g. payment("t1",
     * "10.00", merchantId = "m9"). amount travels as a String, exactly as given.
     */
    fun payment(transactionId: String, amount: String, reference: String? = null, refNumber: String? = null, concept: String? = null, merchantId: String): Single<ResponseMessage> {
        val paymentRequest = PaymentRequest(
            transactionId = transactionId,
            amount = amount,
            reference = reference,
            refNumber = refNumber,
            concept = concept,
            merchantId = merchantId
        )

        return MinimalService().payment(Json.encodeToString(paymentRequest))
    }

    /**
     * Stores one key and value pair per call. Sending several entries takes one call per key.
     */
    fun addMetadata(key: String, value: String): Single<ResponseMessage> {
        val addMetadataRequest = AddMetadataRequest(
            key = key,
            value = value
        )

        return MinimalService().addMetadata(Json.encodeToString(addMetadataRequest))
    }

    /**
     * key may be null, and it is passed into the request unchanged, so the service receives the
     * query with a null or absent key.
     */
    fun queryMetadata(key: String?): Single<ResponseMessage> {
        val metadataQuery = MetadataQueryRequest(
            key = key
        )

        return MinimalService().queryMetadata(Json.encodeToString(metadataQuery))
    }

    /**
     * The args string is handed straight to MinimalService.paymentService, so it must already be
     * encoded the way that service method expects.
     */
    fun paymentService(args: String, operationId: String): Single<ResponseMessage> {
        val paymentServiceRequest = PaymentServiceRequest(
            args = args,
            operationId = operationId
        )

        return MinimalService().paymentService(args)
    }

    /**
     * No request body. Which profile comes back depends on state held by the service, not on
     * anything passed here.
     */
    fun getProfile(): Single<ResponseMessage>  {
        return MinimalService().getProfile()
    }

    /**
     * Builds a payload that carries only the username. Where the code is delivered is decided by
     * the service.
     */
    fun sendVerificationCode(username: String): Single<ResponseMessage> {
        val sendVerificationCodeRequest = SendVerificationCodeRequest(
            username = username
        )

        return MinimalService().sendVerificationCode(Json.encodeToString(sendVerificationCodeRequest))
    }

    /**
     * Another no-argument user information call, like getUserInfo and getUserInfoLite, each mapped
     * to its own service method.
     */
    fun getUserInfoComplete(): Single<ResponseMessage> {
        return MinimalService().getUserInfoComplete()
    }

    /**
     * json is a String, so encodeToString writes it as a quoted string value inside the outer
     * object, not as a nested object. For example, {"a":1} is sent as "{\"a\":1}".
     */
    fun externalValidation(configId: String? = null, json: String? = null): Single<ResponseMessage> {
        val externalValidationRequest = ExternalValidationRequest(
            configId = configId,
            json = json
        )
        return MinimalService().externalValidation(Json.encodeToString(externalValidationRequest))
    }

    /**
     * data is forwarded without any encoding or wrapping.
     */
    fun executeViewFunctionality(data: String): Single<ResponseMessage> {
        return MinimalService().executeViewFunctionality(data)
    }

    /**
     * The request carries only the phone number (mdn). validateOTPT or validateSOTP then checks
     * the code that was generated.
     */
    fun generateOTPT(mdn: String): Single<ResponseMessage> {
        val generateOTPTRequest = GenerateOTPTRequest(
            mdn = mdn
        )

        return MinimalService().generateOTPT(Json.encodeToString(generateOTPTRequest))
    }

    /**
     * Runs four service calls in sequence: validate the OTP, log in with a password taken from
     * that response, fetch user info, then re-send the first response through validateOTPT so that
     * it reaches the caller. Each later stage runs only if the previous response had statusCode
     * 200. Otherwise that stage calls validateOTPT with an empty string, and the following stages
     * see that result instead. Login params are saved as auth_<name>, so a param named token is
     * stored under auth_token. toSingle turns the chained result back into a Single.
     */
    fun validateOTPT(mdn: String, otp: String, userName: String): Single<ResponseMessage> {
        // Temporary object to hold the SDN
        var sdn: ResponseMessage? = null
        // userName goes into this request and, unchanged, into the LoginRequest built in the next
        // stage, so the OTP check and the login refer to the same account.
        val validateOTPTRequest = ValidateOTPTRequest(
            mdn = mdn,
            otp = otp,
            userName = userName
        )
        // OTPT request
        return MinimalService().validateOTPT(Json.encodeToString(validateOTPTRequest))
            .map {
                // Save the SDN temporarily
                sdn = it
                // The value passes through unchanged. This map only captures the first response in
                // sdn, which the third and fourth stages read after later responses have taken its
                // place in the stream.
                it
            }
            // When request from step 1 is over "get the userName and call login"
            .flatMap {
                // Validate success
                if (it.statusCode == 200) {
                    // The password comes from the OTP response, not from the caller. The first
                    // param named password is used, and if there is none the login is tried with
                    // an empty password. For example, params [mdn=5, password=x] give x.
                    // LoginRequest is built with two arguments, so its remaining fields keep their
                    // defaults.
                    val password = it.listParams.firstOrNull { info -> info.name == "password" }?.value ?: ""
                    // Login request
                    MinimalService().login(Json.encodeToString(LoginRequest(userName, password)))
                } else {
                    // Send the error
                    MinimalService().validateOTPT("")
                }
            }
            // When request from step 2 is over "set auth data and get user info"
            .flatMap {
                // Validate success
                if (it.statusCode == 200 && sdn != null) {
                    // Set auth data
                    it.listParams.forEach { info ->
                        StorageFactory.shared().save("auth_${info.name}", info.value)
                    }
                    // Refetch the user information
                    MinimalService().getUserInfo()
                } else {
                    // Send the error
                    MinimalService().validateOTPT("")
                }
            }
            // Map the statusCode into the SDN statusCode
            .flatMap {
                // Validate success
                if (it.statusCode == 200) {
                    // For now sdn never will be null but for compiler purpose needs an error when is null
                    sdn?.let { sdn ->
                        // Return it again the SDN
                        MinimalService().validateOTPT(sdn.encode())
                    } ?: run {
                        // Return an error with empty statusCode
                        MinimalService().validateOTPT("")
                    }
                } else {
                    // Send the error
                    MinimalService().validateOTPT("")
                }
            }
            .toSingle()
    }

    /**
     * id is supplied by the caller, together with userId and idApp, and data is an opaque string
     * stored with the favorite.
     */
    fun addFavorites(userId: String, idApp: String, data: String, id: String): Single<ResponseMessage> {
        val addFavoritesRequest = AddFavoritesRequest(
            userId = userId,
            idApp = idApp,
            data = data,
            id = id
        )

        return MinimalService().addFavorites(Json.encodeToString(addFavoritesRequest))
    }

    /**
     * The favorite is identified by the same three keys that addFavorites sent: userId, idApp and
     * id.
     */
    fun removeFavorites(userId: String, idApp: String, id: String): Single<ResponseMessage> {
        val removeFavoritesRequest = RemoveFavoritesRequest(
            userId = userId,
            idApp = idApp,
            id = id
        )

        return MinimalService().removeFavorites(Json.encodeToString(removeFavoritesRequest))
    }

    /**
     * limit is passed through as an Int with no range check, so the service decides how to treat
     * zero or negative values.
     */
    fun getFavorites(userId: String, idApp: String, limit: Int): Single<ResponseMessage> {
        val getFavoritesRequest = GetFavoritesRequest(
            userId = userId,
            idApp = idApp,
            limit = limit
        )

        return MinimalService().getFavorites(Json.encodeToString(getFavoritesRequest))
    }

    /**
     * Same shape as addFavorites, but sent to the service's recent list.
     */
    fun addRecent(userId: String, idApp: String, data: String, id: String): Single<ResponseMessage> {
        val addRecentRequest = AddRecentRequest(
            userId = userId,
            idApp = idApp,
            data = data,
            id = id
        )

        return MinimalService().addRecent(Json.encodeToString(addRecentRequest))
    }

    /**
     * Removes by userId, idApp and id, matching the keys addRecent used.
     */
    fun removeRecent(userId: String, idApp: String, id: String): Single<ResponseMessage> {
        val removeRecentRequest = RemoveRecentRequest(
            userId = userId,
            idApp = idApp,
            id = id
        )

        return MinimalService().removeRecent(Json.encodeToString(removeRecentRequest))
    }

    /**
     * Same paging input as getFavorites: limit is forwarded unchecked.
     */
    fun getRecent(userId: String, idApp: String, limit: Int): Single<ResponseMessage> {
        val getRecentRequest = GetRecentRequest(
            userId = userId,
            idApp = idApp,
            limit = limit
        )

        return MinimalService().getRecent(Json.encodeToString(getRecentRequest))
    }

    /**
     * Random.nextLong covers the full signed 64-bit range, so the text can start with a minus
     * sign, e.g. "-4821". It is not in UUID format, and because every call is an independent
     * random draw, values can repeat. Visibility is internal, so only this module can call it.
     */
    internal fun getUUID(): String {
        return Random.nextLong().toString()
    }

    /**
     * Sends serviceId and contractNumber as given.
     */
    fun checkBalance(serviceId: String, contractNumber: String): Single<ResponseMessage> {
        val request = CheckBalanceRequest(
            serviceId = serviceId,
            contractNumber = contractNumber
        )

        return MinimalService().checkBalance(Json.encodeToString(request))
    }

    /**
     * The phone number and the text are sent unvalidated. Length and format rules are left to the
     * service.
     */
    fun sendSms(number: String, message: String): Single<ResponseMessage> {
        val request = SendSmsRequest(
            number = number,
            message = message
        )

        return MinimalService().sendSms(Json.encodeToString(request))
    }

    /**
     * toaddresses is a single String. How several recipients would be packed into it is not
     * handled here.
     */
    fun sendEmail(
        subject: String,
        toaddresses: String,
        source: String,
        message: String,
        type: String
    ): Single<ResponseMessage> {
        val request = SendEmailRequest(
            subject = subject,
            toaddresses = toaddresses,
            source = source,
            message = message,
            type = type
        )

        return MinimalService().sendEmail(Json.encodeToString(request))
    }

    /**
     * No payload. The result is simply the service's health-check response.
     */
    fun healthCheck(): Single<ResponseMessage> {
        return MinimalService().healthCheck()
    }

    /**
     * AddBankingRequest is an import alias for a model in the corefunctionality package, so
     * changes to that class's fields show up in this payload.
     */
    fun addBanking(
        personLid: String,
        bankId: String,
        number: String,
        clabe: String,
        activation: Boolean,
        registration: Boolean,
        optionOnboarding: String
    ): Single<ResponseMessage> {
        val request = AddBankingRequest(
            personLid = personLid,
            bankId = bankId,
            number = number,
            clabe = clabe,
            activation = activation,
            registration = registration,
            optionOnboarding = optionOnboarding
        )

        return MinimalService().addBanking(Json.encodeToString(request))
    }

    /**
     * Looks up banking data by phone number and bundle version.
     */
    fun getBanking(msisdn: String, bundleVersion: String): Single<ResponseMessage> {
        val request = GetBankingRequest(
            msisdn = msisdn,
            bundleVersion = bundleVersion
        )

        return MinimalService().getBanking(Json.encodeToString(request))
    }

    /**
     * Every argument is required, including coordinates passed as strings (loclat, loclng). With
     * this many same-typed parameters, a positional call with two arguments swapped still
     * compiles.
     */
    fun addAssociateProfile(
        personLid: String,
        associateName: String,
        groupOperations: String,
        operations: String,
        street: String,
        externalNumber: String,
        internalNumber: String,
        neighborhoodId: String,
        neighborhood: String,
        cityId: String,
        city: String,
        postalCode: String,
        stateId: String,
        state: String,
        country: String,
        loclat: String,
        loclng: String,
        locfixed: String,
        employees: String,
        isCommerce: Boolean,
        step: String,
        isItinerant: Boolean
    ): Single<ResponseMessage> {
        // AddAssociateProfileRequest is also an alias for a corefunctionality model, and every
        // field is assigned by name.
        val request = AddAssociateProfileRequest(
            personLid = personLid,
            associateName = associateName,
            groupOperations = groupOperations,
            operations = operations,
            street = street,
            externalNumber = externalNumber,
            internalNumber = internalNumber,
            neighborhoodId = neighborhoodId,
            neighborhood = neighborhood,
            cityId = cityId,
            city = city,
            postalCode = postalCode,
            stateId = stateId,
            state = state,
            country = country,
            loclat = loclat,
            loclng = loclng,
            locfixed = locfixed,
            employees = employees,
            isCommerce = isCommerce,
            step = step,
            isItinerant = isItinerant
        )

        return MinimalService().addAssociateProfile(Json.encodeToString(request))
    }

    /**
     * Reads the associate profile keyed by personLid alone.
     */
    fun getAssociateProfile(personLid: String): Single<ResponseMessage> {
        val request = GetAssociateProfileRequest(
            personLid = personLid
        )

        return MinimalService().getAssociateProfile(Json.encodeToString(request))
    }

    /**
     * Deletes by personLid alone, the same key used by getAssociateProfile.
     */
    fun delAssociateProfile(personLid: String): Single<ResponseMessage> {
        val request = DelAssociateProfileRequest(
            personLid = personLid
        )

        return MinimalService().delAssociateProfile(Json.encodeToString(request))
    }

    /**
     * loginTime is a String here, while the change-phone step functions further down take their
     * times as Long.
     */
    fun addTrakingAccess(
        personLid: String,
        loginTime: String,
        bundleVersion: String,
        tokenPush: String
    ): Single<ResponseMessage> {
        val request = AddTrakingAccessRequest(
            personLid = personLid,
            loginTime = loginTime,
            bundleVersion = bundleVersion,
            tokenPush = tokenPush
        )

        return MinimalService().addTrakingAccess(Json.encodeToString(request))
    }

    /**
     * tokenPush and bundleVersion are in the opposite order to addTrakingAccess. Both are Strings,
     * so copying a positional call from that function swaps them without a compile error.
     */
    fun addTrakingDevice(
        personLid: String,
        loginTime: String,
        tokenPush: String,
        bundleVersion: String,
        osName: String,
        osVersion: String
    ): Single<ResponseMessage> {
        val request = AddTrakingDeviceRequest(
            personLid = personLid,
            loginTime = loginTime,
            tokenPush = tokenPush,
            bundleVersion = bundleVersion,
            osName = osName,
            osVersion = osVersion
        )

        return MinimalService().addTrakingDevice(Json.encodeToString(request))
    }

    /**
     * Sixteen String parameters, all required, with isDefault also passed as a String. Named
     * arguments at the call site are the only guard against mixing up neighbours such as name and
     * cardName.
     */
    fun createCard(
        appVersion: String,
        externalId: String,
        claroId: String,
        latitude: String,
        longitude: String,
        msisdn: String,
        isDefault: String,
        name: String,
        color: String,
        cardName: String,
        expirationDate: String,
        bin: String,
        lastDigits: String,
        mark: String,
        platform: String,
        value: String
    ): Single<ResponseMessage> {
        // Every parameter is copied to the field of the same name.
        val request = CreateCardRequest(
            appVersion = appVersion,
            externalId = externalId,
            claroId = claroId,
            latitude = latitude,
            longitude = longitude,
            msisdn = msisdn,
            isDefault = isDefault,
            name = name,
            color = color,
            cardName = cardName,
            expirationDate = expirationDate,
            bin = bin,
            lastDigits = lastDigits,
            mark = mark,
            platform = platform,
            value = value
        )

        return MinimalService().createCard(Json.encodeToString(request))
    }

    /**
     * The parameter is spelled servideId, but it fills the request's serviceId field, as the
     * mapping below shows.
     */
    fun searchCard(
        appVersion: String,
        externalId: String,
        latitude: String,
        longitude: String,
        msisdn: String,
        claroId: String,
        t1: String,
        t2: String,
        servideId: String,
        isClaroSocio: Boolean
    ): Single<ResponseMessage> {
        // isClaroSocio is the only Boolean here. Everything else is a String taken from the
        // caller.
        val request = SearchCardRequest(
            appVersion = appVersion,
            externalId = externalId,
            latitude = latitude,
            longitude = longitude,
            msisdn = msisdn,
            claroId = claroId,
            t1 = t1,
            t2 = t2,
            serviceId = servideId,
            isClaroSocio = isClaroSocio,
        )

        return MinimalService().searchCard(Json.encodeToString(request))
    }

    /**
     * cardId selects which card to update. The other descriptive fields overwrite what the service
     * holds.
     */
    fun updateCard(
        appVersion: String,
        externalId: String,
        latitude: String,
        longitude: String,
        msisdn: String,
        cardId: String,
        isDefault: String,
        name: String,
        cardName: String,
        color: String,
        claroId: String
    ): Single<ResponseMessage> {
        // Assigned by name, so the parameter order and the field order do not need to match.
        val request = UpdateCardRequest(
            appVersion = appVersion,
            externalId = externalId,
            latitude = latitude,
            longitude = longitude,
            msisdn = msisdn,
            cardId = cardId,
            isDefault = isDefault,
            name = name,
            cardName = cardName,
            color = color,
            claroId = claroId
        )

        return MinimalService().updateCard(Json.encodeToString(request))
    }

    /**
     * Carries the same device and location fields as updateCard, plus cardId to identify the card
     * to delete.
     */
    fun deleteCard(
        appVersion: String,
        externalId: String,
        latitude: String,
        longitude: String,
        msisdn: String,
        cardId: String,
        claroId: String
    ): Single<ResponseMessage> {
        val request = DeleteCardRequest(
            appVersion = appVersion,
            externalId = externalId,
            latitude = latitude,
            longitude = longitude,
            msisdn = msisdn,
            cardId = cardId,
            claroId = claroId
        )

        return MinimalService().deleteCard(Json.encodeToString(request))
    }

    /**
     * This and the next two functions share appVersion, externalId, location, msisdn, platform and
     * oauth_timestamp. This one adds serviceId, the next adds merchantId, and the funding variant
     * adds neither.
     */
    fun getRulesServicesPaymentCommission(
        appVersion: String,
        externalId: String,
        latitude: String,
        longitude: String,
        msisdn: String,
        platform: String,
        serviceId: String,
        oauth_timestamp: String
    ): Single<ResponseMessage> {
        val request = GetRulesServicesPaymentCommissionRequest(
            appVersion = appVersion,
            externalId = externalId,
            latitude = latitude,
            longitude = longitude,
            msisdn = msisdn,
            platform = platform,
            serviceId = serviceId,
            oauth_timestamp = oauth_timestamp
        )

        return MinimalService().getRulesServicesPaymentCommission(Json.encodeToString(request))
    }

    /**
     * Same common fields as above, keyed by merchantId instead of serviceId.
     */
    fun getRulesMicroAppsCommission(
        appVersion: String,
        externalId: String,
        latitude: String,
        longitude: String,
        msisdn: String,
        platform: String,
        merchantId: String,
        oauth_timestamp: String
    ): Single<ResponseMessage> {
        val request = GetRulesMicroAppsCommissionRequest(
            appVersion = appVersion,
            externalId = externalId,
            latitude = latitude,
            longitude = longitude,
            msisdn = msisdn,
            platform = platform,
            merchantId = merchantId,
            oauth_timestamp = oauth_timestamp
        )

        return MinimalService().getRulesMicroAppsCommission(Json.encodeToString(request))
    }

    /**
     * The only one of the three commission-rule calls with no service or merchant key.
     */
    fun getRulesFundingCommission(
        appVersion: String,
        externalId: String,
        latitude: String,
        longitude: String,
        msisdn: String,
        platform: String,
        oauth_timestamp: String
    ): Single<ResponseMessage> {
        val request = GetRulesFundingCommissionRequest(
            appVersion = appVersion,
            externalId = externalId,
            latitude = latitude,
            longitude = longitude,
            msisdn = msisdn,
            platform = platform,
            oauth_timestamp = oauth_timestamp
        )

        return MinimalService().getRulesFundingCommission(Json.encodeToString(request))

    }

    /**
     * No payload.
     */
    fun getEmployee(): Single<ResponseMessage> {
        return MinimalService().getEmployee()
    }

    /**
     * No payload.
     */
    fun getOperations(): Single<ResponseMessage> {
        return MinimalService().getOperations()
    }

    /**
     * Sends the same request to the same service method as the first stage of validateOTPT, but
     * stops there. It does no login, writes nothing to storage and makes no follow-up calls.
     */
    fun validateSOTP(mdn: String, otp: String, userName: String): Single<ResponseMessage> {
        // OTPT request
        val request = ValidateOTPTRequest(
            mdn = mdn,
            otp = otp,
            userName = userName
        )

        return MinimalService().validateOTPT(Json.encodeToString(request))
    }

    /**
     * Four strings identify the bundle, country, bank and version whose data is requested.
     */
    fun getAppSync(
        bundleID: String,
        countryId: String,
        bankId: String,
        bundleVersion: String
    ): Single<ResponseMessage> {
        val request = GetAppSyncRequest(
            bundleID = bundleID,
            countryId = countryId,
            bankId = bankId,
            bundleVersion = bundleVersion
        )

        return MinimalService().getAppSync(Json.encodeToString(request))
    }

    /**
     * Coordinates are Strings, forwarded as formatted by the caller.
     */
    fun storeLocation(claroId: String, locLat: String, locLng: String): Single<ResponseMessage> {
        val request = StoreLocationRequest(
            claroId = claroId,
            locLat = locLat,
            locLng = locLng
        )

        return MinimalService().storeLocation(Json.encodeToString(request))
    }

    /**
     * Both the current and the new number are sent, with operationTime as a String.
     */
    fun changePhoneNumber(
        userName: String,
        phoneNumber: String,
        phoneNumberNew: String,
        operationTime: String
    ): Single<ResponseMessage> {
        val request = ChangePhoneNumberRequest(
            userName = userName,
            phoneNumber = phoneNumber,
            phoneNumberNew = phoneNumberNew,
            operationTime = operationTime
        )

        return MinimalService().changePhoneNumber(Json.encodeToString(request))
    }

    /**
     * The three times are Longs. transactionId and idProcess link this step to others recorded for
     * the same process.
     */
    fun addStepChangePhoneNumber(
        personLid: String,
        startTime: Long,
        lastUpdate: Long,
        endTime: Long,
        transactionId: String,
        source: String,
        target: String,
        step: String,
        idProcess: String
    ): Single<ResponseMessage> {
        val request = AddStepChangePhoneNumberRequest(
            personLid = personLid,
            startTime = startTime,
            lastUpdate = lastUpdate,
            endTime = endTime,
            transactionId = transactionId,
            source = source,
            target = target,
            step = step,
            idProcess = idProcess
        )
        return MinimalService().addStepChangePhoneNumber(Json.encodeToString(request))
    }

    /**
     * Reads back steps by personLid and idProcess, the keys addStepChangePhoneNumber wrote.
     */
    fun getStepChangePhoneNumber(
        personLid: String,
        idProcess: String
    ): Single<ResponseMessage> {
        val request = GetStepChangePhoneNumberRequest(
            personLid = personLid, idProcess = idProcess
        )
        return MinimalService().getStepChangePhoneNumber(Json.encodeToString(request))
    }

    /**
     * Sends only the phone number to be checked.
     */
    fun verifyChangePhoneNumber(msisdn: String): Single<ResponseMessage> {
        val request = VerifyChangePhoneNumberRequest(
            msisdn = msisdn
        )

        return MinimalService().verifyChangePhoneNumber(Json.encodeToString(request))
    }

    /**
     * Filters plans by category and service id, both Strings.
     */
    fun getPlans(idCategory: String, idService: String): Single<ResponseMessage> {
        val request = GetPlansRequest(
            idCategory = idCategory,
            idService = idService
        )

        return MinimalService().getPlans(Json.encodeToString(request))
    }

    /**
     * No payload. identityValidation then sends the answers.
     */
    fun getQuestions(): Single<ResponseMessage> {
        return MinimalService().getQuestions()
    }

    /**
     * answers is one String placed in the request, so any structure it holds must already be
     * encoded by the caller.
     */
    fun identityValidation(answers: String): Single<ResponseMessage> {
        val request = IdentityValidationRequest(
            answers = answers
        )

        return MinimalService().identityValidation(Json.encodeToString(request))
    }

    /**
     * Looks up a person by msisdn only.
     */
    fun getPersonBySDN(msisdn: String): Single<ResponseMessage>   {
        val request = GetPersonBySDNRequest(
            msisdn = msisdn,
        )
        return MinimalService().getPersonBySDN(Json.encodeToString(request))
    }

    /**
     * AddEmailRequest is an alias for a corefunctionality model and takes email, id and username.
     */
    fun addEmail(email: String, id: String, username: String): Single<ResponseMessage> {
        val request = AddEmailRequest(
            email = email,
            id = id,
            username = username
        )

        return MinimalService().addEmail(Json.encodeToString(request))
    }

    /**
     * tryTime is a Long, while operation and step are free-form Strings passed as given.
     */
    fun controlRecoverNip(
        claroId: String,
        operation: String,
        step: String,
        tryTime: Long
    ): Single<ResponseMessage> {
        val request = ControlRecoverNipRequest(
            claroId = claroId,
            operation = operation,
            step = step,
            tryTime = tryTime
        )

        return MinimalService().controlRecoverNip(Json.encodeToString(request))
    }

    /**
     * Third no-argument user information call, mapped to its own service method.
     */
    fun getUserInfoLite(): Single<ResponseMessage> {
        return MinimalService().getUserInfoLite()
    }

    /**
     * id and timeEvaluation are Longs. The other fields identify the app version, user and phone.
     */
    fun saveEvaluation(
        bundleVersion: String,
        claroId: String,
        id: Long,
        msisdn: String,
        timeEvaluation: Long
    ): Single<ResponseMessage> {
        val request = SaveEvaluationRequest(
            bundleVersion = bundleVersion,
            claroId = claroId,
            id = id,
            msisdn = msisdn,
            timeEvaluation = timeEvaluation
        )

        return MinimalService().saveEvaluation(Json.encodeToString(request))
    }

    /**
     * Queries by msisdn and bundleVersion, a subset of what saveEvaluation sends.
     */
    fun isEvaluation(msisdn: String, bundleVersion: String): Single<ResponseMessage> {
        val request = IsEvaluationRequest(
            msisdn = msisdn,
            bundleVersion = bundleVersion
        )

        return MinimalService().isEvaluation(Json.encodeToString(request))
    }

    /**
     * Every parameter is nullable but none has a default, so callers must pass every argument,
     * writing null where there is no value. step comes before operationType here.
     */
    fun transactionsPortal(
        trackTxId: String?,
        msisdn: String?,
        claroId: String?,
        step: String?,
        operationType: String?,
        date: Long?,
        amount: Double?,
        commissionAmount: Double?,
        executionSuccess: Boolean?,
        associate: Boolean?,
        target: String?,
        targetType: String?,
        methodPayment: String?,
        latitude: String?,
        longitude: String?,
        bundleVersion: String?,
        serviceId: String?,
        merchantId: String?,
        storeID: Long?,
        executionTime: Long?,
        ip: String?,
        userAgent: String?,
        channel: String?,
        alphanumericReference: String?,
        numericReference: Long?,
        transactionid: String?,
        platformType: String?,
        productId: String?,
        paymentType: String?,
        authorizationId: String?,
        transferAuthorizationIdCancel: String?,
        auditNumber: String?,
        cardNumberLastDigits: String?,
        chargeStatus: String?,
        cancelStatus: String?,
        businessRuleSuccess: Boolean?,
        businessRuleDescription: String?,
        httpCode: String?,
        cpCode: String?,
        message: String?,
        description: String?,
        externalInvocationExecutionTime: String?,
        provider: String?,
        service: String?,
        operation: String?,
        externalInvocationExecutionSuccess: String?,
        originatorTransactionId: String?,
        responseTransactionId: String?,
        url: String?,
        rawRequest: String?,
        rawResponse: String?,
        localErrorMessage: String?,
        localErrorClassException: String?,
        localErrorDescription: String?,
        localErrorCause: String?,
        localErrorCodeErrorCP: String?,
        localErrorService: String?,
        localErrorOperation: String?
    ): Single<ResponseMessage> {
        // Fields are set by name, so the order differs from the parameter list (operationType and
        // date come before step). TransactionPortalRequest is an alias for a corefunctionality
        // model.
        val request = TransactionPortalRequest(
            trackTxId = trackTxId,
            msisdn = msisdn,
            claroId = claroId,
            operationType = operationType,
            date = date,
            step = step,
            amount = amount,
            commissionAmount = commissionAmount,
            executionSuccess = executionSuccess,
            associate = associate,
            target = target,
            targetType = targetType,
            methodPayment = methodPayment,
            latitude = latitude,
            longitude = longitude,
            bundleVersion = bundleVersion,
            serviceId = serviceId,
            merchantId = merchantId,
            storeID = storeID,
            executionTime = executionTime,
            ip = ip,
            userAgent = userAgent,
            channel = channel,
            alphanumericReference = alphanumericReference,
            numericReference = numericReference,
            transactionid = transactionid,
            platformType = platformType,
            productId = productId,
            paymentType = paymentType,
            authorizationId = authorizationId,
            transferAuthorizationIdCancel = transferAuthorizationIdCancel,
            auditNumber = auditNumber,
            cardNumberLastDigits = cardNumberLastDigits,
            chargeStatus = chargeStatus,
            cancelStatus = cancelStatus,
            businessRuleSuccess = businessRuleSuccess,
            businessRuleDescription = businessRuleDescription,
            httpCode = httpCode,
            cpCode = cpCode,
            message = message,
            description = description,
            externalInvocationExecutionTime = externalInvocationExecutionTime,
            provider = provider,
            service = service,
            operation = operation,
            externalInvocationExecutionSuccess = externalInvocationExecutionSuccess,
            originatorTransactionId = originatorTransactionId,
            responseTransactionId = responseTransactionId,
            url = url,
            rawRequest = rawRequest,
            rawResponse = rawResponse,
            localErrorMessage = localErrorMessage,
            localErrorClassException = localErrorClassException,
            localErrorDescription = localErrorDescription,
            localErrorCause = localErrorCause,
            localErrorCodeErrorCP = localErrorCodeErrorCP,
            localErrorService = localErrorService,
            localErrorOperation = localErrorOperation
        )

        return MinimalService().transactionsPortal(Json.encodeToString(request))
    }

    /**
     * All eight values are required Strings, including the platform name and its version.
     */
    fun getTransactionId(
        bundleVersion: String,
        claroId: String,
        latitude: String,
        longitude: String,
        msisdn: String,
        typeOperation: String,
        platformIT: String,
        platformITVersion: String
    ): Single<ResponseMessage> {

        val request = TransactionIdRequest(
            bundleVersion = bundleVersion,
            claroId = claroId,
            latitude = latitude,
            longitude = longitude,
            msisdn = msisdn,
            typeOperation = typeOperation,
            platformIT = platformIT,
            platformITVersion = platformITVersion
        )

        return MinimalService().getTransactionId(Json.encodeToString(request))
    }

    /**
     * Records by personLid and bundleVersion.
     */
    fun registerLastTransaction(bundleVersion: String, personLid: String): Single<ResponseMessage> {
        val request = RegisterLastTransactionRequest(
            bundleVersion = bundleVersion,
            personLid = personLid
        )

        return MinimalService().registerLastTransaction(Json.encodeToString(request))
    }

    /**
     * username and password are passed by position and only bundleVersion by name, so they fill
     * the first two constructor parameters of ValidateLoginRequest. Reordering that class would
     * swap them without a compile error.
     */
    fun validateLogin(username: String, password: String, bundleVersion: String): Single<ResponseMessage> {
        val request = ValidateLoginRequest(username, password, bundleVersion = bundleVersion)

        return MinimalService().validateLogin(Json.encodeToString(request))
    }

    /**
     * Only msisdn is sent.
     */
    fun addStepCreateNIP(msisdn: String): Single<ResponseMessage> {
        val request = AddStepCreateNIPRequest(
            msisdn = msisdn,
        )

        return MinimalService().addStepCreateNIP(Json.encodeToString(request))
    }

    /**
     * Like transactionsPortal, every parameter is nullable with no default, so each must be
     * passed, null included. totalAmount is a String.
     */
    fun cancelFromMicroApps(
        sysdate: String?,
        localTrxId: String?,
        originalTransactionId: String?,
        isCalriFen: Boolean?,
        appVersion: String?,
        externalId: String?,
        latitude: String?,
        longitude: String?,
        msisdn: String?,
        paymentChannel: String?,
        claroId: String?,
        isClaroSocio: Boolean?,
        id: String?,
        totalAmount: String?,
        ipAddress: String?
    ): Single<ResponseMessage>   {
        // Each argument maps to the field of the same name, with nulls forwarded as given.
        val request = CancelFromMicroAppsRequest(
            sysdate = sysdate,
            localTrxId = localTrxId,
            originalTransactionId = originalTransactionId,
            isCalriFen = isCalriFen,
            appVersion = appVersion,
            externalId = externalId,
            latitude = latitude,
            longitude = longitude,
            msisdn = msisdn,
            paymentChannel = paymentChannel,
            claroId = claroId,
            isClaroSocio = isClaroSocio,
            id = id,
            totalAmount = totalAmount,
            ipAddress = ipAddress
        )

        return MinimalService().cancelFromMicroApps(Json.encodeToString(request))
    }

    /**
     * All three selectors may be null and are forwarded unchanged.
     */
    fun getDictionaryVersion(
        idBank: String?,
        idCountry: String?,
        idLanguage: String?
    ): Single<ResponseMessage> {
        val request = GetDictionaryVersionRequest(
            idBank = idBank,
            idCountry = idCountry,
            idLanguage = idLanguage
        )

        return MinimalService().getDictionaryVersion(Json.encodeToString(request))
    }

    /**
     * channelDelivery may be null. confirmUserPasswordless calls this endpoint itself with its
     * bundleVersion and a fixed channel instead of going through this method.
     */
    fun initPasswordless(
        msisdn: String,
        bundleVersion: String,
        channelDelivery: String?
    ): Single<ResponseMessage> {
        // The model receives the three values unchanged, including a null channelDelivery.
        val request = InitPasswordlessRequest(
            msisdn = msisdn,
            bundleVersion = bundleVersion,
            channelDelivery = channelDelivery
        )

        return MinimalService().initPasswordless(Json.encodeToString(request))
    }

    /**
     * session and code come from the earlier passwordless steps. confirmUserPasswordless builds
     * this endpoint's payload its own way, from a ServiceParams object.
     */
    fun generateTokenPasswordless(
        msisdn: String,
        code: String,
        session: String,
        bundleVersion: String
    ): Single<ResponseMessage> {
        val request = GenerateTokenPasswordlessRequest(
            msisdn = msisdn,
            code = code,
            session = session,
            bundleVersion = bundleVersion
        )

        return MinimalService().generateTokenPasswordless(Json.encodeToString(request))
    }

    /**
     * The Kotlin parameter refreshToken fills the model field refresh_token, so the snake-case key
     * is fixed by the model, not by this function.
     */
    fun renovateTokenPasswordless(
        refreshToken: String,
        bundleVersion: String
    ): Single<ResponseMessage> {
        val request = RenovateTokenPasswordlessRequest(
            refresh_token = refreshToken,
            bundleVersion = bundleVersion
        )

        return MinimalService().renovateTokenPasswordless(Json.encodeToString(request))
    }

    /**
     * Starts passwordless sign-up with just the phone number and bundle version.
     */
    fun createUserPasswordless(
        phoneNumber: String,
        bundleVersion: String
    ): Single<ResponseMessage> {
        val request = CreateUserPasswordlessRequest(
            phoneNumber = phoneNumber,
            bundleVersion = bundleVersion
        )

        return MinimalService().createUserPasswordless(Json.encodeToString(request))
    }

    /**
     * Runs four service calls in order: confirm the user, start a passwordless session with
     * channel "email", request a token using that session's params, then re-send the confirmation
     * response so the caller receives it. Each stage runs only after statusCode 200 from the one
     * before. Otherwise it calls a service method with an empty string, and later stages see that
     * result. On success, the confirmation response's params are stored as registration_<name>, so
     * a param named session is saved under registration_session. Only the token response's status
     * code is read.
     */
    fun confirmUserPasswordless(
        phoneNumber: String,
        username: String,
        session: String,
        confirmationCode: String,
        bundleVersion: String
    ): Single<ResponseMessage> {
        // Temporary object to hold the SDN
        var sdn: ResponseMessage? = null
        // bundleVersion goes into this request and, in the next stage, into the
        // InitPasswordlessRequest. phoneNumber is reused in all three later stages.
        val request = ConfirmUserPasswordlessRequest(
            phoneNumber = phoneNumber,
            username = username,
            session = session,
            confirmationCode = confirmationCode,
            bundleVersion = bundleVersion
        )
        // Confirmation request
        return MinimalService().confirmUserPasswordless(Json.encodeToString(request))
            .map {
                // Save the SDN temporarily
                sdn = it
                // The value passes through unchanged, so the map only stores the first response in
                // sdn for the third and fourth stages.
                it
            }
            // When request from step 1 is over "start the passwordless session for the phone number"
            .flatMap {
                // Validate success
                if (it.statusCode == 200) {
                    // Get Session auth/magic
                    MinimalService().initPasswordless(Json.encodeToString(InitPasswordlessRequest(phoneNumber, bundleVersion, "email")))
                } else {
                    // Send the error
                    MinimalService().initPasswordless("")
                }
            }
            // When request from step 2 is over "request the passwordless token"
            .flatMap {
                // Validate success
                if (it.statusCode == 200 && sdn != null) {
                    // The token payload is a ServiceParams object encoded to JSON, not a
                    // GenerateTokenPasswordlessRequest. It carries msisdn plus whatever params the
                    // initPasswordless response returned, and nothing else, so bundleVersion is
                    // included only if that response supplies one.
                    val params = ServiceParams().apply {
                        // msisdn is set before the response params are copied, so if a returned
                        // param is also named msisdn, the later set call applies to the same name.
                        this.set("msisdn", phoneNumber)
                        // Every param of the initPasswordless response is copied by name and
                        // value, e.g. a param session=abc becomes the entry session with value
                        // abc.
                        it.listParams.forEach { info ->
                            this.set(info.name, info.value)
                        }
                    }
                    // Request the token
                    MinimalService().generateTokenPasswordless(Json.encodeToString(params))
                } else {
                    // A failure in stage two, or a missing sdn, is routed to initPasswordless with
                    // an empty string, not to generateTokenPasswordless.
                    MinimalService().initPasswordless("")
                }
            }
            // Map the statusCode into the SDN statusCode
            .flatMap {
                // Validate success
                if (it.statusCode == 200) {
                    // For now sdn never will be null but for compiler purpose needs an error when is null
                    sdn?.let { sdn ->
                        // Save SDN Auth Data
                        sdn.listParams.forEach { info ->
                            StorageFactory.shared().save("registration_${info.name}", info.value)
                        }
                        // Return it again the SDN
                        MinimalService().confirmUserPasswordless(sdn.encode())
                    } ?: run {
                        // Return an error with empty statusCode
                        MinimalService().confirmUserPasswordless("")
                    }
                } else {
                    // Send the error
                    MinimalService().confirmUserPasswordless("")
                }
            }
            .toSingle()
    }

    /**
     * Unlike initPasswordless, channelDelivery here is a non-null String.
     */
    fun sendOtpPasswordless(
        phoneNumber: String,
        username: String,
        bundleVersion: String,
        channelDelivery: String
    ): Single<ResponseMessage> {
        val request = SendOtpPasswordlessRequest(
            phoneNumber = phoneNumber,
            username = username,
            bundleVersion = bundleVersion,
            channelDelivery = channelDelivery
        )

        return MinimalService().sendOtpPasswordless(Json.encodeToString(request))
    }

    /**
     * Sends msisdn and bundleVersion.
     */
    fun checkSdnEncript(msisdn: String, bundleVersion: String): Single<ResponseMessage> {
        val request = CheckEncryptRequest(
            msisdn = msisdn,
            bundleVersion = bundleVersion
        )

        return MinimalService().checkSdnEncript(Json.encodeToString(request))
    }

    /**
     * amount is a String, and the two Booleans are sent as given. The commission itself is
     * computed by the service, not here.
     */
    fun calculateCommission(
        serviceId: String,
        merchantId: String,
        amount: String,
        isCalriFen: Boolean,
        cardId: String,
        appVersion: String,
        isClaroPartner: Boolean
    ): Single<ResponseMessage> {
        val request = CalculateCommissionRequest(
            serviceId = serviceId,
            merchantId = merchantId,
            amount = amount,
            isCalriFen = isCalriFen,
            cardId = cardId,
            appVersion = appVersion,
            isClaroPartner = isClaroPartner
        )

        return MinimalService().calculateCommission(Json.encodeToString(request))
    }

    /**
     * Takes the same id and cardNumber pair as getBalances but calls a different service method.
     */
    fun getSearsBalances(id: String, cardNumber: String): Single<ResponseMessage> {
        val request = GetSearsBalancesRequest(
            id = id,
            cardNumber = cardNumber
        )

        return MinimalService().getSearsBalances(Json.encodeToString(request))
    }

    /**
     * Looks up contacts by a single id.
     */
    fun getContactsByClaroId(claroId: String): Single<ResponseMessage> {
        val request = GetContactsRequest(
            claroId = claroId
        )

        return MinimalService().getContactsByClaroId(Json.encodeToString(request))
    }

    /**
     * data is forwarded as-is with no encoding, so the caller must supply the complete payload.
     */
    fun updateContactsByClaroId(data: String): Single<ResponseMessage> {
        return MinimalService().updateContactsByClaroId(data)
    }

    /**
     * Requires the user id, msisdn and productCode, all Strings.
     */
    fun getCreditHistory(
        claroId: String,
        msisdn: String,
        productCode: String
    ): Single<ResponseMessage> {
        val request = GetCreditHistoryRequest(
            claroId = claroId,
            msisdn = msisdn,
            productCode = productCode,
        )

        return MinimalService().getCreditHistory(Json.encodeToString(request))
    }

     /**
      * Builds a GetBalancesRequest from id and cardNumber, the same inputs as getSearsBalances.
      */
     fun getBalances(id: String, cardNumber: String): Single<ResponseMessage> {
        val request = GetBalancesRequest(
            id = id,
            cardNumber = cardNumber,
        )

        return MinimalService().getBalances(Json.encodeToString(request))
    }

    /**
     * No payload. The token is whatever the service returns in its ResponseMessage.
     */
    fun getTokenOauth(): Single<ResponseMessage> {
        return MinimalService().getTokenOauth()
    }

    /**
     * checkTime is a String, sent with personLid.
     */
    fun saveTermsZaldedex(personLid: String, checkTime: String): Single<ResponseMessage> {
        val request = SaveTermsZaldedexRequest(
            personLid = personLid,
            checkTime = checkTime,
        )

        return MinimalService().saveTermsZaldedex(Json.encodeToString(request))
    }

    /**
     * query, lidPerson and lidApp are all required and sent unchanged.
     */
    fun getFavoriteServices(query: String, lidPerson: String, lidApp: String): Single<ResponseMessage> {
        val request = GetFavoriteServicesRequest(
            query = query,
            lidPerson = lidPerson,
            lidApp = lidApp,
        )

        return MinimalService().getFavoriteServices(Json.encodeToString(request))
    }

    /**
     * Sends lidFavorite together with an isActive flag. How the service treats each value of the
     * flag is decided there.
     */
    fun deleteFavoriteServices(lidFavorite: String, isActive: Boolean): Single<ResponseMessage> {
        val request = DeleteFavoriteServicesRequest(
            lidFavorite = lidFavorite,
            isActive = isActive,
        )

        return MinimalService().deleteFavoriteServices(Json.encodeToString(request))
    }

    /**
     * lidFavorite is optional but paymentReminder after it is required, so skipping lidFavorite
     * means passing paymentReminder by name. A null lidFavorite is forwarded as null.
     */
    fun createFavoriteServices(
        lidPerson: String,
        accountService: String,
        lidApp: String,
        alias: String,
        lidFavorite: String? = null,
        paymentReminder: Boolean
    ): Single<ResponseMessage> {
        val request = CreateFavoriteServicesRequest(
            lidPerson = lidPerson,
            accountService = accountService,
            lidApp = lidApp,
            lidFavorite = lidFavorite,
            alias = alias,
            paymentReminder = paymentReminder,
        )

        return MinimalService().createFavoriteServices(Json.encodeToString(request))
    }

    /**
     * Keyed by lidPerson and lidApp, the same pair getFavoriteTooltip reads.
     */
    fun createFavoriteTooltip(lidPerson: String, lidApp: String): Single<ResponseMessage> {
        val request = CreateFavoriteTooltipRequest(
            lidPerson = lidPerson,
            lidApp = lidApp,
        )

        return MinimalService().createFavoriteTooltip(Json.encodeToString(request))
    }

    /**
     * Reads back by the lidPerson and lidApp pair that createFavoriteTooltip writes.
     */
    fun getFavoriteTooltip(lidPerson: String, lidApp: String): Single<ResponseMessage> {
        val request = GetFavoriteTooltipRequest(
            lidPerson = lidPerson,
            lidApp = lidApp,
        )

        return MinimalService().getFavoriteTooltip(Json.encodeToString(request))
    }

    /**
     * Looks up reminders by user id and msisdn.
     */
    fun getPaymentReminder(claroId: String, msisdn: String): Single<ResponseMessage> {
        val request = GetPaymentReminderRequest(
            claroId = claroId,
            msisdn = msisdn,
        )

        return MinimalService().getPaymentReminder(Json.encodeToString(request))
    }

    /**
     * idReminder and serviceId are Ints here, while togglePaymentReminder and
     * deletePaymentReminder take idReminder as a String. A caller holding one form must convert it
     * before calling the other.
     */
    fun updatePaymentReminder(
        alias: String,
        claroId: String,
        idReminder: Int,
        serviceId: Int,
    ): Single<ResponseMessage> {
        val request = UpdatePaymentReminderRequest(
            alias = alias,
            claroId = claroId,
            idReminder = idReminder,
            serviceId = serviceId,
        )

        return MinimalService().updatePaymentReminder(Json.encodeToString(request))
    }

    /**
     * active is an Int, not a Boolean, and idReminder is a String, unlike updatePaymentReminder.
     */
    fun togglePaymentReminder(
        active: Int,
        claroId: String,
        idReminder: String,
        serviceId: Int,
    ): Single<ResponseMessage> {
        val request = TogglePaymentReminderRequest(
            active = active,
            claroId = claroId,
            idReminder = idReminder,
            serviceId = serviceId,
        )

        return MinimalService().togglePaymentReminder(Json.encodeToString(request))
    }

    /**
     * Only idReminder, as a String, identifies the reminder to delete.
     */
    fun deletePaymentReminder(idReminder: String): Single<ResponseMessage> {
        val request = DeletePaymentReminderRequest(
            idReminder = idReminder,
        )

        return MinimalService().deletePaymentReminder(Json.encodeToString(request))
    }
}
