package com.obderia.sdk.core.domain

import com.google.gson.annotations.SerializedName

/**
 * A data class that represents the persistence variables.
 */
data class PersistenceVariablesResponse(
    /**
     * The stored value for the find OPM activation.
     */
    @SerializedName("findOpmActivation")
    var findOpmActivation: Long? = 0,

    /**
     * The stored value for getting complete user information.
     */
    @SerializedName("getUserInfoComplete")
    var getUserInfoComplete: Long? = 0,

    /**
     * The stored value for getting user information.
     */
    @SerializedName("getUserInfo")
    var getUserInfo: Long? = 0,

    /**
     * The stored value for verifying account N2.
     */
    @SerializedName("verifyAccountN2")
    var verifyAccountN2: Long = 0,

    /**
     * The stored value for finding the default app by bundle.
     */
    @SerializedName("findDefaultAppByBundle")
    var findDefaultAppByBundle: Long = 0,

    /**
     * The stored value for the home content cards.
     */
    @SerializedName("contentCardsHome")
    var contentCardsHome: Long = 0
)
