package com.telrofen.welcome_sdk.commons.scopes

import javax.inject.Scope

/** One instance for the life of the SDK's repository component. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
