/*
 * Describes an app's details, keyed by idApp, as mutable properties. It mixes typed nested values
 * such as Resources, ProfileInformation and Comments lists with Float, Int and Long numbers,
 * String maps and text fields.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface BasicConfiguration {
    var idApp: String
    var resourceAccess: List<Resources>
    var profileInformation: ProfileInformation
    var size: Float
    var downloads: Int
    var classification: Map<String, String>
    var developer: Map<String, String>
    var applicationInformation: String
    var news: String
    var previewApplication: List<String>
    var comments: List<Comments>
    var lastUpdate: Long
    var description: String
    var launching: Long
    var version: String
    var averageQualification: Float
    var message: String
}
