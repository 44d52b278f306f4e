package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import android.content.Context
import com.obderia.sdk.core.getAppVersion
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The app's versionName, as the requests send it.
 */
class GetAppVersionUseCase @Inject constructor(
    @ApplicationContext val context: Context
) {
    operator fun invoke(): String = context.getAppVersion()
}
