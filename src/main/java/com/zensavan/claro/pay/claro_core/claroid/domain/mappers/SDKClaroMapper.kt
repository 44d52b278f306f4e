/*
 * Converts account details from the banking SDK into an OnboardingResp built from positional
 * arguments, leaving several slots null and deriving the name parts and gender text.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.mappers

import com.obderia.sdk.core.domain.OnboardingResp
import com.obderia.sdk.core_banking.features.accountInfo.model.AccountInfoDto
import com.obderia.sdk.core_banking.features.accountInfo.model.AddressCustomerInfoDto
import com.obderia.sdk.core_banking.features.accountInfo.model.GetAccountInfoDto
import com.obderia.sdk.core_banking.features.accountInfo.model.ProfileCustomerInfoDto
import com.obderia.sdk.utils.toHumanDate

object SDKClaroMapper {
    fun map(accountInfo: GetAccountInfoDto): OnboardingResp {
        // The name is split on single spaces: "Ana Maria" gives first "Ana" and second "Maria",
        // while "Ana" gives "Ana" and "", and any third word is dropped; a null name makes
        // nameSplit null, so both parts become "".
        val nameSplit = accountInfo.profileCustomerInfo?.name?.split(" ")
        // Arguments are positional, so their order must match the OnboardingResp constructor;
        // gender "H" becomes "Hombre" and any other value, null included, becomes "Mujer", while
        // the raw gender code is also passed further down.
        return OnboardingResp(
            accountInfo.code.toString(),
            accountInfo.message,
            accountInfo.accountInfo?.dateOfBirth?.toHumanDate(),
            null,
            accountInfo.profileCustomerInfo?.secondLastName,
            if (nameSplit?.isNotEmpty() == true) nameSplit[0] else "",
            if ((nameSplit?.size ?: 0) > 1) nameSplit!![1] else "",
            accountInfo.profileCustomerInfo?.firstLastName,
            if (accountInfo.accountInfo?.gender == "H") "Hombre" else "Mujer",
            accountInfo.profileCustomerInfo?.rfc,
            accountInfo.accountInfo?.curp,
            null,
            accountInfo.addressCustomerInfo?.addressStreet,
            accountInfo.addressCustomerInfo?.addressBuildingExternal,
            accountInfo.addressCustomerInfo?.addressBuildingInternal,
            null,
            accountInfo.addressCustomerInfo?.addressNeighbourhood,
            accountInfo.accountInfo?.gender,
            null,
            accountInfo.addressCustomerInfo?.addressLocation,
            accountInfo.addressCustomerInfo?.postalCode,
            null,
            accountInfo.addressCustomerInfo?.addressState,
            null,
            null,
            accountInfo.accountInfo?.birthState,
            null,
            null,
        )
    }
}
