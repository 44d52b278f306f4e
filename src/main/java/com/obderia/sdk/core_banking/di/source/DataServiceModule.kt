package com.obderia.sdk.core_banking.di.source

import com.calrifen.sdk.zaldedex.core.service.DataServiceZaldedex
import com.calrifen.sdk.opm.core.service.DataServiceOpm
import com.obderia.sdk.core_banking.core.data_service.DataServiceClaro
import com.obderia.sdk.core_banking.core.data_service.DataServiceImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Módulo de Hilt para proporcionar la implementación del servicio de datos.
 *
 * Este módulo utiliza `@Binds` para enlazar las interfaces `DataServiceOpm`,
 * `DataServiceClaro` y `DataServiceZaldedex` con su implementación concreta `DataServiceImpl`.
 *
 * Al usar `@Binds`, Hilt podrá inyectar estas interfaces en cualquier clase
 * que las requiera, y el framework se encargará de proporcionar la instancia
 * de `DataServiceImpl`.
 *
 * La anotación `@InstallIn(SingletonComponent::class)` indica que este módulo
 * estará disponible durante todo el ciclo de vida de la aplicación.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataServiceModule {

    /**
     * Proporciona la implementación [DataServiceImpl] para la interfaz [DataServiceOpm].
     *
     * @param impl La instancia de `DataServiceImpl` que Hilt inyectará.
     * @return Una instancia de `DataServiceOpm`.
     */
    @Binds
    abstract fun bindDataService(  impl: DataServiceImpl ): DataServiceOpm

    @Binds
    abstract fun bindDataServiceClaro(  impl: DataServiceImpl ): DataServiceClaro


    /**
     * Implementations of DataServiceOpm, DataServiceClaro and DataServiceZaldedex must stay in
     * DataServiceImpl, or the binding here stops compiling.
     */
    @Binds
    abstract fun bindDataServiceZaldedex(  impl: DataServiceImpl ): DataServiceZaldedex
}
