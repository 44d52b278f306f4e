package com.telrofen.welcome_sdk.commons.components

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import dagger.Component

/**
 * The SDK's repository, shared by every screen's component (they declare it as a dependency).
 */
@ApplicationScope
@Component
interface IncodeWelcomeRepositoryComponent {
    fun getIncodeRepository(): IncodeWelcomeRepository
}
