/*
 * Response wrapper whose list of contact entities may itself be null.
 */
package com.obderia.sdk.contacts.domain

import com.obderia.sdk.core_banking.domain.ContactEntity

data class ContactResponse (val data: ArrayList<ContactEntity>?)
