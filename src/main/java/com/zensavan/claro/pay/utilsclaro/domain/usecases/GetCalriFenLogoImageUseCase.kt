/*
 * Returns the logo URL cached in preferences; otherwise reads INF_URL_LOGO_PAY_METHOD from the
 * properties of the first bank in the app sync JSON and caches that value.
 */
package com.zensavan.claro.pay.utilsclaro.domain.usecases

import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import javax.inject.Inject
import org.json.JSONObject

class GetCalriFenLogoImageUseCase @Inject constructor(val appPreferenceRepository: AppPreferenceRepository) {
    operator fun invoke(): String {
        if(appPreferenceRepository.getCalriFenLogoImage().length > 0){
            return appPreferenceRepository.getCalriFenLogoImage()
        }

        var url = ""
        try {
            val obj = JSONObject(appPreferenceRepository.appSyncJson)
            val jsonArray = obj.getJSONArray("banks").get(0).toString()
            val jsonObject = JSONObject(jsonArray).getJSONObject("properties")

            if (!jsonObject.isNull("INF_URL_LOGO_PAY_METHOD")) {
                url = jsonObject.getString("INF_URL_LOGO_PAY_METHOD")
            }
        } catch (e: Exception) {
        }

        // Saved even when empty, and the check above needs a non-empty value, so a missing or
        // failed lookup is tried again on the next call.
        appPreferenceRepository.setCalriFenLogoImage(url)
        return url
    }
}
