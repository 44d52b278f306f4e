package com.obderia.sdk.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obderia.sdk.core.database.entity.Promotions
import io.reactivex.Maybe

/**
 * DAO de [Promotions], gestiona la persistencia local de promociones.
 */
@Dao
@Suppress("TooMuchFunctions")
interface PromotionsDao {

    /**
     * Recupera todas las promociones almacenadas en la base de datos.
     *
     * @return Maybe con la lista de promociones registradas.
     */
    @Query("SELECT * FROM promotions")
    fun getPromotionsDB(): Maybe<List<Promotions>>

    /**
     * Inserta una lista de promociones en la tabla local.
     * La política de conflicto es REPLACE, lo que actualiza
     * automáticamente las entradas con la misma clave primaria.
     *
     * @param item Lista de entidades [Promotions] a persistir.
     * @return Maybe emitiendo la lista de identificadores generados.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<Promotions>): Maybe<List<Long>>

    /**
     * Elimina todas las promociones almacenadas.
     */
    @Query("DELETE FROM promotions")
    fun deletePromotions()
}
