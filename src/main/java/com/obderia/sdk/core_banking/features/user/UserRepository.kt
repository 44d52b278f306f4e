package com.obderia.sdk.core_banking.features.user

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import io.reactivex.disposables.Disposable

/**
 * User repository interface
 */
interface UserRepository {

    /**
     * Get signed in user
     * @param callback returns user
     */
    fun getSignedUser(callback: Callback<User>): Disposable

    /**
     * Get signed in user
     * @return user
     */
    fun getUser(): User?

    /**
     * Set user pin
     * @param userPin pin
     * @param userMdn mdn
     */
    fun setUserPin(userPin: String, userMdn: String)

    /**
     * Get user pin
     * @return pin
     */
    fun getUserPin(): String?

    /**
     * Remove user pin
     */
    fun clearUserPin()

    /**
     * Sign out current user
     */
    fun signOut()

    /**
     * Save user
     */
    fun save(user: User, callback: Callback<Long>): Disposable

    /**
     * Stores new tokens for the user identified by the given mdn; the implementation passes only
     * the access token on to the dao.
     */
    fun updateTokens(accessToken: String, refreshToken: String, userMdn: String)

    /**
     * Deletes the stored user record entirely, unlike signOut, which goes through its own dao
     * call.
     */
    fun removeUser()
}
