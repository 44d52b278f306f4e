/*
 * Models an advertising banner card as nullable properties, all filled by one constructor from a
 * string-keyed map. That map goes to the ContentCardable constructor before any property is set.
 * Each property then reads the entry whose key matches its name, using a safe cast.
 */
package com.zensavan.claro.pay.home.contentcards.model

import org.json.JSONObject

class AdBanner : ContentCardable {

    var id: String? = null

    var extras: Map<String, String>? = null

    var url: String? = null

    var created: Long? = null

    var updated: Long? = null

    var expiresAt: Long? = null

    var isContentCard: Boolean? = null

    var viewed: Boolean? = null

    var isDismissed: Boolean? = null

    var isRemoved: Boolean? = null

    var isPinned: Boolean? = null

    var isClicked: Boolean? = null

    var openUriInWebView: Boolean? = null

    var isDismissibleByUser: Boolean? = null

    var isTest: Boolean? = null

    var json: JSONObject? = null
    var order: Int? = null

    var section: String? = null

    var banner_image: String? = null

    var destination: String? = null

    var link_type: String? = null


    // Entries that are missing or of an unexpected type are left as null.
    constructor(metadata: Map<String, Any>) : super(metadata){

        this.id = metadata["id"] as? String
        // The safe cast checks only that the value is a Map; its key and value types are erased,
        // so they are not checked here.
        this.extras = metadata["extras"] as? Map<String, String>
        this.url = metadata["url"] as? String
        // A boxed Integer is not a Long, so a value of 5 stored as Int gives null here rather than
        // 5L.
        this.created = metadata["created"] as? Long
        this.updated = metadata["updated"] as? Long
        this.expiresAt = metadata["expiresAt"] as? Long
        this.isContentCard = metadata["isContentCard"] as? Boolean
        this.viewed = metadata["viewed"] as? Boolean
        this.isDismissed = metadata["isDismissed"] as? Boolean
        this.isRemoved = metadata["isRemoved"] as? Boolean
        this.isPinned = metadata["isPinned"] as? Boolean
        this.isClicked = metadata["isClicked"] as? Boolean
        this.openUriInWebView = metadata["openUriInWebView"] as? Boolean
        this.isDismissibleByUser = metadata["isDismissibleByUser"] as? Boolean
        this.isTest = metadata["isTest"] as? Boolean
        this.json = metadata["json"] as? JSONObject
        // In the same way, an order stored as a Long gives null, as only a boxed Int passes this
        // cast.
        this.order = metadata["order"] as? Int
        this.section = metadata["section"] as? String
        this.banner_image = metadata["banner_image"] as? String
        this.destination = metadata["destination"] as? String
        this.link_type = metadata["link_type"] as? String
    }


}
