package com.zensavan.claro.pay.servicespay.ui

import android.os.Bundle

/**
 * Returns null when "category" is missing or unknown, or when "amount" is absent or not a parsable
 * number; every other missing field becomes an empty string.
 */
fun Bundle.toPaymentData(): Payment? {

    return when (getString("category")) {
        "MF" -> {
            Payment.ServicePayment(
                amount = getString("amount")?.toDoubleOrNull() ?: return null,
                logo = getString("logo") ?: "",
                description = getString("description") ?: "",
                operationId = getString("operationId") ?: "",
                serviceId = getString("serviceId") ?: "",
                productId = getString("productId") ?: "",
                destAccountId = getString("destAccountId") ?: "",
                inquiryTelmexId = getString("inquiryTelmexId") ?: "",
                serviceName = getString("serviceName") ?: "",
                tagServiceId = getString("tagServiceId") ?: "",
                externalReference = getString("transactionId") ?: ""
            )
        }

        "MA" -> {
            Payment.CommercePayment(
                amount = getString("amount")?.toDoubleOrNull() ?: return null,
                logo = getString("logo") ?: "",
                description = getString("description") ?: "",
                operationId = getString("operationId") ?: "",
                merchantId = getString("merchantId") ?: "",
                reference = getString("reference") ?: ""
            )
        }


        else -> null
    }

}
