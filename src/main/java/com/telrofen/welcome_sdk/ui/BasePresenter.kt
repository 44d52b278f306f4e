package com.telrofen.welcome_sdk.ui

/** Common contract for presenters */
interface BasePresenter {

  /** releases what the presenter holds when its screen goes away */
  fun onDestroy()
}
