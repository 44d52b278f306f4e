package com.obderia.sdk.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obderia.sdk.core.database.entity.UserEntity
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * DAO de [UserEntity], se encarga del acceso a los datos de usuario
 * almacenados en la base de datos local.
 */
@Dao
interface UserDao {

    /**
     * Recupera el usuario almacenado.
     *
     *
     * @return El usuario encontrado o `null` si no existe.
     */
    @Query("SELECT * FROM user")
    fun getUser(): UserEntity?

    /**
     * Recupera el usuario firmado y activo de la base de datos.
     *
     *
     * @return Single con el usuario firmado o error si no existe.
     */
    @Query("SELECT * FROM user WHERE userStatus == 2")
    fun getSignedUser(): Single<UserEntity>

    /**
     * Inserta un nuevo usuario en la base de datos.
     * La política de conflicto es REPLACE, lo que sobrescribe
     * los datos existentes si el usuario ya existe.
     *
     *
     * @return Maybe emitiendo el identificador del usuario insertado.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: UserEntity): Maybe<Long>

    /** Elimina todos los bancos almacenados en SQLite. */
    @Query("DELETE FROM banks")
    fun deleteBanks()

    /** Elimina todas las promociones almacenadas en SQLite. */
    @Query("DELETE FROM promotions")
    fun deletePromotions()

    /**
     * Elimina todos los datos clave/valor almacenados en SQLite.
     */
    @Query("DELETE FROM data")
    fun deleteData()

    /**
     * Elimina todos los movimientos recientes almacenados en SQLite.
     */
    @Query("DELETE FROM recent")
    fun deleteRecent()

    /**
     * Elimina todos los mensajes y notificaciones T&C almacenadas en SQLite.
     */
    @Query("DELETE FROM tnc_notifications")
    fun deleteTnc()

    /** Elimina todos los contactos no agregados en SQLite. */
    @Query("DELETE FROM contact WHERE lookupKey NOT like recentAccount AND favoriteAccount == 0 AND (dateLastUsed == 0 OR dateLastUsed == \"\")")
    fun deleteNoAddedContacts()

    /** Actualiza los contactos no agregados en SQLite. */
    @Query("UPDATE contact SET recentAccount = '0', dateLastUsed = 0 WHERE lookupKey NOT like recentAccount AND favoriteAccount == 0")
    fun cleanContacts()

    /**
     * Elimina todos los datos del usuario en SQLite.
     */
    @Query("DELETE FROM user")
    fun deleteUser()

    /**
     * Actualiza el token de acceso de un usuario existente.
     *
     *
     * @param accesToken   Nuevo token de acceso.
     * @param userMdn Número de teléfono del usuario a actualizar.
     */
    @Query("UPDATE user SET accessToken = :accesToken WHERE mdn = :userMdn")
    fun updateTokens(accesToken: String?, userMdn: String?)

    /**
     * Actualiza el número PIN de usuario.
     *
     *
     * @param userPin   Nuevo número PIN.
     * @param userMdn Número de teléfono del usuario a actualizar.
     */
    @Query("UPDATE user SET userPin = :userPin WHERE mdn = :userMdn")
    fun setUserPin(userPin: String?, userMdn: String?)

    /**
     * Cierra la sesión de usuario eliminando sus datos de la base de datos interna.
     *
     * Reset de los datos:
     * - Usuario
     * - Promociones
     * - Bancos
     * - Datos clave/valor
     * - Recientes
     * - Notificaciones T&C
     * - Contactos en caché
     */
    fun signOut() {
        // Each delete runs as its own statement. If one fails partway, the tables before it are
        // already cleared.
        deleteUser()
        deletePromotions()
        deleteBanks()
        deleteData()
        deleteRecent()
        deleteTnc()
        // Runs before cleanContacts. Non-favorite, unused contacts are removed first, and the
        // reset below then applies to the remaining non-favorite rows.
        deleteNoAddedContacts()
        // Sets recentAccount to '0' and dateLastUsed to 0 on kept non-favorites, so they no longer
        // count as recent under the length and date checks in ContactsDao.
        cleanContacts()
    }
}
