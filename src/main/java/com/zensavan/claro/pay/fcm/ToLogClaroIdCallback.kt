package com.zensavan.claro.pay.fcm

import android.content.Intent
import android.os.Bundle
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser

/**
 * Adds the Claro ID of the user to the onboarding tag bundle, then logs the onboarding confirmation
 * (N2_OK); a null user logs nothing.
 */
internal class ToLogClaroIdCallback(
    private val bundleTag: Bundle,
    private val receiver: UserReceiver,
    private val intent: Intent
) : (ClaroIdUser?) -> Unit {
    override fun invoke(user: ClaroIdUser?) {
        user?.let {
            bundleTag.putString("claro_id", it.claroProfilePersonClaroId)
            receiver.eventN2SaveOnboarding(intent, bundleTag)
        }
    }
}
