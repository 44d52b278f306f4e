/*
 * Resolves the credit terms-and-conditions and privacy-policy URLs for the stored bank. It reads
 * the bank id, loads the app sync data, picks the bank entry with that id and maps its properties
 * into a Response. A bank with no match produces a Failure.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.suspendMap
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ErrorGettingAccountInfo
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.Result
import javax.inject.Inject

class GetCreditInformationUrls @Inject constructor(
    val getAppSyncUseCase: GetAppSyncUseCase,
    val appPreferenceRepository: AppPreferenceRepository,
    val appConfiguration: AppConfiguration,
) {
    data class Response(
        val termsAndConditionsUrl: String,
        val privacyPolicyUrl: String,
    )

    private val defaultPrivacyUrl = "https://pay.example/pages/legal/AvisoPrivacidad.htm"
    /**
     * Built once when the use case is constructed, by appending the page name to the configured
     * FAQ base URL.
     */
    private val termsAndConditionsUrl =
        appConfiguration.faqsUrl.baseUrl + "TerminosCondicionesCredito.html"

    suspend operator fun invoke(): Result<Response> {
        // A blank stored id is replaced with "000" before matching against the synced banks.
        val bankId = appPreferenceRepository.getBankId().ifBlank { "000" }
        return getAppSyncUseCase()
            .suspendMap { appSync -> appSync.banks.find { it.bankId == bankId } }
            .suspendFlatMap {
                // The value is null when no synced bank carries the id.
                if (it != null) {
                    // Order matters: first holds the privacy URL and second the credit terms URL,
                    // which the final mapping reads.
                    Result.Success(
                        Pair(
                            it.properties.privacyUrl,
                            it.properties.urlCondicionesCredit,
                        ),
                    )
                } else {
                    // No matching bank is reported as this account-info error instead of an empty
                    // Response.
                    Result.Failure(ErrorGettingAccountInfo)
                }
            }
            .suspendMap {
                // Falls back to the FAQ-hosted terms page when the bank has none configured
                Response(
                    termsAndConditionsUrl = it.second ?: termsAndConditionsUrl,
                    privacyPolicyUrl = it.first,
                )
            }
    }
}
