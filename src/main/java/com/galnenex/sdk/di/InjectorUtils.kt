/*
 * Builds the data collector's object graph by hand, with each provider creating a fresh instance
 * and calling the providers below it. The view model gets four interactors. Each interactor has
 * its own VestaRepository, and each repository gets an API service from RetrofitSingleton. The
 * only state shared across calls is the sandbox flag, which is passed along each time an API
 * service is requested.
 */
package com.galnenex.sdk.di

import android.app.Application
import com.google.gson.Gson
import com.galnenex.sdk.domain.InsertActivityStreamInteractor
import com.galnenex.sdk.domain.InsertLocationInfoInteractor
import com.galnenex.sdk.domain.InsertUserDataInteractor
import com.galnenex.sdk.domain.InsertUserEventsInteractor
import com.galnenex.sdk.remote.DataCollectorApiService
import com.galnenex.sdk.remote.RetrofitSingleton
import com.galnenex.sdk.repository.VestaRepository
import com.galnenex.sdk.viewmodel.DataCollectorViewModel

object InjectorUtils {
    /**
     * Defaults to true, so any provider called before init requests a sandbox-enabled service.
     */
    private var sandboxEnabled = true

    @JvmStatic
    fun init(isSandboxEnabled: Boolean) {
        sandboxEnabled = isSandboxEnabled
    }

    @JvmStatic
    fun provideDataCollectorViewModel(application: Application): DataCollectorViewModel {
        return DataCollectorViewModel(
            application,
            provideInsertUserDataInteractor(),
            provideInsertActivityStreamInteractor(),
            provideInsertLocationInfoInteractor(),
            provideInsertUserEventsInteractor()
        )
    }

    fun provideInsertUserDataInteractor(): InsertUserDataInteractor {
        return InsertUserDataInteractor(provideVestaRepository())
    }

    fun provideInsertActivityStreamInteractor(): InsertActivityStreamInteractor {
        return InsertActivityStreamInteractor(provideVestaRepository(), Gson())
    }

    fun provideInsertUserEventsInteractor(): InsertUserEventsInteractor {
        return InsertUserEventsInteractor(provideVestaRepository())
    }

    fun provideInsertLocationInfoInteractor(): InsertLocationInfoInteractor {
        return InsertLocationInfoInteractor(provideVestaRepository())
    }

    fun provideVestaRepository(): VestaRepository {
        return VestaRepository(provideDataCollectorApiService())
    }

    fun provideDataCollectorApiService(): DataCollectorApiService {
        return RetrofitSingleton.provideDataCollectorApiService(sandboxEnabled)
    }
}
