/*
 * Reads INF_URL_IMG_MA_ADVANCE_PAY from the properties of the first bank in the app sync JSON on
 * every call. The result is an empty string if the JSON fails to parse, the key is absent or its
 * value is JSON null.
 */
package com.zensavan.claro.pay.utilsclaro.domain.usecases

import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import javax.inject.Inject
import org.json.JSONObject

class GetLogoAdvancementPayUseCase @Inject constructor(val appPreferenceRepository: AppPreferenceRepository) {
    operator fun invoke(): String {
        var url = ""
        try {
            val obj = JSONObject(appPreferenceRepository.appSyncJson)
            val jsonArray = obj.getJSONArray("banks").get(0).toString()
            val jsonObject = JSONObject(jsonArray).getJSONObject("properties")

            if (!jsonObject.isNull("INF_URL_IMG_MA_ADVANCE_PAY")) {
                url = jsonObject.getString("INF_URL_IMG_MA_ADVANCE_PAY")
            }
        } catch (e: Exception) {
        }

        return url
    }
}
