package com.obderia.sdk.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obderia.sdk.core.database.entity.DataItemEntity

/**
 * DAO de [DataItemEntity], gestiona la persistencia local de datos clave/valor.
 */
@Dao
interface DataItemDao {

    /**
     * Recupera una entrada clave/valor específica desde la base de datos.
     *
     * @param key Clave única del dato a recuperar.
     * @return Registro correspondiente o null si no existe.
     */
    @Query("SELECT * FROM data WHERE `key` = :key")
    fun getData(key: String): DataItemEntity?

    /**
     * Obtiene un valor persistido si existe en la base de datos.
     *
     * @param key Clave única del dato a obtener.
     * @return Registro correspondiente o null si no existe.
     */
    @Query("SELECT * FROM data WHERE `key` = :key")
    fun getDataIfAny(key: String): DataItemEntity?

    /**
     * Inserta una nueva entrada en la tabla `data`.
     *
     * @param item Entidad a insertar.
     * @return Identificador del registro insertado.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: DataItemEntity): Long

    /**
     * Actualiza la información en la base de datos local.
     *
     * @param item Entidad con los datos actualizados.
     * @return Número de filas afectadas.
     */
    @Update
    fun update(item: DataItemEntity): Int

    /**
     * Elimina un valor almacenado en la base de datos por su clave.
     *
     * @param key Clave del dato a eliminar.
     */
    @Query("DELETE FROM data WHERE `key` = :key")
    fun clearValue(key: String)
}
