package com.obderia.sdk.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obderia.sdk.core.database.entity.BankItemEntity

/**
 * DAO de [BankItemEntity], persiste la lista de bancos disponibles.
 */
@Dao
interface BankItemDao {

    /**
     * Recupera todos los bancos registrados.
     *
     * @return Lista de bancos almacenados (vacía si no hay datos).
     */
    @Query("SELECT * FROM banks")
    fun getBanks(): List<BankItemEntity>

    /**
     * Inserta o reemplaza la lista de bancos en la tabla.
     * La política de conflicto es REPLACE, por lo que actualiza
     * automáticamente entradas con la misma clave primaria.
     *
     * @param items Lista de entidades [BankItemEntity] a almacenar.
     * @return Lista de identificadores generados o afectados.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<BankItemEntity>): List<Long>
}
