/*
 * Converts response models from the external SDK packages into this module's Dto and domain types,
 * so callers get one shape whichever source answered. Each mapper is a stateless extension
 * function that copies fields one for one. Fields the source lacks are filled with fixed values
 * such as null, an empty string, 0.0 or true. Terms-and-conditions responses pass through a chain
 * of three mappers: toGetTncDto converts the notification list with toListTncItemDto, which calls
 * toTncItem on each item. Withdrawal responses from both sources end up as the same GetCashDto,
 * with source-specific fields mapped onto shared names.
 */
package com.obderia.sdk.core_banking.utils.extensions

import com.calrifen.sdk.opm.features.accountInfo.model.AccountInfo
import com.calrifen.sdk.opm.features.accountInfo.model.AddressCustomerInfo
import com.calrifen.sdk.opm.features.accountInfo.model.ProfileCustomerInfo
import com.calrifen.sdk.opm.features.signin.model.ConsumerDataResponse
import com.calrifen.sdk.opm.features.signin.model.CustomerLiteResponse
import com.calrifen.sdk.opm.features.signin.model.ValidateTokenResponse
import com.calrifen.sdk.opm.features.tnc.model.GetTncResponse
import com.calrifen.sdk.opm.features.tnc.model.TncItem
import com.obderia.sdk.core_banking.features.accountInfo.model.AccountInfoDto
import com.obderia.sdk.core_banking.features.accountInfo.model.AddressCustomerInfoDto
import com.obderia.sdk.core_banking.features.accountInfo.model.ProfileCustomerInfoDto
import com.obderia.sdk.core_banking.features.signin.model.ConsumerDataResponseDto
import com.obderia.sdk.core_banking.features.signin.model.CustomerLiteResponseDto
import com.obderia.sdk.core_banking.features.signin.model.ValidateTokenResponseDto
import com.obderia.sdk.core_banking.features.tnc.model.GetTncDto
import com.obderia.sdk.core_banking.features.withdrawal.model.GetCashDto

/**
 * Every AccountInfoDto property takes the same-named value from AccountInfo, with no defaults or
 * conversions.
 */
internal fun AccountInfo.toGetAccountInfoDto() = AccountInfoDto(
    account = this.account,
    bank = this.bank,
    bankId = this.bankId,
    cardNumber = this.cardNumber,
    clabe = this.clabe,
    curp = this.curp,
    birthState = this.birthState,
    dateOfBirth = this.dateOfBirth,
    email = this.email,
    fullName = this.fullName,
    fundingAccount = this.fundingAccount,
    gender = this.gender,
    mobileSpei = this.mobileSpei,
    msisdn = this.msisdn,
    shortName = this.shortName
)

/**
 * Copies the seven address fields as they are, so any values the source allows to be null pass
 * through as null.
 */
internal fun AddressCustomerInfo.toGetAddressCustomerInfoDto() = AddressCustomerInfoDto(
    addressBuildingExternal = this.addressBuildingExternal,
    addressBuildingInternal = this.addressBuildingInternal,
    addressLocation = this.addressLocation,
    addressNeighbourhood = this.addressNeighbourhood,
    addressState = this.addressState,
    addressStreet = this.addressStreet,
    postalCode = this.postalCode
)

/**
 * Copies the five profile fields unchanged; no name parts are joined or trimmed.
 */
internal fun ProfileCustomerInfo.toGetProfileCustomerInfoDto() =
    ProfileCustomerInfoDto(
        alias = this.alias,
        firstLastName = this.firstLastName,
        name = this.name,
        rfc = this.rfc,
        secondLastName = this.secondLastName
    )

/**
 * codeError is always null here; every other field keeps its source value.
 */
internal fun ConsumerDataResponse.toConsumerDataResponseDto() = ConsumerDataResponseDto(
    anonymousBank = this.anonymousBank,
    bankId = this.bankId,
    code = this.code,
    message = this.message,
    messageType = this.messageType,
    codeError = null,
    consumerKey = this.consumerKey,
    timestamp = this.timestamp,
    transId = this.transId,
    externalId = this.externalId,
    subject = this.subject,
    registerFlow = this.registerFlow,
    ivrPhoneNumber = this.ivrPhoneNumber,
    otpLength = this.otpLength,
    otpTimer = this.otpTimer,
    otp = this.otp,
    pinIndicator = this.pinIndicator,
    registerUrl = this.registerUrl,
    clabe = this.clabe,
    accountNumber = this.accountNumber,
    cardNumber = this.cardNumber,
    codeTr = this.codeTr
)

/**
 * responseCode is converted with toInt(). codeError is not passed, so ValidateTokenResponseDto's
 * default for it applies, unlike the core network mapper below, which forwards codeError.
 */
internal fun ValidateTokenResponse.toValidateTokenResponseDto() = ValidateTokenResponseDto(
    channelRouting = this.channelRouting,
    responseCode = this.responseCode.toInt(),
    responseMessage = this.responseMessage,
    url = this.url
)

// A valid token maps to response code 0, anything else to 1
internal fun com.obderia.sdk.core.network.ValidateTokenResponse.toValidateTokenResponseDto() = ValidateTokenResponseDto(
    channelRouting = "",
    responseCode = if (this.valid==true) 0 else 1,
    responseMessage = this.message ?: "",
    url = this.url?:"",
    codeError = this.codeError
)

/**
 * Same field-for-field copy as the other AccountInfo mapper, but for the zaldedex model, so both
 * sources produce the same AccountInfoDto shape.
 */
fun com.calrifen.sdk.zaldedex.features.accountInfo.model.AccountInfo.toGetAccountInfoDto() =
    AccountInfoDto(
        account = this.account,
        bank = this.bank,
        bankId = this.bankId,
        cardNumber = this.cardNumber,
        clabe = this.clabe,
        curp = this.curp,
        birthState = this.birthState,
        dateOfBirth = this.dateOfBirth,
        email = this.email,
        fullName = this.fullName,
        fundingAccount = this.fundingAccount,
        gender = this.gender,
        mobileSpei = this.mobileSpei,
        msisdn = this.msisdn,
        shortName = this.shortName
    )

/**
 * Null externalId, subject and transId become empty strings, but a null notificationList stays
 * null rather than becoming an empty list. A non-null list is converted item by item and then
 * copied into a mutable list, so callers receive a list they can change. codeError is always null.
 */
fun GetTncResponse.toGetTncDto() = GetTncDto(
    adCount = this.adCount,
    code = this.code,
    externalId = this.externalId ?: "",
    message = this.message,
    messageType = this.messageType,
    codeError = null,
    notificationList = this.notificationList?.toListTncItemDto()?.toMutableList(),
    promCount = this.promCount,
    subject = this.subject ?: "",
    timestamp = this.timestamp,
    totalPendingAmount = this.totalPendingAmount,
    totalTnc = this.totalTnc,
    transCount = this.transCount,
    transId = this.transId ?: ""
)

/**
 * Returns a new list in the same order as the input, with one converted item per source item; an
 * empty input gives an empty list.
 */
fun List<TncItem>.toListTncItemDto(): List<com.obderia.sdk.core.domain.TncItem> {
    val listTncItem: MutableList<com.obderia.sdk.core.domain.TncItem> = mutableListOf()
    this.let {
        for (item in this) {
            // Each item goes through toTncItem, so any change to the per-item mapping applies here
            // too.
            listTncItem.add(item.toTncItem())
        }
    }
    return listTncItem
}

/**
 * Converts one item into the core domain TncItem, copying all eleven fields unchanged,
 * visible_notification included under its snake_case name.
 */
fun TncItem.toTncItem() = com.obderia.sdk.core.domain.TncItem(
    applyShare = this.applyShare,
    date = this.date,
    icon = this.icon,
    image = this.image,
    message = this.message,
    read = this.read,
    subject = this.subject,
    tncId = this.tncId,
    type = this.type,
    validity = this.validity,
    visible_notification = this.visible_notification
)

// "CPS000" is the success status; any other status maps to error code 1620
fun com.calrifen.sdk.zaldedex.features.withdrawal.model.GetCashResponse.toGetCashDto() =
    GetCashDto(
        amount = this.data?.amount,
        code = if (this.responseStatus.code == "CPS000") 0 else 1620,
        timestamp = this.data.creationTime,
        expirationTimeType = "minutos",
        expirationTime = this.data?.expiresIn,
        message = this.responseStatus.message,
        idOTP = this.data?.otp,
        externalId = this.data.merchantId,
        messageType = this.data.type.description,
        otp = this.data?.otp,
        status = this.data?.status,
        subject = this.responseStatus.subject ?: "",
        transId = this.data.transactionId,
        codeError = this.responseStatus.codeError
    )

/**
 * Maps GetCashOpmResponse onto the same GetCashDto used for the other withdrawal source. amount is
 * fixed at 0.0 and status at true, folio fills both idOTP and otp, and codeError is null. code and
 * the expiration fields are copied as given.
 */
fun com.calrifen.sdk.opm.features.withdrawal.model.GetCashOpmResponse.toGetCashDto() =
    GetCashDto(
        amount = 0.0,
        code = this.code,
        expirationTimeType = this.expirationTimeType,
        expirationTime = this.expirationTime,
        message = this.message,
        idOTP = this.folio,
        externalId = this.externalId,
        messageType = this.messageType,
        otp = this.folio,
        status = true,
        subject = this.subject,
        timestamp = this.timestamp,
        transId = this.transId,
        codeError = null
    )

/**
 * transId and messageType are fixed empty strings and codeError is null; the other fields,
 * cardNumber included, are copied from the response.
 */
fun CustomerLiteResponse.toCustomerLiteResponseDto() =
    CustomerLiteResponseDto(
        code = this.code,
        message = this.message,
        externalId = this.externalId,
        transId = "",
        messageType = "",
        timestamp = this.timestamp,
        subject = this.subject,
        codeError = null,
        cardNumber = this.cardNumber
    )
