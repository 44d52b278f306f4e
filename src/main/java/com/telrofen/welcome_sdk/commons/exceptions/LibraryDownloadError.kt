package com.telrofen.welcome_sdk.commons.exceptions

/**
 * Describes possible library download errors.
 */
enum class LibraryDownloadError {
    INSUFFICIENT_SPACE,
    NETWORK_ERROR,
    ERROR_LOADING_LIBRARIES
}
