package com.zensavan.claro.pay.claro_core.claroid

import android.content.Context
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

/**
 * The user data that the split of the session keeps on the device.
 */
object SplitConfigManager {

    /** Forgets the cached user info, so the next lookup asks the server again. */
    fun clearUserInfo(context: Context) {
        AppPreferenceRepository.getInstance(context).clearCacheUserInfo()
    }
}
