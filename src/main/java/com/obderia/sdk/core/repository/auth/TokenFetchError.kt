/*
 * Fixed-message Throwable that getTokenZaldedex reports when the token request fails.
 */
package com.obderia.sdk.core.repository.auth

internal class TokenFetchError:
    Throwable("Error al obtener validar información")
