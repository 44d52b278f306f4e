/*
 * Mutable record read from JSON that can also be passed between Android components as a
 * Parcelable.
 */
package com.obderia.sdk.core.domain

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeansFund(
  @Json(name = "description") var description: String,
  @Json(name = "id") var id: Int,
  @Json(name = "name") var name: String,
  @Json(name = "status") var status: Int,
  @Json(name = "visible") var visible: Int
) : Parcelable
