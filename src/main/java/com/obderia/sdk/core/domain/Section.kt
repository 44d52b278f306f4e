/*
 * Tree node for a section hierarchy in which each Section holds child Sections, and @Parcelize
 * generates the parceling code, including for the nested list.
 */
package com.obderia.sdk.core.domain

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a Section can be built with no arguments.
 */
@Parcelize
data class Section(
        @field:Json(name = "text") var text: String = "",
        @field:Json(name = "code") var code: String? = "",
        @field:Json(name = "level") var level: Int = 0,
        @field:Json(name = "index") var index: Int = 0,
        @field:Json(name = "type") var type: String = "",
        @field:Json(name = "sections") var sections: List<Section> = arrayListOf()) : Parcelable
