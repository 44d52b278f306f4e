/*
 * Exchanges a user's refresh token for new OAuth tokens: the request runs on the IO scheduler, and
 * the returned tokens are saved through UserRepository before the new access token reaches the
 * caller on the main thread. The returned Disposable lets the caller cancel the request. Null
 * means no user was given and no request was made.
 */
package com.obderia.sdk.core.utils

import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.oAuthApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun updateRefreshToken(apiOAuth: oAuthApi,
                       userRepository: UserRepository,
                       user: User?, actionSuccess: ((accessToken: String) -> Unit),
                       actionError: ((throwable: Throwable) -> Unit)):
        Disposable? {
    user?.let {
        return apiOAuth.getOAuthToken(
                accessToken = "Bearer ${user.accessToken}",
                clientId = "Client_id",
                clientSecret = "Client_secret",
                grantType = "refresh_token",
                refreshToken = user.refreshToken ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Saving the tokens before actionSuccess runs means the callback can already
                    // read the updated tokens from the repository.
                    userRepository.updateTokens(it.accessToken, it.refreshToken, user.mdn)
                    actionSuccess.invoke(it.accessToken)
                }, {
                    actionError.invoke(it)
                })
    }
    return null
}
