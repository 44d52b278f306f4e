/*
 * Builds an AccountHolder from user profile data that may be null, turning each missing text field
 * into an empty string.
 */
@file:JvmName("AccountHolderKt")

package com.zensavan.claro.pay.claro_core.common.data.model

import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete
import com.zensavan.claro.pay.claro_core.common.utils.convertDateToString

/**
 * A null userData still gives a complete holder: every string is empty, governmentId holds an
 * empty idNumber instead of null, card stays null, and countryCodeId is 484.
 */
fun accountHolderMap(userData: UserInfoComplete?): AccountHolder {
    return AccountHolder(
        firstName = userData?.name ?: "",
        lastName = userData?.fathersName ?: "",
        secondLastName = userData?.mothersName ?: "",
        birthdate = userData?.birthDate.convertDateToString(),
        email = userData?.email ?: "",
        accountCreationDate = userData?.creationDate.convertDateToString(),
        accountHolderAddress = AccountHolderAddress(
            street = userData?.street ?: "",
            externalNumber = userData?.externalNumber ?: "",
            internalNumber = userData?.internalNumber ?: "",
            city = userData?.city ?: "",
            postalCode = userData?.zipCode ?: "",
            region = userData?.state ?: "",
            suburb = userData?.neighborhood ?: ""
        ),

        governmentId = GovernmentId(idNumber = userData?.curp ?: "")
    )
}
