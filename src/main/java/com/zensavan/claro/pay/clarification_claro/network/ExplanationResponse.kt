package com.zensavan.claro.pay.clarification_claro.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The keys "msisd", "platForm" and "responseCalriFen" must match the server's spelling exactly;
 * changing an annotation breaks mapping, while renaming only the property does not. Serializable
 * allows Java serialization, which needs every field's type to be serializable too, as String and
 * Int are.
 */
data class ExplanationResponse(

    @SerializedName("id")
    val id: Int,

    @SerializedName("platForm")
    val platForm: String,

    @SerializedName("msisd")
    val msisd: String,

    @SerializedName("claroUserId")
    val claroUserId: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("creationDate")
    val creationDate: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("comments")
    val comments: String,

    @SerializedName("contactNumber")
    val contactNumber: String,

    @SerializedName("authorizationNumber")
    val authorizationNumber: String,

    @SerializedName("folioNumber")
    val folioNumber: String,

    @SerializedName("concept")
    val concept: String,

    @SerializedName("responseCalriFen")
    val responseCalriFen: String,

    @SerializedName("color")
    val color: String

) : Serializable
