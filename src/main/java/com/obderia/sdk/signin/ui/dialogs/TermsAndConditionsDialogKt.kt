/*
 * Lets any Fragment show the terms dialog for a URL in its child fragment manager, tagged TAG.
 */
@file:JvmName("TermsAndConditionsDialogKt")

package com.obderia.sdk.signin.ui.dialogs

import androidx.fragment.app.Fragment

fun Fragment.loadUrlInOnBoardingDialog(url: String) {
    val termsAndConditionsDialog = TermsAndConditionsDialog.newInstance(url = url)
    termsAndConditionsDialog.show(childFragmentManager, TermsAndConditionsDialog.TAG)
}
