package com.zensavan.claro.pay.claro_core.di

import android.content.Context
import android.content.pm.PackageManager
import com.obderia.sdk.core.utils.PromoTicketManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    /**
     * RetrofitAwsHelperLiteImpl takes its base url from the AppSync configuration, not from this
     * binding.
     */
    @Provides
    @Named("AWS_URL")
    fun provideAwsUrl(): String = ""

    @Provides
    @Named("PACKAGE_NAME")
    fun providePackageName(@ApplicationContext context: Context): String = context.packageName

    @Provides
    fun providePackageManager(@ApplicationContext context: Context): PackageManager = context.packageManager

    @Provides
    fun providePromoTicketManager(@ApplicationContext context: Context): PromoTicketManager =
        PromoTicketManager.getInstance(context)
}
