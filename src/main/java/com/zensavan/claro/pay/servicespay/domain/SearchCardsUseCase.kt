/*
 * Builds a card-search request from the stored Claro ID, MDN, external ID and app version, then
 * asks the cards repository to run the search with a token, returning null without any repository
 * call when no Claro ID is available.
 */
package com.zensavan.claro.pay.servicespay.domain

import com.zensavan.claro.pay.claro_core.cards.data.model.request.SearchCardsRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.response.SearchCardsResponse
import com.zensavan.claro.pay.claro_core.cards.domain.repository.CardsRepository
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetAppVersionUseCase
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetClaroIdUseCase
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetExternalIdUseCase
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetMdnUseCase

import javax.inject.Inject

class SearchCardsUseCase @Inject constructor(
    val cardsRepository: CardsRepository,
    val getClaroIdUseCase: GetClaroIdUseCase,
    val getTokenUseCase: GetTokenUseCase,
    val getMdnUseCase: GetMdnUseCase,
    val getExternalIdUseCase: GetExternalIdUseCase,
    val getAppVersionUseCase: GetAppVersionUseCase,
) {
    /**
     * Returns the repository's response, or null when the Claro ID lookup yields null.
     */
    suspend operator fun invoke(): SearchCardsResponse? {
        val claroId = getClaroIdUseCase()
        // The token is fetched before the Claro ID check, so this lookup runs even on the null
        // path.
        val token = getTokenUseCase()

        if(claroId == null){
            return null
        }

        val request = SearchCardsRequest(
            appVersion = getAppVersionUseCase(),
            externalId = getExternalIdUseCase(),
            mdn = getMdnUseCase(),
            claroId = claroId
        )

        return cardsRepository.searchCards(token = token, request = request)
    }
}
