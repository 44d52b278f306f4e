/*
 * Dagger module that makes each injection of CreditPaymentNotificationRepository receive
 * CreditPaymentNotificationRepositoryImpl.
 */
package com.zensavan.claro.pay.credit.di

import com.zensavan.claro.pay.credit.domain.data.CreditPaymentNotificationRepository
import com.zensavan.claro.pay.credit.domain.data.CreditPaymentNotificationRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class CreditModule {

    @Binds
    abstract fun bindsCreditNotificationPayment(
        impl: CreditPaymentNotificationRepositoryImpl
    ): CreditPaymentNotificationRepository
}
