/*
 * Models a screen's state as Loading, as Success carrying data, or as Error carrying an integer
 * code plus an optional title, message and cause. Because the class is sealed, a when over it can
 * be exhaustive. Because it is covariant, Loading and Error, typed as StateUI<Nothing>, fit
 * wherever any StateUI<T> is expected.
 */
package com.zensavan.claro.pay.utilsclaro

import androidx.annotation.IntDef

@Suppress("RemoveExplicitTypeArguments")
sealed class StateUI<out T : Any?> {
    object Loading : StateUI<Nothing>()

    data class Success<out T : Any>(val data: T) : StateUI<T>()

    data class Error(
        @TypeError val type: Int,
        val title: String? = null,
        val message: String? = null,
        val exception: Throwable? = null
    ) : StateUI<Nothing>()

    companion object {
        const val NOT_ACCOUNT_FOUND = 0
        const val INFORMATION_NOT_RETRIEVE = 1
        const val GENERAL_ERROR = 2
        const val PIN_ERROR = 3
        const val CHARGE_FAILED = 4
        const val BLOCKED_ACCOUNT = 5
        const val SESSION_EXPIRED = 6
        const val NOT_INTERNET = 7

        @IntDef(
            value = [
                NOT_ACCOUNT_FOUND,
                GENERAL_ERROR,
                INFORMATION_NOT_RETRIEVE,
                PIN_ERROR,
                CHARGE_FAILED,
                BLOCKED_ACCOUNT,
                SESSION_EXPIRED,
                NOT_INTERNET
            ]
        )

        @Retention(AnnotationRetention.SOURCE)
        annotation class TypeError
    }
}
