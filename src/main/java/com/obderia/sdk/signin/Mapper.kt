/*
 * Converts the catappsync network models into core domain models, mapping the top response down
 * through Cat, bank lists, user bank and physical card. Each mapper builds a new domain object
 * field by field. Nested sections that are null stay null instead of being filled with defaults,
 * while subject, externalId and transId on the response become empty strings.
 */
package com.obderia.sdk.signin

import com.obderia.sdk.core.domain.AppSyncResponse
import com.obderia.sdk.core_banking.features.catappsync.model.Bank
import com.obderia.sdk.core_banking.features.catappsync.model.Cat
import com.obderia.sdk.core_banking.features.catappsync.model.CatAppSyncResponse
import com.obderia.sdk.core_banking.features.catappsync.model.DefaultConfiguration
import com.obderia.sdk.core_banking.features.catappsync.model.PhysicalCard
import com.obderia.sdk.core_banking.features.catappsync.model.UserBank

fun CatAppSyncResponse.toLocalAppSync(): AppSyncResponse {
    // Safe calls mean a missing cat, userBank, physicalCard or banks section yields null in the
    // domain response, not an empty object.
    return AppSyncResponse(
        code = code,
        message = message,
        subject = subject.orEmpty(),
        timestamp = timestamp,
        externalId = externalId.orEmpty(),
        transId = transId.orEmpty(),
        messageType = messageType,
        cat = cat?.toLocalCat(),
        userBank = userBank?.toLocalUserBank(),
        physicalCard = physicalCard?.toLocalPhysicalCard(),
        banks = banks?.toLocalListBank()
    )
}

/**
 * The source field bank maps to bank on the domain side.
 */
fun Cat.toLocalCat(): com.obderia.sdk.core.domain.Cat {
    // userBank exists both on the response and inside Cat, and each copy is mapped on its own.
    return com.obderia.sdk.core.domain.Cat(
        defaultConfiguration = defaultConfiguration?.toLocalDefaultConfiguration(),
        bank = bank?.toLocalListBank(),
        userBank = userBank?.toLocalUserBank()
    )
}

fun DefaultConfiguration.toLocalDefaultConfiguration(): com.obderia.sdk.core.domain.DefaultConfiguration {
    return com.obderia.sdk.core.domain.DefaultConfiguration(
        defaultAmount = defaultAmount,
        maxAmount = maxAmount
    )
}

fun List<Bank>.toLocalListBank(): List<com.obderia.sdk.core.domain.Bank> {
    // Order and size are kept, and an empty list maps to an empty list.
    return map { bank ->
        bank.toLocalBank()
    }
}

fun Bank.toLocalBank(): com.obderia.sdk.core.domain.Bank {
    return com.obderia.sdk.core.domain.Bank(
        name = name,
        code = code
    )
}

fun UserBank.toLocalUserBank(): com.obderia.sdk.core.domain.UserBank {
    return com.obderia.sdk.core.domain.UserBank(
        callCenter = callCenter,
        callCenterLabel = callCenterLabel,
        callCenterText = callCenterText
    )
}

fun PhysicalCard.toLocalPhysicalCard(): com.obderia.sdk.core.domain.PhysicalCard {
    // Carries the same three call-center fields as UserBank, so the two mappers produce matching
    // data in different types.
    return com.obderia.sdk.core.domain.PhysicalCard(
        callCenter = callCenter,
        callCenterLabel = callCenterLabel,
        callCenterText = callCenterText
    )
}
