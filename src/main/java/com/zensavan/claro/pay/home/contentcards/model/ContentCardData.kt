/*
 * Holds one content card's fields as a mutable data class, which ContentCardable's map constructor
 * fills in the same parameter order its companion keys follow.
 */
package com.zensavan.claro.pay.home.contentcards.model

import org.json.JSONObject

/**
 * Every property is a non-null var, so each value must exist at construction; the generated
 * equals, hashCode and copy cover all twenty-one properties.
 */
data class ContentCardData(
    var id: String,
    var extras: Map<String, String>,
    var url:String,
    var created: Long,
    var updated: Long,
    var expiresAt: Long,
    var isContentCard: Boolean,
    var viewed: Boolean,
    var isDismissed: Boolean,
    var isRemoved: Boolean,
    var isPinned: Boolean,
    var isClicked: Boolean,
    var openUriInWebView: Boolean,
    var isDismissibleByUser: Boolean,
    var isTest: Boolean,
    var json: JSONObject,
    var order: Int,
    var section: String,
    var banner_image: String,
    var destination: String,
    var link_type: String
)
