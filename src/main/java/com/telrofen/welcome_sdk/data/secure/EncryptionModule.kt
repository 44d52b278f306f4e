package com.telrofen.welcome_sdk.data.secure

import android.app.Application
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import dagger.Module
import dagger.Provides

@Module
class EncryptionModule {

    @ApplicationScope
    @Provides
    fun providesFieldEncryptor(
        application: Application,
        encryptHelper: EncryptHelper,
    ): FieldEncryptor {
        return FieldEncryptor(application, encryptHelper)
    }

    @ApplicationScope
    @Provides
    fun providesEncryptHelper(
    ): EncryptHelper {
        return EncryptHelper()
    }
}
