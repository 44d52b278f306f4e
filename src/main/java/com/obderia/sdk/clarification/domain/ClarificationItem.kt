/*
 * Holds one clarification entry that Moshi reads from the reply's list; every field is a nullable
 * string.
 */
package com.obderia.sdk.clarification.domain

import com.squareup.moshi.Json

data class ClarificationItem( @Json(name = "status") val status:String?,
                              @Json(name = "subject") val subject:String?,
                              @Json(name = "mpsTransactionIdOrig") val mpsTransactionIdOrig:String?,
                              @Json(name = "timeStamp") val timeStamp:String?)
