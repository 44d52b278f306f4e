package com.telrofen.welcome_sdk.commons.scopes

import javax.inject.Scope

/** One instance for the life of a screen's component. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
