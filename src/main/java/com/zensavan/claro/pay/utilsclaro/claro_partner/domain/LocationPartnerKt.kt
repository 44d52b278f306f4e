/*
 * Maps a Places autocomplete prediction to a LocationPartner, copying its place id and its three
 * texts as plain strings.
 */
@file:JvmName("LocationPartnerKt")

package com.zensavan.claro.pay.utilsclaro.claro_partner.domain

import com.google.android.libraries.places.api.model.AutocompletePrediction

fun AutocompletePrediction.toLocationPartner(): LocationPartner {
    // A null style leaves matched substrings unstyled, so toString gives bare text.
    return LocationPartner(
        place_Id = this@toLocationPartner.placeId,
        primaryText = this@toLocationPartner.getPrimaryText(null).toString(),
        secondaryText = this@toLocationPartner.getSecondaryText(null).toString(),
        fullText = this@toLocationPartner.getFullText(null).toString()
    )
}
