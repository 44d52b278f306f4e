package com.telrofen.welcome_sdk.commons.ui

/** A BaseFragment whose activity is its listener. */
abstract class BaseListenerFragment<T> : BaseFragment<T>()
