/*
 * Models one labelled row of transfer details and builds the full row list from a positional list
 * of push data. getBaseTransferPush reads fixed indices of dataList: 3 for the amount, 5 and 11
 * for the authorization, 7 for the origin text, and 9 and 13 for the tracking key. From these it
 * derives a masked destination account, a concept text and a tracking key, then lets non-empty
 * arguments override them. The rows, amount, account and tracking key go to callBack. The
 * companion's DESTINATION_ACCOUNT title is shared mutable state that is rewritten on every call
 * before it is used.
 */
package com.zensavan.claro.pay.utilsclaro.items

import com.zensavan.claro.pay.utilsclaro.getInfoInPosition
import com.zensavan.claro.pay.utilsclaro.maskedAccount
import com.obderia.sdk.core.domain.ServiceCodeData
import com.obderia.sdk.utils.maskAndLetFree

/**
 * The origin row is the only one built with TYPE_1 and the only one that sets subtitle and
 * urlLogo. All other rows here use TYPE_0.
 */
data class PushFieldItemCompleteData(
    var title: String,
    var dataText: String,
    var subtitle: String? = null,
    var urlLogo: String? = null,
    var type: Int,
    var alias: String? = null
) {
    companion object {
        private const val ACCOUNT_LBL = "Cuenta"
        private const val ACCOUNT_IDENTIFIER_KEY = "Cta:"
        /**
         * Unlike its neighbours this is a var: each call sets it to "Envío a:" when an alias
         * counts as present and back to "Cuenta destino:" otherwise.
         */
        private var DESTINATION_ACCOUNT = "Cuenta destino:"
        const val AMOUNT_SEND = "Monto enviado:"
        private const val ORIGIN = "Origen:"
        private const val AUTHORIZATION = "Autorización:"
        private const val NUMERIC_REFERENCE = "Referencia numérica:"
        private const val CONCEPT = "Concepto:"
        private const val TRACKING_KEY = "Clave de rastreo:"
        private const val CEP_LEAGUE = "Liga CEP:"

        const val TYPE_0 = 0
        const val TYPE_1 = 1
        const val TYPE_2 = 2

        /**
         * Invokes callBack once, synchronously, before returning, and returns nothing itself.
         */
        fun getBaseTransferPush(
            dataList: List<String>,
            msisdnMasked: String?,
            urlLogo: String?,
            banxicoUrl: String?,
            banxicoMessage: String?,
            alias: String?,
            serviceCode: ServiceCodeData?,
            speiKey: String? = "",
            destAccountId: String? = "",
            numericReference: String? = "",
            authNumber: String? = "",
            callBack: (items: List<PushFieldItemCompleteData>, amount: String?, destAccountId: String?, account: String?) -> Unit
        ) {
            // Any alias other than the literal "N/A" counts as present, including null, and
            // switches the title. "N/A" leaves the row's alias null.
            val alias = if (alias != "N/A") {
                DESTINATION_ACCOUNT = "Envío a:"
                alias
            } else {
                DESTINATION_ACCOUNT = "Cuenta destino:"
                null
            }

            val originAccountId = dataList.getInfoInPosition(7)

            var accountId = ""
            var speiKeyRes: String? = null
            var originAccountValue: String? = originAccountId
            // With a "Cta:" marker (any case), the text after the last marker is the account and
            // the text before the first marker is the concept. For example, "AB12 Pago renta
            // Cta:0123" gives account "0123" (masked) and concept "AB12 Pago renta ".
            if (originAccountId.orEmpty()
                    .contains(ACCOUNT_IDENTIFIER_KEY, ignoreCase = true)
            ) {
                val messageParts = originAccountId.split(ACCOUNT_IDENTIFIER_KEY, ignoreCase = true)
                accountId = (messageParts.lastOrNull() ?: "").maskedAccount(serviceCode != null)
                val firstPart = messageParts.first()
                originAccountValue = firstPart
                val messageDetParts = firstPart.split(" ")
                val speiKeyParam = serviceCode?.speiCode
                // The concept's first word can become the tracking key only if the concept splits
                // into more than two parts on spaces and serviceCode is non-null.
                if (messageDetParts.size > 2 && (isClabeOrTdd(
                        serviceCode
                    ))
                ) {
                    if (speiKeyParam.isNullOrBlank() || !dataList.getInfoInPosition(9).isNullOrBlank()
                    ) {
                        // If index 9 is absent, toString yields the text "null" here.
                        speiKeyRes = dataList.getInfoInPosition(9).toString()
                    } else {
                        // For example, "AB12 Pago renta " splits into four parts, so "AB12"
                        // becomes the tracking key and the concept becomes "Pago renta ".
                        speiKeyRes = firstPart.split(" ").firstOrNull()
                        if (messageDetParts.size > 1) {
                            // Drop the leading tracking key and its separator from the concept
                            originAccountValue = speiKeyRes?.let { firstPart.substring(it.length + 1) }
                        }
                    }
                } else {
                    // Without serviceCode, or with two or fewer parts, index 9 supplies the
                    // returned tracking key.
                    speiKeyRes = dataList.getInfoInPosition(9).toString()
                }
            } else {
                // Without "Cta:", the last word is the account; the first of several words becomes the
                // tracking key only when the masked account has at least 16 characters and
                // serviceCode is set.
                originAccountId.split(" ").apply { accountId = lastOrNull().orEmpty().maskAndLetFree(3) }
                    .takeIf { it.size > 1 && accountId.length >= 16 && isClabeOrTdd(serviceCode) }
                    ?.firstOrNull()?.let {
                        speiKeyRes = it
                        // Removing the first word and one space keeps the account word in the
                        // concept. For example, "K1 Pago 0123" gives the concept "Pago 0123".
                        originAccountValue = originAccountId.substring(it.length + 1)
                    }
            }

            // The authorization comes from a non-empty authNumber argument first, then from index
            // 11 when it is non-blank, and otherwise from index 5.
            var authNumberParam =
                if (authNumber.isNullOrEmpty()) if (dataList.getInfoInPosition(11).isNullOrBlank())
                    dataList.getInfoInPosition(5) else dataList.getInfoInPosition(11) else authNumber

            // The displayed tracking key comes from index 13 when it is non-blank, else
            // serviceCode.speiCode, else speiKey. A non-empty speiKey argument later overrides all
            // of these.
            var speiKeyParam =
                if (dataList.getInfoInPosition(13).isNullOrBlank()) (serviceCode?.speiCode
                    ?: speiKey) else dataList.getInfoInPosition(13)

            // An empty but non-null destAccountId is masked into accountId only when parsing left
            // accountId blank.
            if (accountId.isBlank() && destAccountId != null) {
                accountId = destAccountId.maskAndLetFree(3)
            }

            // A non-empty destAccountId always replaces the account parsed from dataList.
            if (!destAccountId.isNullOrEmpty()) {
                accountId = destAccountId.maskAndLetFree(3)
            }

            // This changes only the displayed key; speiKeyRes, which is what callBack receives,
            // keeps its parsed value.
            if (!speiKey.isNullOrEmpty()) {
                speiKeyParam = speiKey
            }

            if (!authNumber.isNullOrEmpty()) {
                authNumberParam = authNumber
            }
            // Rows are appended in a fixed order: amount, destination, origin, authorization and
            // concept, then the optional numeric reference and tracking key.
            val items = mutableListOf<PushFieldItemCompleteData>().apply {
                PushFieldItemCompleteData(
                    title = AMOUNT_SEND,
                    dataText = dataList.getInfoInPosition(3).orEmpty().split(" ").getInfoInPosition(0) ?: "",
                    type = TYPE_0,
                ).apply {
                    add(this)
                }

                PushFieldItemCompleteData(
                    title = DESTINATION_ACCOUNT,
                    dataText = accountId,
                    alias = alias,
                    type = TYPE_0
                ).apply {
                    add(this)
                }

                PushFieldItemCompleteData(
                    title = ORIGIN,
                    dataText = msisdnMasked ?: "",
                    subtitle = ACCOUNT_LBL,
                    urlLogo = urlLogo,
                    type = TYPE_1
                ).apply {
                    add(this)
                }

                PushFieldItemCompleteData(
                    title = AUTHORIZATION,
                    dataText = authNumberParam ?: "",
                    type = TYPE_0
                ).apply {
                    add(this)
                }

                PushFieldItemCompleteData(
                    title = CONCEPT,
                    dataText = originAccountValue ?: "",
                    type = TYPE_0
                ).apply {
                    add(this)
                }

                // (destAccountId?.length ?: 0) > 11 is evaluated, so a null destAccountId counts
                // as length 0 and omits both optional rows.
                if (!numericReference.isNullOrBlank() && destAccountId?.length ?: 0 > 11) {
                    PushFieldItemCompleteData(
                        title = NUMERIC_REFERENCE,
                        dataText = numericReference,
                        type = TYPE_0
                    ).apply {
                        add(this)
                    }
                }

                // This uses speiKeyParam, so the displayed tracking key can differ from the
                // speiKeyRes passed to callBack.
                if (!speiKeyParam.isNullOrBlank() && destAccountId?.length ?: 0 > 11) {
                    PushFieldItemCompleteData(
                        title = TRACKING_KEY,
                        dataText = speiKeyParam,
                        type = TYPE_0
                    ).apply {
                        add(this)
                    }
                }
            }

            // The amount passed here is the same first word of index 3 but without the
            // empty-string default, so it can be null.
            callBack.invoke(
                items,
                dataList.getInfoInPosition(3).orEmpty().split(" ").getInfoInPosition(0),
                accountId,
                speiKeyRes
            )
        }
        /**
         * Returns true for any non-null serviceCode, whatever its contents.
         */
        private fun isClabeOrTdd(serviceCode: ServiceCodeData?): Boolean {
            return serviceCode != null
        }
    }
}
