/*
 * Shortcuts that build a fresh `OnboardingConfig` on each call.
 */
@file:JvmName("OnboardingConfigKt")

package com.obderia.sdk.signin.ui.config

import android.content.Context
import androidx.fragment.app.Fragment

internal fun Context.getCurrentFlow() = OnboardingConfig(this).getCurrentFlow()

/**
 * `requireContext` throws if the fragment is not attached.
 */
internal fun Fragment.getCurrentFlow() = requireContext().getCurrentFlow()
