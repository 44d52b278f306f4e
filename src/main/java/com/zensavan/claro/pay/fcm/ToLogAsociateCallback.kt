package com.zensavan.claro.pay.fcm

import android.os.Bundle
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser

/**
 * Adds the Claro ID of the user to the association tag bundle.
 */
internal class ToLogAsociateCallback(private val bundleTag: Bundle) : (ClaroIdUser?) -> Unit {
    override fun invoke(user: ClaroIdUser?) {
        user?.let { bundleTag.putString("claro_id", it.claroProfilePersonClaroId) }
    }
}
