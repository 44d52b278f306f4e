/*
 * Turns the lite user info from the ClaroIdRepository into a PromotionItem for the credit banner,
 * and returns null when there is no user or neither banner URL has text. The onboarding flag picks
 * the banner type. A Bundle carries the formatted credit amount and the whole user serialized to
 * JSON.
 */
package com.zensavan.claro.pay.home.claro_pay.domain.usecases

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.home.claro_pay.domain.PromotionItem
import com.google.gson.Gson
import com.obderia.sdk.utils.addCurrency
import javax.inject.Inject

class GetCreditBannerUseCase @Inject constructor(
    val claroIdRepository: ClaroIdRepository
) {

    suspend operator fun invoke(): PromotionItem? {
        val claroIdUser = claroIdRepository.getUserInfoLite() ?: return null
        val creditAmount = claroIdUser.creditAmount
        val bannerUrl = claroIdUser.banner
        val bannerBackUrl = claroIdUser.banner2

        // Either URL alone is enough, so the other one may reach PromotionItem as null or blank.
        if (bannerUrl.isNullOrBlank() && bannerBackUrl.isNullOrBlank()) return null

        val bannerType = if (!claroIdUser.isOnboarding.toBoolean()) {
            "credit_on_boarding"
        } else {
            "credit_usage"
        }

        val creditBundle = bundleOf(
            "CREDIT_AMOUNT" to creditAmount.addCurrency(),
            "CLARO_ID_USER" to Gson().toJson(claroIdUser)
        )

        return PromotionItem(bannerUrl, bannerType, "", creditBundle, bannerBackUrl)
    }
}
