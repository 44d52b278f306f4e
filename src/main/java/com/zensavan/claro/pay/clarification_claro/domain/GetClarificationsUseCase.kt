/*
 * Fetches a user's clarifications: execute reads the stored mdn and claroID, hands them with the
 * token to the repository, and emits the resulting list once.
 */
package com.zensavan.claro.pay.clarification_claro.domain

import android.content.Context
import com.zensavan.claro.pay.clarification_claro.repository.ClarificationRepository
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetClarificationsUseCase(
    private val appPreferences: AppPreferenceRepository,
    context: Context
) {
    private val clarificationRepository: ClarificationRepository = ClarificationRepository(context)

    /**
     * The flow is cold, so each collection rereads preferences and calls the repository again; an
     * exception thrown there reaches the collector.
     */
    fun execute(token: String): Flow<List<Explanation>> = flow {
        val msisdn = appPreferences.mdn
        val userId = appPreferences.claroID

        val clarifications = clarificationRepository.getClarifications(token, msisdn, userId)
        emit(clarifications)
    }
}
