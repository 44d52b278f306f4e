package com.telrofen.welcome_sdk.modules

import androidx.annotation.StringRes

/** The statements the intro screen lists for the user to tick: each shows the text of its string resource. */
enum class IntroChecks(@StringRes val introCheckResId: Int)
