/*
 * Tells Dagger which implementation class to supply whenever one of seven use-case interfaces is
 * requested, with one @Binds method per pair. Dagger reads only each method's parameter and return
 * types and generates the wiring, so these methods are never called by hand. Each implementation
 * must itself be constructible by Dagger, for example through an @Inject constructor, or the graph
 * fails to compile.
 */
package com.zensavan.claro.pay.domiciliation.domain

import com.zensavan.claro.pay.domiciliation.domain.usecases.AppSyncUseCase
import com.zensavan.claro.pay.domiciliation.domain.usecases.AppSyncUseCaseImpl
import com.zensavan.claro.pay.domiciliation.domain.usecases.DeleteDomiciliationUseCase
import com.zensavan.claro.pay.domiciliation.domain.usecases.DeleteDomiciliationUseCaseImpl
import com.zensavan.claro.pay.domiciliation.domain.usecases.ErrorNotificationUseCase
import com.zensavan.claro.pay.domiciliation.domain.usecases.ErrorNotificationUseCaseImpl
import com.zensavan.claro.pay.domiciliation.domain.usecases.GetAppPreferenceUseCase
import com.zensavan.claro.pay.domiciliation.domain.usecases.GetAppPreferenceUseCaseImpl
import com.zensavan.claro.pay.domiciliation.domain.usecases.GetDomiciliationUseCase
import com.zensavan.claro.pay.domiciliation.domain.usecases.GetDomiciliationUseCaseImpl
import com.zensavan.claro.pay.domiciliation.domain.usecases.GetInputPropertiesByFlowUseCase
import com.zensavan.claro.pay.domiciliation.domain.usecases.GetInputPropertiesByFlowUseCaseImpl
import com.zensavan.claro.pay.domiciliation.domain.usecases.UpdateDomiciliationUseCase
import com.zensavan.claro.pay.domiciliation.domain.usecases.UpdateDomiciliationUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
interface DomainModule {

    /**
     * No scope annotation appears here, so a new implementation is created per injection unless
     * the implementation class declares a scope itself.
     */
    @Binds
    fun bindsGetAppPreferenceUseCase(impl : GetAppPreferenceUseCaseImpl): GetAppPreferenceUseCase

    @Binds
    fun bindsAppSyncUseCase(impl: AppSyncUseCaseImpl): AppSyncUseCase

    @Binds
    fun bindsGetDomiciliationUseCase(impl: GetDomiciliationUseCaseImpl): GetDomiciliationUseCase

    @Binds
    fun bindsErrorNotificationUseCase(impl: ErrorNotificationUseCaseImpl): ErrorNotificationUseCase

    @Binds
    fun bindsGetInputPropertiesByFlowUseCase(impl: GetInputPropertiesByFlowUseCaseImpl): GetInputPropertiesByFlowUseCase

    @Binds
    fun bindsDeleteDomiciliationUseCase(impl: DeleteDomiciliationUseCaseImpl): DeleteDomiciliationUseCase

    @Binds
    fun bindsUpdateDomiciliationUseCase(impl: UpdateDomiciliationUseCaseImpl): UpdateDomiciliationUseCase

}
