/*
 * Holds either a success value or a Throwable; Failure fits any Result type.
 */
package com.obderia.sdk.core.utils

sealed class Result<out T> {
    data class  Success<T>(val value: T): Result<T>()
    data class Failure(val error: Throwable): Result<Nothing>()
}
