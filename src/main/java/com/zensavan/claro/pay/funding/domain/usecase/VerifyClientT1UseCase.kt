/*
 * Turns a callback-based user lookup into a one-shot Flow of Boolean. The flow emits true once a
 * client id is found and stored in preferences, and false when either the user info or the client
 * id is null. Every branch shown sends one value and then closes the channel. If the lookup never
 * calls back, the flow stays open until the collector cancels.
 */
package com.zensavan.claro.pay.funding.domain.usecase

import android.content.Context
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.common.utils.clearClientId
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

private const val TAG = "VerifyClientT1UseCase"
class VerifyClientT1UseCase(
    context: Context,
    val preferences: AppPreferenceRepository,
    val claroIdRepository: ClaroIdRepository,
) : AuthViewModel(context) {

    @kotlinx.coroutines.ExperimentalCoroutinesApi
    suspend operator fun invoke(): Flow<Boolean> = callbackFlow {
        TLog.e(TAG,"invoke")
        claroIdRepository.getUserInfo(
            onNext = { userClaro ->
                if (userClaro == null) {
                    TLog.e(TAG,"userClaro == null")
                    trySend(false)
                    close()
                } else {
                    // A second lookup keyed by the profile id; its result callback decides which
                    // value is emitted.
                    SDKClaroApiDelegate.getStorageDataClaroIdT1(userClaro.claroProfilePersonClaroId) { clientId ->
                        clientId?.let {
                            // The cleaned id is saved before true is sent, so a collector that
                            // sees true can already read preferences.clientIdT1.
                            preferences.clientIdT1 = clientId.clearClientId()
                            trySend(true)
                            TLog.e(TAG,"offer true")
                            close()
                        }?: kotlin.run {
                            TLog.e(TAG,"clientId == null")
                            trySend(false)
                            close()
                        }
                    }
                }
            }
        )

        // Suspends the producer until one of the close() calls above or collector cancellation;
        // callbackFlow throws if its block returns without awaitClose.
        awaitClose { TLog.e(TAG,"awaitClose") }
    }
}
