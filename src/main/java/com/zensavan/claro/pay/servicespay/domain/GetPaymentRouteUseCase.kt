/*
 * Maps a pay processor name, ignoring case in the default locale, to a route code string, and
 * returns "-1" for unknown names.
 */
package com.zensavan.claro.pay.servicespay.domain

import java.util.Locale
import javax.inject.Inject

class GetPaymentRouteUseCase @Inject constructor() : (String) -> String {

    override operator fun invoke(payProcessorName: String): String =
        when (payProcessorName.lowercase(Locale.getDefault())) {
            "t1 pagos" -> "1"
            "vesta" -> "2"
            else -> "-1"
        }

}
