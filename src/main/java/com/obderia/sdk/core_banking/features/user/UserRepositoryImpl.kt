/*
 * Stores and reads the signed-in user through UserDao. getSignedUser and save run their dao call
 * on the Rx io scheduler and deliver the outcome to a Callback on the Android main thread. The
 * other methods call the dao directly on the caller's thread. The PIN methods read and write the
 * PIN of the stored user, keyed by its mdn.
 */
package com.obderia.sdk.core_banking.features.user

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.database.dao.UserDao
import com.obderia.sdk.core.domain.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * User repository impl
 * @property dao instance
 */
class UserRepositoryImpl @Inject constructor(private val dao: UserDao) : UserRepository {

    /**
     * Maps the emitted entity with toUser() before it reaches the callback, and routes any error
     * to onError. Disposing the returned Disposable stops further delivery.
     */
    override fun getSignedUser(callback: Callback<User>) =
        dao.getSignedUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data -> callback.onResult(data.toUser()) }, callback::onError)

    /**
     * The Long emitted by dao.insert goes to the callback unchanged.
     */
    override fun save(user: User, callback: Callback<Long>) =
        dao.insert(user.toUserEntity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data -> callback.onResult(data) }, callback::onError)


    /**
     * Returns null when the dao holds no user.
     */
    override fun getUser() = dao.getUser()?.toUser()

    override fun updateTokens(
        accessToken: String, refreshToken: String,
        userMdn: String
    ) {
        dao.updateTokens(accessToken, userMdn)
    }

    override fun setUserPin(userPin: String, userMdn: String) {
        dao.setUserPin(userPin, userMdn)
    }

    override fun getUserPin() = dao.getUser()?.userPin

    override fun clearUserPin() {
        // The mdn comes from the stored user, so with no user nothing is cleared. Writing null
        // removes the PIN.
        getUser()?.let { dao.setUserPin(null, it.mdn) }
    }

    override fun signOut() = dao.signOut()

    override fun removeUser() {
        dao.deleteUser()
    }


}
