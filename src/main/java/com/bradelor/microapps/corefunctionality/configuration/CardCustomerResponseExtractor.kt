/*
 * Maps a CardCustomerResponse to its response string through a singleton function object,
 * returning the field unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.CardCustomerResponse

internal object CardCustomerResponseExtractor : (CardCustomerResponse) -> String {
    override fun invoke(response: CardCustomerResponse): String {
        return response.response
    }
}
