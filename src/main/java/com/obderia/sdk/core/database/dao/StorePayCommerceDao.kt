package com.obderia.sdk.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obderia.sdk.core.database.entity.StorePayCommerceEntity
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * DAO de [StorePayCommerceEntity], encargado de almacenar y
 * recuperar los comercios de StorePay en la base de datos local.
 */
@Dao
interface StorePayCommerceDao {

    /**
     * Recupera la lista de tiendas ordenadas por la columna `type`.
     *
     *
     * @return Flowable con la lista de tiendas (vacía si no hay datos).
     */
    @Query("SELECT * FROM store_pay ORDER BY `type` ASC")
    fun getStoreByType(): Flowable<List<StorePayCommerceEntity>>

    /**
     * Inserta una lista de tiendas en la base de datos.
     * La política de conflicto es IGNORE para evitar sobrescribir registros existentes.
     *
     *
     * @param items Lista de entidades [StorePayCommerceEntity] a persistir.
     * @return Maybe emitiendo la lista de identificadores generados.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(items: List<StorePayCommerceEntity>): Maybe<List<Long>>
}
