/*
 * Looks up a bank's active-card image URL in the app-sync JSON held in preferences. It scans the
 * banks array for a matching idBank and reads INF_URL_IMG_CARD_ACTIVE from that bank's properties.
 * It returns an empty string when the JSON, the bank entry or the key is missing or malformed.
 */
package com.zensavan.claro.pay.physicalcard.domain.usecases

import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class GetCardBackgroundUseCase @Inject constructor(
    val appPreferenceRepository: AppPreferenceRepository
) {
    operator fun invoke(idBank: String): String {
        var img = ""
        try {
            val appSyncJson = JSONObject(appPreferenceRepository.appSyncJson)
            val banks: JSONArray = appSyncJson.getJSONArray("banks")
            var objBank = ""
            var x = 0
            // The loop has no break, so when several entries share an idBank the last match wins.
            while (x < banks.length()) {
                if (idBank == banks.getJSONObject(x).getString("idBank")) {
                    objBank = banks.getJSONObject(x).toString()
                }
                x++
            }
            val objRequest = JSONObject(objBank)
            val properties = objRequest.getJSONObject("properties")
            if (!properties.isNull("INF_URL_IMG_CARD_ACTIVE")) {
                img = properties.getString("INF_URL_IMG_CARD_ACTIVE")
            }
        } catch (e: Exception) {
            // Missing or malformed configuration yields an empty image URL
        }
        return img
    }
}
