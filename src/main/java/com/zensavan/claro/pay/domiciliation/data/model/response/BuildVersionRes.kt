/*
 * Holds the build and runtime details a service reports about itself: branch and commit data,
 * Maven artifact coordinates, framework version, startup time and uptime. Moshi turns one JSON
 * object into this immutable value through an adapter generated at compile time.
 */
package com.zensavan.claro.pay.domiciliation.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All 22 properties are non-null and have no default, so the generated adapter fails the whole
 * parse when any key is missing or null; timeOnLine is read as a Long, every other field as a
 * String.
 */
@JsonClass(generateAdapter = true)
data class BuildVersionRes(

    @Json(name = "branch")
    val branch: String,

    @Json(name = "buildHost")
    val buildHost: String,

    @Json(name = "buildNumber")
    val buildNumber: String,

    @Json(name = "buildTime")
    val buildTime: String,

    @Json(name = "commitCount")
    val commitCount: String,

    @Json(name = "commitEmail")
    val commitEmail: String,

    @Json(name = "commitId")
    val commitId: String,

    @Json(name = "commitIdAbbrev")
    val commitIdAbbrev: String,

    @Json(name = "commitMsg")
    val commitMsg: String,

    @Json(name = "commitMsgFull")
    val commitMsgFull: String,

    @Json(name = "commitTime")
    val commitTime: String,

    @Json(name = "fwCommitId")
    val fwCommitId: String,

    @Json(name = "fwVersion")
    val fwVersion: String,

    @Json(name = "mvnArtifactId")
    val mvnArtifactId: String,

    @Json(name = "mvnArtifactName")
    val mvnArtifactName: String,

    @Json(name = "mvnArtifactVersion")
    val mvnArtifactVersion: String,

    @Json(name = "mvnGroupId")
    val mvnGroupId: String,

    @Json(name = "startUpTime")
    val startUpTime: String,

    @Json(name = "timeOnLine")
    val timeOnLine: Long,

    @Json(name = "timeStamp")
    val timeStamp: String,

    @Json(name = "urlRepo")
    val urlRepo: String,

    @Json(name = "version")
    val version: String
)
