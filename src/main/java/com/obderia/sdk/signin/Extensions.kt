/*
 * Provides Context and Fragment shortcuts for reading the account type from the AccountManager
 * singleton, and ends onboarding by storing the logout flag and finishing the host activity.
 */
package com.obderia.sdk.signin

import android.content.Context
import androidx.fragment.app.Fragment
import com.obderia.sdk.signin.manager.AccountManager
import com.obderia.sdk.signin.ui.delegates.OnBoardingObservable

inline val Context.currentAccountType: Int
    get() = AccountManager.getInstance(this).accountType

inline val Fragment.currentAccountType: Int
    get() = requireContext().currentAccountType

internal fun Fragment.closeOnBoardingAndGoToLogin(logOut: Boolean) {
    // The flag is stored before finish(), so it is already set when the activity starts closing.
    OnBoardingObservable.isLogOut = logOut
    requireActivity().finish()
}
