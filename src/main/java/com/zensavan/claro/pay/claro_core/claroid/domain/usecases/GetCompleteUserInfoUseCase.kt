/*
 * Fetches the complete user profile from the Claro SDK's Rx stream, parses the JSON string with
 * Moshi into UserInfoComplete, and bridges the outcome to a suspend Result.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ErrorGettingAccountInfo
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete
import com.bradelor.microapps.SDKClaroApi
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.utils.Result
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetCompleteUserInfoUseCase @Inject constructor() {
    suspend operator fun invoke(): Result<UserInfoComplete> {
        // Every next or error event resumes the continuation, and resuming twice throws, so the
        // stream must deliver only one such event.
        return suspendCoroutine { continuation ->
            SDKClaroApi.getUserInfoComplete().subscribe(
                NextTerminalObserver(
                    {
                        // A null payload and JSON that Moshi parses to null both yield
                        // ErrorGettingAccountInfo; malformed JSON makes fromJson throw inside this
                        // callback instead.
                        val accountInfo = it?.let {
                            Moshi.Builder()
                                .build()
                                .adapter(UserInfoComplete::class.java)
                                .fromJson(it)
                        }

                        continuation.resume(
                            accountInfo?.let { info ->
                                Result.Success(info)
                            } ?: Result.Failure(ErrorGettingAccountInfo)
                        )
                    },
                    {
                        continuation.resume(Result.Failure(it))
                    }
                )
            )
        }
    }
}
