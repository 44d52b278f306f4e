/*
 * When the save flag arrives, logs it and emits the token held in the shared reference. That
 * reference must already be set, since a null element makes !! throw.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single
import kotlin.jvm.internal.Ref

class ConfirmUserPasswordlessSaved(private val tokenData : Ref.ObjectRef<TokenData?>) : (Boolean) -> Source<TokenData>{
    override fun invoke(saved: Boolean): Source<TokenData> {
        println("Se guardo el estato de la cuentaTransfer:$saved")
        return Single(tokenData.element!!)
    }
}
