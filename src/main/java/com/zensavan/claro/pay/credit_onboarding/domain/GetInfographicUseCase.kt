/*
 * Reads the credit infographic URL from the stored app sync JSON by matching the stored bank id
 * against the banks array.
 */
package com.zensavan.claro.pay.credit_onboarding.domain

import com.zensavan.claro.pay.utilsclaro.nullIfBlank
import com.google.gson.JsonParser
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import javax.inject.Inject

class GetInfographicUseCase @Inject constructor(
    private val appPreferenceRepository: AppPreferenceRepository,
) {
    operator fun invoke(): String? = try {
        // A blank stored bank id falls back to "036".
        val bankId = appPreferenceRepository.bankId.nullIfBlank() ?: "036"

        val json = appPreferenceRepository.appSyncJson
        val root = JsonParser.parseString(json).asJsonObject
        val banks = root.getAsJsonArray("banks")

        // The last bank entry matching the id wins
        val bankObject = banks.lastOrNull { element ->
            element.asJsonObject.get("idBank").asString == bankId
        }?.asJsonObject

        // Yields null when no bank matches or the properties or key are absent; any parse error
        // also returns null via the catch.
        bankObject?.getAsJsonObject("properties")
            ?.get("INF_URL_INFOGRAFIA_CREDIT")
            ?.asString
    } catch (_: Exception) {
        null
    }
}
