/*
 * Computes the first credit payment date from a start timestamp and formats it as text, by default
 * as day/month/year.
 */
package com.zensavan.claro.pay.servicespay.domain

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class GetFirstCreditPaymentUseCase @Inject constructor() {
    operator fun invoke(
        timeInMillis: Long,
        format: String = "dd/MM/yyyy",
    ): String {
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = timeInMillis

        val today = startDate.get(Calendar.DAY_OF_MONTH)
        val maxDaysInMonth = startDate.getActualMaximum(Calendar.DAY_OF_MONTH)
        val firstPayment = Calendar.getInstance()
        firstPayment.timeInMillis = startDate.timeInMillis

        // Days 1 to 9 pay on the 15th of the same month. Days from the 10th up to five days before
        // month end pay on the last day. Later days pay on the 15th of the next month; for
        // example, the 28th of a 31-day month falls outside 10..26 and moves to the 15th of the
        // next month.
        if (today in 1..9) {
            firstPayment.set(Calendar.DAY_OF_MONTH, 15)
        } else if (today in 10..(maxDaysInMonth - 5)) {
            firstPayment.set(Calendar.DAY_OF_MONTH, maxDaysInMonth)
        } else {
            firstPayment.set(Calendar.DAY_OF_MONTH, 15)
            firstPayment.add(Calendar.MONTH, 1)
        }

        val firstPaymentDate = firstPayment.time
        return SimpleDateFormat(format, Locale.US).format(firstPaymentDate)
    }
}
