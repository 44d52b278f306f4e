/*
 * Turns a string-keyed map into a ContentCardData and keeps it in cardData for subclasses. The
 * companion object gives one lookup key per field, each spelled the same as the matching property.
 * The map constructor reads those keys in the data class's parameter order. The no-argument
 * constructor leaves cardData null, so readers must handle that case.
 */
package com.zensavan.claro.pay.home.contentcards.model

import org.json.JSONObject

abstract class ContentCardable{

    companion object ContentCardableKeys{
        const val id = "id"
        const val extras = "extras"
        const val url = "url"
        const val created = "created"
        const val updated = "updated"
        const val expiresAt = "expiresAt"
        const val isContentCard = "isContentCard"
        const val viewed = "viewed"
        const val isDismissed = "isDismissed"
        const val isRemoved = "isRemoved"
        const val isPinned = "isPinned"
        const val isClicked = "isClicked"
        const val openUriInWebView = "openUriInWebView"
        const val isDismissibleByUser = "isDismissibleByUser"
        const val isTest = "isTest"
        const val json = "json"
        const val order = "order"
        const val section = "section"
        const val banner_image = "banner_image"
        const val destination = "destination"
        const val link_type = "link_type"
    }

    /**
     * Stays null until the map constructor runs; being public and mutable, callers can also set or
     * replace it afterwards.
     */
    var cardData: ContentCardData? = null
    constructor()
    constructor(data: Map<String, Any?>): this(){
        // Each entry is cast with as to a non-null type, so a missing key or null value throws,
        // and so does a wrongly boxed value: created given as 5 (an Int) fails the Long cast,
        // while 5L passes. The extras cast only checks that the value is a Map, because generic
        // types are erased.
        cardData = ContentCardData(
            data[ContentCardableKeys.id] as  String,
            data[ContentCardableKeys.extras] as Map<String, String>,
            data[ContentCardableKeys.url] as String,
            data[ContentCardableKeys.created] as Long,
            data[ContentCardableKeys.updated] as Long,
            data[ContentCardableKeys.expiresAt] as Long,
            data[ContentCardableKeys.isContentCard] as Boolean,
            data[ContentCardableKeys.viewed] as Boolean,
            data[ContentCardableKeys.isDismissed] as Boolean,
            data[ContentCardableKeys.isRemoved] as Boolean,
            data[ContentCardableKeys.isPinned] as Boolean,
            data[ContentCardableKeys.isClicked] as Boolean,
            data[ContentCardableKeys.openUriInWebView] as  Boolean,
            data[ContentCardableKeys.isDismissibleByUser] as Boolean,
            data[ContentCardableKeys.isTest] as Boolean,
            data[ContentCardableKeys.json] as JSONObject,
            data[ContentCardableKeys.order] as Int,
            data[ContentCardableKeys.section] as String,
            data[ContentCardableKeys.banner_image] as String,
            data[ContentCardableKeys.destination] as String,
            data[ContentCardableKeys.link_type] as String
        )
    }
}
