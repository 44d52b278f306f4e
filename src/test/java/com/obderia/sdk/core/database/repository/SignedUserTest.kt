package com.obderia.sdk.core.database.repository

import android.app.Application
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The session as the sign-in keeps it: completeSignIn saves the user with its tokens (AuthViewModel.saveUser), the
 * screens find it again through getSignedUser (checkUserSession), a token refresh replaces the access token, and the
 * sign-out ends the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignedUserTest {

    @Before
    fun runRxInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun UserRepository.signedUser(): User? {
        var user: User? = null
        getSignedUser(object : Callback<User> {
            override fun onResult(result: User) { user = result }
            override fun onError(throwable: Throwable) {}
        })
        return user
    }

    @Test
    fun signIn_storesTheSignedUser_untilSignOut() {
        val users = UserRepository.getInstance(RuntimeEnvironment.getApplication())
        assertNull(users.signedUser())

        var saved: Long? = null
        users.save(User("5512345678", "access-1", "refresh-1", null), object : Callback<Long> {
            override fun onResult(result: Long) { saved = result }
            override fun onError(throwable: Throwable) { throw AssertionError(throwable) }
        })
        assertNotNull(saved)
        assertEquals("5512345678", users.signedUser()?.mdn)
        assertEquals("access-1", users.signedUser()?.accessToken)

        users.updateTokens("access-2", "refresh-2", "5512345678")
        assertEquals("access-2", users.signedUser()?.accessToken)

        users.signOut()
        assertNull(users.signedUser())
    }
}
