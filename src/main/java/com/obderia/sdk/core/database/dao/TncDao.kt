package com.obderia.sdk.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obderia.sdk.core.database.entity.TncEntity
import com.obderia.sdk.core.domain.TncItem
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * DAO de [TncEntity], encargado del acceso a la tabla de notificaciones
 * y Términos y Condiciones (T&C).
 */
@Dao
@Suppress("TooManyFunctions")
interface TncDao {

    /**
     * Recupera las notificaciones T&C de un tipo.
     *
     *
     * @param type Tipo de notificación.
     * @return Maybe con las entradas de notificación (vacía si no hay datos).
     */
    @Query("SELECT * FROM tnc_notifications WHERE (visibility = 1 OR visibility = 2) AND type = :type ORDER BY dateCreated DESC")
    fun getItemsByType(type: Int): Maybe<List<TncEntity>>

    /**
     * Recupera notificaciones visibles, filtradas por visibilidad y tipo,
     * ordenadas por `dateCreated` (descendente).
     *
     *
     * @param isVisible Valor de visibilidad requerido.
     * @return Flowable con la lista de notificaciones visibles.
     */
    @Query(
        """
        SELECT 
            id, 
            dateCreated AS date,
            color, 
            title, 
            message AS body, 
            isRead, 
            data, 
            type, 
            visibility, 
            imageUrl, 
            icon, apply_share AS applyShare 
        FROM tnc_notifications 
        WHERE (visibility = 1 OR visibility = :isVisible) AND type = :type 
        ORDER BY dateCreated DESC
        """,
    )
    /**
     * The column aliases date and body map the row onto TncItem fields. Visibility 1 is always
     * included, and isVisible adds one more allowed value.
     */
    fun getItemsVisibles(isVisible: Int, type: Int): Flowable<List<TncItem>>

    /**
     * Inserta una lista de notificaciones en la base de datos.
     *
     *
     * @param item Lista de entidades [TncEntity] a persistir.
     * @return Maybe emitiendo la lista de identificadores generados.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<TncEntity>): Maybe<List<Long>>

    /**
     * Actualiza una notificación T&C existente.
     *
     *
     * @param item Entidad [TncEntity] modificada.
     * @return Completable que indica finalización de la operación o error.
     */
    @Update
    fun update(item: TncEntity): Completable

    /**
     * Actualiza múltiples notificaciones T&C existentes.
     *
     *
     * @param items Lista de entidades modificadas.
     * @return Completable que indica finalización de la operación o error.
     */
    @Update
    fun updateItems(items: List<TncEntity>): Completable

    /**
     * Elimina múltiples notificaciones T&C.
     *
     *
     * @param items Lista de entidades a eliminar.
     * @return Completable que indica finalización de la operación o error.
     */
    @Delete
    fun delete(items: List<TncEntity>): Completable

    /**
     * Recupera notificaciones dentro de un rango de fechas (ordenadas por `dateCreated` DESC).
     *
     *
     * @param iniDate Fecha inicial.
     * @param endDate Fecha final.
     * @return Lista de notificaciones dentro del rango.
     */
    @Query("SELECT * FROM tnc_notifications WHERE (visibility = 1 OR visibility = 2) AND dateCreated BETWEEN :iniDate AND :endDate ORDER BY dateCreated DESC")
    fun filterByDate(iniDate: Long, endDate: Long): Maybe<List<TncEntity>>

    /**
     * Cuenta la cantidad de notificaciones no leídas.
     *
     *
     * @return Flowable que emite el número de notificaciones sin leer.
     */
    @Query("SELECT COUNT (*) FROM tnc_notifications WHERE (visibility = 1 OR visibility = 2) AND isRead = 0")
    fun getUnreadCount(): Flowable<Int>
}
