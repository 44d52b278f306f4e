/*
 * Supplies the AppPreferenceRepository from getInstance with the dialog's context; requireContext
 * throws if the dialog is unattached.
 */
package com.obderia.sdk.utils.ui

import com.obderia.sdk.utils.data.AppPreferenceRepository
import kotlin.Function0

internal class PreferencesProvider(
    private val dialog: PushServicesDialog
) : Function0<AppPreferenceRepository> {
    override fun invoke(): AppPreferenceRepository = AppPreferenceRepository.getInstance(dialog.requireContext())
}
