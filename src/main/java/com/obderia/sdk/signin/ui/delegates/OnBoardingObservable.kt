/*
 * Holds process-wide onboarding flags; assigning isLogOut calls every listener in
 * isLogOutObservers, while isFinished and isCreateProfile each forward to one replaceable
 * callback.
 */
package com.obderia.sdk.signin.ui.delegates

import kotlin.properties.Delegates

object OnBoardingObservable {

    val isLogOutObservers = mutableListOf<(Boolean) -> Unit>()

    /**
     * Observers run on every assignment, even when the value is unchanged.
     */
    var isLogOut by Delegates.observable(
        false
    ) { _, _, logout ->
        isLogOutObservers.forEach {
            it.invoke(logout)
        }
    }

    var observedFinishedOnboarding: (Boolean) -> Unit = {
    }
    var isFinished by Delegates.observable(
            false
    ) { _, _, observable ->
        observedFinishedOnboarding.invoke(observable)
    }

    var createProfile: (Boolean) -> Unit = {
    }

    internal var isCreateProfile by Delegates.observable(
            false
    ) { _, _, observable ->
        createProfile.invoke(observable)
    }
}
