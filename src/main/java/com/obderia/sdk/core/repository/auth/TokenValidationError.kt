/*
 * Reported when the token reply lacks a non-blank token; it is told apart from TokenFetchError
 * only by type.
 */
package com.obderia.sdk.core.repository.auth

internal class TokenValidationError:
    Throwable("Error al obtener validar información")
