/*
 * Describes a banner card whose properties are non-null and have declared defaults. Gson can fill
 * them, mapping JSON keys to properties through the SerializedName annotations. A constructor can
 * also read the same keys from a map, after passing that map to ContentCardable. BannerKeys
 * repeats those key strings as constants.
 */
package com.zensavan.claro.pay.home.contentcards.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class Banner : ContentCardable {

    @SerializedName("id")
    var id: String = ""
    @SerializedName("extras")
    var extras: Map<String,String> = mapOf()
    @SerializedName("url")
    var url: String = ""
    @SerializedName("json")
    var json: JSONObject = JSONObject() 
    @SerializedName("section")
    var section: String = ""
    @SerializedName("banner_image")
    var banner_image: String  = ""
    @SerializedName("destination")
    var destination: String  = ""
    @SerializedName("link_type")
    var link_type: String  = ""
    @SerializedName("created")
    var created: Long = 0L
    @SerializedName("updated")
    var updated: Long = 0L
    @SerializedName("expiresAt")
    var expiresAt: Long = 0L
    @SerializedName("isContentCard")
    var isContentCard: Boolean = false
    @SerializedName("viewed")
    var viewed: Boolean = false
    @SerializedName("isDismissed")
    var isDismissed: Boolean = false
    @SerializedName("isRemoved")
    var isRemoved: Boolean = false
    @SerializedName("isPinned")
    var isPinned: Boolean = false
    @SerializedName("isClicked")
    var isClicked: Boolean = false
    @SerializedName("openUriInWebView")
    var openUriInWebView: Boolean = false
    @SerializedName("isDismissibleByUser")
    var isDismissibleByUser: Boolean = false
    @SerializedName("isTest")
    var isTest: Boolean = false
    @SerializedName("order")
    var order: Int = 0

    /**
     * With no arguments every property keeps its default: an empty id, 0L timestamps and false
     * flags. Gson can build instances through this constructor, so JSON that lacks a key leaves
     * that default in place.
     */
    constructor()
    /**
     * Every cast here is a hard cast, unlike in AdBanner. A missing key or a value of another type
     * throws instead of leaving the default.
     */
    constructor(metadata: Map<String, Any>) : super(metadata){
        this.id = metadata["id"] as String
        this.extras = metadata["extras"] as Map<String,String>
        this.url = metadata["url"] as String
        // For example, a created value stored as Int 5 throws ClassCastException, since a boxed
        // Integer is not a Long.
        this.created = metadata["created"] as Long
        this.updated = metadata["updated"] as Long
        this.expiresAt = metadata["expiresAt"] as Long
        this.isContentCard = metadata["isContentCard"] as Boolean
        this.viewed = metadata["viewed"] as Boolean
        this.isDismissed = metadata["isDismissed"] as Boolean
        this.isRemoved = metadata["isRemoved"] as Boolean
        this.isPinned = metadata["isPinned"] as Boolean
        this.isClicked = metadata["isClicked"] as Boolean
        this.openUriInWebView = metadata["openUriInWebView"] as Boolean
        this.isDismissibleByUser = metadata["isDismissibleByUser"] as Boolean
        this.isTest = metadata["isTest"] as Boolean
        this.json = metadata["json"] as JSONObject
        this.order = metadata["order"] as Int
        this.section = metadata["section"] as String
        this.banner_image = metadata["banner_image"] as String
        this.destination = metadata["destination"] as String
        this.link_type = metadata["link_type"] as String
    }

    /**
     * Does not use this instance's properties and returns a new Banner parsed from the string, the
     * same as the top-level fromJson.
     */
    fun fromJson(json: String): Banner = Gson()
        .fromJson(json, Banner::class.java)

    /**
     * Holds every key string used by the annotations and the map constructor. Inside the class,
     * unqualified names resolve to the properties, so these constants are reached as Banner.id and
     * the like.
     */
    companion object BannerKeys {

        const val id = "id"
        const val extras = "extras"
        const val url = "url"
        const val section = "section"
        const val banner_image = "banner_image"
        const val destination = "destination"
        const val link_type = "link_type"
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
    }

}
