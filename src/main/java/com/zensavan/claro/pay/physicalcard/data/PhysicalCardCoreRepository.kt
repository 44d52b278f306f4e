/*
 * Declares a card status check for a user that reports a CardResult through a callback.
 */
package com.zensavan.claro.pay.physicalcard.data

import com.zensavan.claro.pay.physicalcard.domain.CardResult
import com.obderia.sdk.core.domain.User

interface PhysicalCardCoreRepository {
    fun checkCardStatus(user: User, callback: (CardResult) -> Unit)
}
