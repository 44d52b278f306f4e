/*
 * Plain record for one clarification entry, holding contact details, folio and authorization
 * numbers, status, platform and a color string, all as emitted by the use case.
 */
package com.zensavan.claro.pay.clarification_claro.domain

data class Explanation(
    val authorizationNumber: String,
    val claroUserId: String,
    val comments: String,
    val concept: String,
    val contactNumber: String,
    val creationDate: String,
    val email: String,
    val folioNumber: String,
    val id: Int,
    val msisd: String,
    val platForm: String,
    val responseCalriFen: String,
    val status: String,
    val color: String
)
