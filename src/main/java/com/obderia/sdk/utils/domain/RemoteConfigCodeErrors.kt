package com.obderia.sdk.utils.domain

/**
 * One entry of the remote config's error list (errors_limits): an error code and its title.
 */
data class RemoteConfigCodeErrors(
    val code: String? = null,
    val title: String? = null
)
