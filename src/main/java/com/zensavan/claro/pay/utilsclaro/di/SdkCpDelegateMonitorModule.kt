/*
 * Dagger module that binds two SDK interfaces to implementations in this package tree, so
 * injecting either interface yields the matching Impl class.
 */
package com.zensavan.claro.pay.utilsclaro.di

import com.zensavan.claro.pay.utilsclaro.domain.usecases.RegisterLastTransactionUseCaseImpl
import com.zensavan.claro.pay.utilsclaro.monitor_log_event.SdkCpDelegateMonitorLogEventImpl
import com.obderia.sdk.core.monitor_logs.SdkCpDelegateMonitorLogEvent
import com.obderia.sdk.core.utils.RegisterLastTransactionUseCase
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class SdkCpDelegateMonitorModule {

    @Binds
    @Singleton
    abstract fun bindSdkCpDelegateMonitor(impl: SdkCpDelegateMonitorLogEventImpl): SdkCpDelegateMonitorLogEvent

    @Binds
    abstract fun binsRegisterLastTransactionUseCase(impl: RegisterLastTransactionUseCaseImpl): RegisterLastTransactionUseCase
}
