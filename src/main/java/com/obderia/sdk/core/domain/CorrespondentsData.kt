/*
 * Groups fund and withdrawal correspondent lists into one Parcelable object, with both lists
 * defaulting to empty.
 */
package com.obderia.sdk.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CorrespondentsData(
    val correspondentFund: List<Correspondent> = listOf(),
    val correspondentWithDrawal: List<CorrespondentWithdrawal> = listOf()
): Parcelable
