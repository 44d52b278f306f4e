package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import android.content.Context
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The stored MDN (phone number) of the signed-in user; "" when none is stored.
 */
class GetMdnUseCase @Inject constructor(
    @ApplicationContext val context: Context
) {
    operator fun invoke(): String = AppPreferenceRepository.getInstance(context).getMdn()
}
