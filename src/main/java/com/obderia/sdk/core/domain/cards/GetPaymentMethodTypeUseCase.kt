/*
 * Turns a card type code into a payment method label: "2" gives "TDD", "3" gives "TDC", and any
 * other code, even an empty one, gives "Cuenta N2".
 */
package com.obderia.sdk.core.domain.cards

import javax.inject.Inject

class GetPaymentMethodTypeUseCase @Inject constructor() {
    operator fun invoke(cardType: String) =
        when (cardType) {
            "2" -> "TDD" // Tarjeta Débito
            "3" -> "TDC" // Tarjeta Crédito
            else -> "Cuenta N2"
        }
}
