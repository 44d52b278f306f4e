package com.calrifen.sdk.zaldedex.core.url

internal interface BaseUrlZaldedex {
    /**
     * Resolves the zaldedex API's base url, either from the data service or from the
     * application meta-data.
     * */
    val baseUrl: String

    /**
     * Resolves the base headers
     * */
    val xIBMClient: String

    /**
     * Header value resolved the same way as the base url.
     */
    val xIBMSecret: String
}
