package com.telrofen.welcome_sdk.ui.email_address

import dagger.Module
import dagger.Provides

/**
 * Dagger module that provides [EmailAddressContract.View].
 */
@Module
class EmailAddressPresenterModule
/**
 * Creates the module for the given view.
 *
 * @param mView The EmailAddressContract.View.
 */
constructor(val mView: EmailAddressContract.View) {

    /**
     * Provides [EmailAddressContract.View].
     *
     * @return EmailAddressContract.View
     */
    @Provides
    fun provideEmailAddressView(): EmailAddressContract.View {
        return mView
    }

}
