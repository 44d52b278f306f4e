/*
 * Converts app-sync responses from two sources, the core AppSyncResponse and
 * ZaldedexAppSyncResponse, into one CatAppSyncResponse model. Each top-level converter copies the
 * scalar fields and replaces a null subject, externalId or transId with an empty value. It then
 * hands nested objects to extension functions named toCat, toCatDefaultConfiguration, toCatBank,
 * toCatUserBank and toCatPhysicalCard, and Kotlin picks the right one by receiver type. Both
 * sources end in the same Cat, Bank, UserBank and PhysicalCard classes. The functions keep no
 * state, so they can be called in any order.
 */
package com.obderia.sdk.core_banking.features.catappsync.model

import com.calrifen.sdk.zaldedex.features.appsync.model.ZaldedexAppSyncResponse
import com.obderia.sdk.core.domain.AppSyncResponse

/**
 * Nested objects use safe calls, so a missing cat, userBank, physicalCard or banks stays null in
 * the result instead of throwing. messageType is passed through unchanged here, while the Zaldedex
 * converter applies orEmpty to it.
 */
fun AppSyncResponse.toCatAppSync(): CatAppSyncResponse {
    return CatAppSyncResponse(
        code = this.code,
        message = this.message,
        subject = this.subject.orEmpty(),
        timestamp = this.timestamp,
        externalId = this.externalId.orEmpty(),
        transId = this.transId.orEmpty(),
        messageType = this.messageType,
        cat = this.cat?.toCat(),
        userBank = this.userBank?.toCatUserBank(),
        physicalCard = this.physicalCard?.toCatPhysicalCard(),
        banks = this.banks?.toLocalCatListBank(),
    )
}

/**
 * Every nested field of the core Cat is optional here: a null defaultConfiguration, bank or
 * userBank gives null in the same field of the result.
 */
fun com.obderia.sdk.core.domain.Cat.toCat(): Cat {
    return Cat(
        defaultConfiguration = defaultConfiguration?.toCatDefaultConfiguration(),
        bank = bank?.toLocalCatListBank(),
        userBank = userBank?.toCatUserBank()
    )
}

fun com.obderia.sdk.core.domain.DefaultConfiguration.toCatDefaultConfiguration(): DefaultConfiguration {
    return DefaultConfiguration(
        defaultAmount = this.defaultAmount,
        maxAmount = this.maxAmount
    )
}

/**
 * Converts each bank in list order, so an empty list gives an empty list. It needs a different
 * name from toInbCatListBank because two same-named extensions on List would erase to one JVM
 * signature.
 */
fun List<com.obderia.sdk.core.domain.Bank>.toLocalCatListBank(): List<Bank> {
    return map { it.toCatBank() }
}

fun com.obderia.sdk.core.domain.Bank.toCatBank(): Bank {
    return Bank(
        name = this.name,
        code = this.code,
    )
}

fun com.obderia.sdk.core.domain.UserBank.toCatUserBank(): UserBank {
    return UserBank(
        callCenter = this.callCenter,
        callCenterLabel = this.callCenterLabel,
        callCenterText = this.callCenterText
    )
}

fun com.obderia.sdk.core.domain.PhysicalCard.toCatPhysicalCard(): PhysicalCard {
    return PhysicalCard(
        callCenter = this.callCenter,
        callCenterLabel = this.callCenterLabel,
        callCenterText = this.callCenterText
    )
}


/**
 * Zaldedex variant of the same mapping; banks is always null here, since the bank list is carried
 * only under cat. userBank and physicalCard are mapped without null checks, so they must be
 * present.
 */
fun ZaldedexAppSyncResponse.toCatAppSync(): CatAppSyncResponse {
    return CatAppSyncResponse(
        code = this.code,
        message = this.message,
        subject = this.subject.orEmpty(),
        timestamp = this.timestamp,
        externalId = this.externalId.orEmpty(),
        transId = this.transId.orEmpty(),
        messageType = this.messageType.orEmpty(),
        cat = this.cat?.toCat(),
        userBank = this.userBank.toCatUserBank(),
        physicalCard = this.physicalCard.toCatPhysicalCard(),
        banks = null,
    )
}

/**
 * Unlike the core Cat converter, this one reads defaultConfiguration, bank and userBank directly,
 * so each must be non-null on the Zaldedex Cat.
 */
fun com.calrifen.sdk.zaldedex.features.appsync.model.Cat.toCat(): Cat {
    return Cat(
        defaultConfiguration = defaultConfiguration.toCatDefaultConfiguration(),
        bank = bank.toInbCatListBank(),
        userBank = userBank.toCatUserBank()
    )
}

fun com.calrifen.sdk.zaldedex.features.appsync.model.DefaultConfiguration.toCatDefaultConfiguration(): DefaultConfiguration {
    return DefaultConfiguration(
        defaultAmount = this.defaultAmount,
        maxAmount = this.maxAmount
    )
}

/**
 * Same one-to-one, order-preserving conversion as toLocalCatListBank, but for Zaldedex banks.
 */
fun List<com.calrifen.sdk.zaldedex.features.appsync.model.Bank>.toInbCatListBank(): List<Bank> {
    return map { it.toCatBank() }
}

fun com.calrifen.sdk.zaldedex.features.appsync.model.Bank.toCatBank(): Bank {
    return Bank(
        name = this.name,
        code = this.code,
    )
}

fun com.calrifen.sdk.zaldedex.features.appsync.model.UserBank.toCatUserBank(): UserBank {
    return UserBank(
        callCenter = this.callCenter,
        callCenterLabel = this.callCenterLabel,
        callCenterText = this.callCenterText
    )
}

fun com.calrifen.sdk.zaldedex.features.appsync.model.PhysicalCard.toCatPhysicalCard(): PhysicalCard {
    return PhysicalCard(
        callCenter = this.callCenter,
        callCenterLabel = this.callCenterLabel,
        callCenterText = this.callCenterText
    )
}
