package com.obderia.sdk.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obderia.sdk.core.database.entity.RecentItemEntity
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * DAO de [RecentItemEntity], maneja el acceso a la tabla de movimientos
 * recientes.
 */
@Dao
interface RecentItemDao {
    /**
     * Recupera los *N* movimientos más recientes almacenados en la tabla local,
     * ordenados por `dateCreated` de forma descendente.
     *
     *
     * @param count Número máximo de elementos a recuperar.
     * @return Flowable con la lista de movimientos disponibles.
     */
    @Query("SELECT * FROM recent ORDER BY dateCreated DESC LIMIT :count")
    fun getRecentItems(count: Int): Flowable<List<RecentItemEntity>>

    /**
     * Obtiene el movimiento más reciente almacenado en la tabla local.
     *
     *
     * @return Single emitiendo la entidad [RecentItemEntity] más reciente,
     * o error si no hay registros.
     */
    @Query("SELECT * FROM recent ORDER BY dateCreated DESC LIMIT 1")
    fun getMostRecentItem(): Single<RecentItemEntity>

    /**
     * Inserta un nuevo movimiento en la tabla.
     * La política de conflicto es IGNORE para evitar sobrescribir registros existentes.
     *
     *
     * @param item Entidad [RecentItemEntity] a persistir.
     * @return Identificador del registro insertado.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: RecentItemEntity): Long

    /**
     * Inserta una lista de movimientos en la tabla, reemplazando registros
     * con la misma clave primaria si es necesario.
     *
     *
     * @param items Lista de [RecentItemEntity] a persistir.
     * @return Lista de identificadores de los registros insertados.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<RecentItemEntity>): List<Long>
}
