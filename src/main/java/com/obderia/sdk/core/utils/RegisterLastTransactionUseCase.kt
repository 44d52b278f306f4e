/*
 * Names a function type that takes two strings and a callback receiving a Result.
 */
package com.obderia.sdk.core.utils

interface RegisterLastTransactionUseCase: (String, String, (Result<String>) -> Unit) -> Unit
