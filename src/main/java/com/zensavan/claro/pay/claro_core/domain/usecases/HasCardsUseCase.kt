/*
 * Checks whether the user whose claroID is stored in preferences has registered cards, mapping the
 * repository's response to a Result holding a Boolean.
 */
package com.zensavan.claro.pay.claro_core.domain.usecases

import android.content.Context
import com.zensavan.claro.pay.claro_core.cards.domain.repository.VerifyCardsRepository
import com.zensavan.claro.pay.claro_core.suspendMap
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class HasCardsUseCase
    @Inject
    constructor(
        private val appPreferenceRepository: AppPreferenceRepository,
        @ApplicationContext private val context: Context,
    ) {
        // Built here from the application context rather than injected, so each use-case instance
        // has its own repository.
        private val verifyCardsRepository = VerifyCardsRepository(context)

        suspend operator fun invoke(): Result<Boolean> {
            val claroID = appPreferenceRepository.claroID
            return verifyCardsRepository.currentUserHasCards(claroID).suspendMap {
                // True only when the status code equals "CPS000" ignoring case, data has a
                // non-null msisdn and registeredCards is exactly true; null data gives false.
                it.responseStatus.code.equals("CPS000", true) && it.data?.msisdn != null && it.data?.registeredCards == true
            }
        }
    }
