package com.telrofen.welcome_sdk.ui

import android.content.Context

/** Common contract for views */
interface BaseView {

  /** returns the context */
  fun getContext(): Context

  /** closes screen */
  fun closeScreen()

  /** shows no internet message */
  fun showNoNetworkMessage()

  /** shows no internet message with an optional retry action */
  fun showNoNetworkMessage(retryAction: (() -> Unit)? = null)

  /** returns screen width */
  fun getScreenWidth(): Int

  /** returns screen height */
  fun getScreenHeight(): Int

  /** returns screen density */
  fun getScreenDensity(): Float
}
