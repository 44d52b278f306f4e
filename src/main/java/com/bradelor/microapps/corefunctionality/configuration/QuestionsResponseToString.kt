/*
 * Lambda that returns the response property of a GetQuestionsResponse.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetQuestionsResponse

internal val QuestionsResponseToString = { it: GetQuestionsResponse -> it.response }
