/*
 * Fetches the credit payment notification for a Claro ID and the MDN from GetMdnUseCase, then
 * inside suspendMap records it through updateCreditPaymentNotification and saves its date-based
 * custom hash as the last notification, returning the notification itself.
 */
package com.zensavan.claro.pay.credit.domain.usecases

import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetMdnUseCase
import com.zensavan.claro.pay.claro_core.suspendMap
import com.zensavan.claro.pay.credit.domain.data.CreditPaymentNotificationRepository
import com.zensavan.claro.pay.credit.domain.models.CreditPaymentNotification
import com.obderia.sdk.core.utils.Result
import javax.inject.Inject

class GetPaymentNotificationUseCase @Inject constructor(
    val repository: CreditPaymentNotificationRepository,
    val getMdnUseCase: GetMdnUseCase
) {
    suspend operator fun invoke(claroId: String): Result<CreditPaymentNotification> {
        // The same MDN is passed to both the fetch and the update call.
        val msisdn = getMdnUseCase()

        return repository.getCreditPaymentNotification(claroId, msisdn).suspendMap {
            repository.updateCreditPaymentNotification(claroId, it.notificationId, msisdn, it.creditId)

            // The date is read once, so both hash computations below use the same value.
            val currentDate = repository.getCurrentDate()
            val newNotificationHash = it.getCustomHash(currentDate)
            if (newNotificationHash == repository.getLastNotification()) {
            }
            repository.setLastNotification(it.getCustomHash(currentDate))

            return@suspendMap it
        }
    }
}
