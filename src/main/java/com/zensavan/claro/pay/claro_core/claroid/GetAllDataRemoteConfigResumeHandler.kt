/*
 * Resumes the stored coroutine Continuation with the remote-config result, passing null through as
 * a normal value. A Continuation may be resumed only once, so this must be invoked at most once.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.claro_core.remoteConfig.RemoteConfigResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class GetAllDataRemoteConfigResumeHandler(private val continuation: Continuation<RemoteConfigResponse?>) :
    Function1<RemoteConfigResponse?, Unit> {
    override fun invoke(remoteConfig: RemoteConfigResponse?) {
        continuation.resume(remoteConfig)
    }

}
