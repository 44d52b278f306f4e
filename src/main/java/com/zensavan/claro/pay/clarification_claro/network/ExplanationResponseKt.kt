@file:JvmName("ExplanationResponseKt")

package com.zensavan.claro.pay.clarification_claro.network

import com.zensavan.claro.pay.clarification_claro.domain.Explanation

/**
 * Copies every field with named arguments, so a field added to either class must be added here
 * too.
 */
fun ExplanationResponse.toDomain() = Explanation(
    authorizationNumber = authorizationNumber,
    claroUserId = claroUserId,
    comments = comments,
    concept = concept,
    contactNumber = contactNumber,
    creationDate = creationDate,
    email = email,
    folioNumber = folioNumber,
    id = id,
    msisd = msisd,
    platForm = platForm,
    responseCalriFen = responseCalriFen,
    status = status,
    color = color
)
