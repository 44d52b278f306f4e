package com.zensavan.claro.pay.domain

import android.content.Context
import android.os.Parcelable
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.tnc.data.repository.TncDataRepository
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.utils.TncEntry
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * Stores a pushed message in the user's notification center (tnc) and reports the outcome to the
 * listener as a [TncEvent].
 */
class SetTncUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferences: AppPreferenceRepository,
    private val claroIdRepository: ClaroIdRepository,
    private val tncDataRepository: TncDataRepository
) {

    sealed class TncEvent : Parcelable {
        @Parcelize
        data class Saved(val ctaLabel: String?) : TncEvent()

        @Parcelize
        data class Failed(val message: String?) : TncEvent()
    }

    operator fun invoke(
        title: String?,
        body: String?,
        ctaLabel: String?,
        listener: (TncEvent) -> Unit
    ) {
        val entry = TncEntry(title ?: "", body ?: "")
        claroIdRepository.hasToken { token ->
            tncDataRepository.setTncClaro(
                preferences.getMdn(),
                token,
                entry,
                object : Callback<PlainResponse> {
                    override fun onResult(result: PlainResponse) {
                        listener(TncEvent.Saved(ctaLabel))
                    }

                    override fun onError(throwable: Throwable) {
                        listener(TncEvent.Failed(throwable.message))
                    }
                })
        }
    }
}
