/*
 * Wraps the user DAO in a process-wide singleton for reading, saving and changing the stored user.
 * Reactive reads and inserts run on the IO scheduler and report to a Callback on the Android main
 * thread. They return the Disposable so the caller can cancel. The other methods call the DAO
 * synchronously on the caller's thread, converting with toUser and toUserEntity.
 */
package com.obderia.sdk.core.database.repository

import android.content.Context
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.database.AppDatabase
import com.obderia.sdk.core.database.dao.UserDao
import com.obderia.sdk.core.database.entity.UserEntity
import com.obderia.sdk.core.domain.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class UserRepository private constructor(private val dao: UserDao) {

    /**
     * On success the emitted entity is mapped to a User before it reaches onResult; any error goes
     * to onError instead.
     */
    fun getSignedUser(callback: Callback<User>): Disposable {
        return dao.getSignedUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback.onResult(it.toUser()) },
                { callback.onError(it) }
            )
    }

    fun signOut() {
        dao.signOut()
    }

    fun save(user: User, callback: Callback<Long>): Disposable {
        return dao.insert(user.toUserEntity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback.onResult(it) },
                { callback.onError(it) }
            )
    }

    fun getUser(): User? = dao.getUser()?.toUser()

    fun setUserPin(userPin: String, userMdn: String) = dao.setUserPin(userPin, userMdn)

    // Only the access token is stored; refreshToken is not persisted.
    fun updateTokens(accessToken: String, refreshToken: String, userMdn: String) =
        dao.updateTokens(accessToken, userMdn)

    fun getUserPin(): String? {
        val user = dao.getUser() ?: return null
        return user.userPin
    }

    /**
     * Does nothing when no user is stored; otherwise sets the PIN to null for that user's mdn.
     */
    fun clearUserPin() {
        val user = getUser() ?: return
        dao.setUserPin(null, user.mdn)
    }

    companion object {
        @Volatile
        private var instance: UserRepository? = null

        fun getInstance(context: Context): UserRepository =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both missed the
                // first check from each building a repository.
                instance ?: UserRepository(AppDatabase.getInstance(context).userDao()).also { instance = it }
            }
    }
}
