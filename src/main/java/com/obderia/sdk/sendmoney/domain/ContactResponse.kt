/*
 * Response wrapper whose contact list may be null rather than empty.
 */
package com.obderia.sdk.sendmoney.domain

import com.obderia.sdk.core_banking.domain.ContactEntity
import java.util.ArrayList

data class ContactResponse(
    val data: ArrayList<ContactEntity>?,
)
