/*
 * Serializable implementation of GetQuestionsResponse that holds the response as a mutable string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetQuestionsResponse
import kotlinx.serialization.Serializable

@Serializable
class GetQuestionsResponseChild(override var response: String): GetQuestionsResponse
