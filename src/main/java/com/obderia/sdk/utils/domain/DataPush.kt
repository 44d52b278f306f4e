/*
 * Holds the texts, image references and display flags for one card-style item in a single mutable
 * value object that Java serialization can carry.
 */
package com.obderia.sdk.utils.domain

import java.io.Serializable

/**
 * Java serialization needs every field to be serializable, and every current field is a string,
 * number or boolean. Defaults vary: subtitle and targetAppId start as empty strings, but image
 * starts as null.
 */
data class DataPush(
    var title: String?,
    var description: String?,
    var indexField: Int,
    var subtitle: String? = "",
    var image: String? = null,
    var backgroundCardResource: Int? = null,
    var cardResource: Int? = null,
    var showAdvancement: Boolean = false,
    var iconAdvancement: Int? = null,
    var secondaryDescription: String? = null,
    var tertiaryDescription: String? = null,
    var footerImage : Int? = null,
    var footerImageString : String? = null,
    var calriFenLogoURL:String ="",
    var isNotHasDomiciliation: Boolean? = false,
    var showAlertDom: Boolean? = false,
    var isShowFavorite : Boolean = false,
    var targetAppId: String? = ""
) : Serializable
