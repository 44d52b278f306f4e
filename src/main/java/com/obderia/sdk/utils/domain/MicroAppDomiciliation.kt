/*
 * Non-null pair of micro app id and domiciliation flag, returned by MicroAppsConfig.find.
 */
package com.obderia.sdk.utils.domain

data class MicroAppDomiciliation(
    val microAppId: String,
    val activeDomiciliation: Boolean
)
