package com.obderia.sdk.core.data.usecases

import android.os.Bundle
import androidx.core.os.bundleOf
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.logevents.AnalyticsParams
import com.obderia.sdk.encryption.extensions.transferEncrypt
import javax.inject.Inject

/**
 * Builds an analytics bundle that always carries the user's Claro id and encoded phone number,
 * followed by the event's own parameters (which win over the defaults on the same key).
 */
class BuildDefaultAnalyticsBundleUseCase @Inject constructor(
    private val appPreferenceRepository: AppPreferenceRepository
) {
    operator fun invoke(vararg params: Pair<String, Any?>): Bundle =
        bundleOf(
            AnalyticsParams.claroId to appPreferenceRepository.getClaroID(),
            AnalyticsParams.msisdn to appPreferenceRepository.getMdn().transferEncrypt(),
            *params
        )
}
