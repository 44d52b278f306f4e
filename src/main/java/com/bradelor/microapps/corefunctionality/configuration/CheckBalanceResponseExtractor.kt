/*
 * Maps a CheckBalanceResponse to its response string through a singleton function object,
 * returning the field unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.CheckBalanceResponse

internal object CheckBalanceResponseExtractor : (CheckBalanceResponse) -> String {
    override fun invoke(response: CheckBalanceResponse): String {
        return response.response
    }
}
