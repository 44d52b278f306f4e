/*
 * Holds a `BaseActivity`; invoking it runs that activity's `noNetworkSnackbarRetryAction`.
 */
package com.telrofen.welcome_sdk.ui

private class UpdateComposeViewAction(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() = activity.noNetworkSnackbarRetryAction()
}
