package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.TokenT1Config
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import javax.inject.Inject

/**
 * The T1 url and auth header: the stored values, else the app configuration's T1 url and the
 * built-in header, as the card screens build it.
 */
class GetTokenT1Config @Inject constructor(
    private val appPreferenceRepository: AppPreferenceRepository,
    private val appConfiguration: AppConfiguration
) {
    operator fun invoke(): TokenT1Config = TokenT1Config(
        appPreferenceRepository.getDataPreferences().getString("T1_URL", null)
            ?: appConfiguration.t1Url.baseUrl,
        appPreferenceRepository.getDataPreferences().getString("AUTH_HEADER_T1", null)
            ?: "YOUR_T1_AUTH_HEADER"
    )
}
