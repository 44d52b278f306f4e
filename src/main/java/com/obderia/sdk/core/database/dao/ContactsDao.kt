package com.obderia.sdk.core.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.database.entity.Contact
import com.obderia.sdk.core.database.entity.ContactWithPhones
import com.obderia.sdk.core.database.entity.Phone
import com.obderia.sdk.utils.TLog
import java.util.Date

/**
 * Contact rows are keyed for lookups by favoriteAccount, lookupKey or phone. Phones link back
 * through contactLookupKey. The default method bodies below run their DAO calls one by one, with
 * no surrounding transaction.
 */
@Dao
@Suppress("LongParameterList")
interface ContactsDao {
    /**
     * Recupera todos los contactos con Phone
     *
     */
    @Query("SELECT * FROM contact")
    fun getAllWithPhone(): LiveData<List<ContactWithPhones>>
    /**
     * Recupera un número de teléfono por su número
     *
     */
    @Query("SELECT * FROM phones WHERE phoneNumber = :number")
    fun getPhone(number: String): Phone
    /**
     * Recupera todos los favoritos con Phone
     *
     */

    @Query("SELECT * FROM contact where isFavorite == 1")
    fun getAllFavoritesWithPhone(): LiveData<List<ContactWithPhones>>

    /**
     * Recupera un contacto con Phone
     *
     */
    @Query("SELECT * FROM contact where favoriteAccount == cast(:id as text)")
    fun getContactWithPhone(id: Long): LiveData<ContactWithPhones>

    /**
     * Recupera un contacto con Phone por su lookupKey
     *
     */
    @Query("SELECT * FROM contact where lookupKey == :lookupKey")
    fun getContactWithPhoneByLookupKey(lookupKey: String): LiveData<ContactWithPhones>

    /**
     * Recupera los contactos con Phone por su lookupKey
     *
     */
    @Query("SELECT * FROM contact where lookupKey == cast(:lookupKey as text)")
    fun getContactWithPhoneByLookupKeys(lookupKey: String): List<ContactWithPhones>

    /**
     * Recupera todos los contactos con Phone
     *
     */
    @Query("SELECT * FROM contact where name LIKE '%' || :name || '%'")
    fun getAllWithPhoneByName(name: String): LiveData<List<ContactWithPhones>>

    /**
     * Recupera un contacto por su id
     *
     */
    @Query("Select * from contact where favoriteAccount = :id")
    fun getContactByIdLive(id: Long): LiveData<Contact>
    /**
     * Recupera un contacto por su id
     *
     */
    @Query("Select * from contact where favoriteAccount = :id")
    fun getContactById(id: Long): Contact?

    @Query("Select * from contact where phone = cast(:phone as text)")
    fun getContactByPhone(phone: String?): Contact?

    /**
     * Recupera todos los favoritos y recientes con Phone
     *
     */
    @Query("SELECT * FROM contact where (recentAccount IS NOT NULL AND LENGTH(recentAccount) > 0 ) OR isFavorite == 1")
    fun getAllFavoritesWithPhoneByName(): LiveData<List<ContactWithPhones>>
    // Room 2.2.5 refuses a query method parameter that its SQL doesn't name: the callers' form hands on without it
    fun getAllFavoritesWithPhoneByName(name: String): LiveData<List<ContactWithPhones>> = getAllFavoritesWithPhoneByName()

    /**
     * Recupera todos los favoritos y recientes con Phone
     *
     */
    @Query("SELECT * FROM contact where (recentAccount IS NOT NULL AND LENGTH(recentAccount) > 0) OR isFavorite == 1")
    fun getAllRecentWithPhone(): LiveData<List<ContactWithPhones>>

    /**
     * Recupera los contactos recientes ordenados por fecha de último uso
     */
    @Query("SELECT * FROM contact where dateLastUsed IS NOT NULL AND LENGTH(recentAccount) > 0 ORDER BY dateLastUsed DESC")
    fun getAllRecentContacts(): List<Contact>

    /**
     * Recupera todos los favoritos y recientes con Phone
     *
     */
    @Query("SELECT * FROM contact where ((recentAccount IS NOT NULL AND LENGTH(recentAccount) > 0) OR isFavorite == 1) AND name LIKE '%' || :name || '%'")
    fun getAllRecentWithPhoneByName(name: String): LiveData<List<ContactWithPhones>>

    /**
     * Recupera todos los contactos sin filtro por nombre
     *
     */
    fun getAll(time: String = ""): List<Contact> {
        // Loads every contact row, then runs one phone query per contact, so the cost grows with
        // the number of contacts.
        val contacts = getAllContacts()
        // Replaces each contact's phones list with the rows whose contactLookupKey matches. An
        // empty list means no phones are stored under that key.
        contacts.forEach { contact ->
            contact.phones = getPhonesByContactLookupKey(contact.lookupKey)
        }

        return contacts
    }

    /**
     * Only favorites with a non-empty favoriteAccount are returned. A favorite flag with an empty
     * account is left out.
     */
    @Query("SELECT * FROM contact where isFavorite == 1 AND  LENGTH(favoriteAccount) > 0 ")
    fun getAllFavoriteContacts(): List<Contact>
    /**
     * Recupera todos los contactos sin filtro por nombre
     *
     */
    @Query("SELECT * FROM contact")
    fun getAllContacts(): List<Contact>

    /**
     * Recupera todos los números de teléfono asociados a un contacto específico
     *
     * @param contactLookupKey Identificador único de búsqueda del contacto
     * @return Lista de números de teléfono del contacto
     */
    @Query("SELECT * FROM phones WHERE contactLookupKey = :contactLookupKey")
    fun getPhonesByContactLookupKey(contactLookupKey: String): List<Phone>

    /**
     * Recupera todos los números de teléfono almacenados
     *
     * @return Lista completa de números de teléfono
     */
    @Query("SELECT * FROM phones")
    fun getAllPhones(): List<Phone>

    /**
     * Actualiza el nombre de un contacto
     *
     * @return Número de filas actualizadas
     */
    @Query("UPDATE contact set name = :name WHERE id = :contactId")
    fun setContactName(contactId: Long, name: String): Int
    fun setContactName(lookupKey: String, contactId: Long, name: String): Int = setContactName(contactId, name)

    /**
     * For each contact, one contact row is written per phone. When phones is null, nothing is
     * written for that contact.
     */
    fun insert(contacts: List<Contact>, isRecentContacts: Boolean = false) {
        // In recent mode, non-favorite rows matching the deleteContactBy pattern are cleared
        // once before the contacts are written.
        if (isRecentContacts && contacts.isNotEmpty()) {
            deleteContactBy("", contacts.first().id)
        }
        for (contact in contacts) {
            if (getContactById(contact.id) != null) {
                contact.lookupKey = contact.lookupKey
            }
            val baseKey = contact.lookupKey
            contact.phones?.forEachIndexed { i, phone ->
                if (i > 0) contact.lookupKey = contact.lookupKey + "**" + i
                contact.phone = phone.number
                // The phone is written only when the contact insert returns a value other than -1.
                // That value is either a new row id or a non-zero name-update result.
                if (insertOrUpdateContact(contact) != -1L) {
                    if (contact.phones != null) {
                        // Clearing phones under this key before inserting keeps at most one phone
                        // per generated lookupKey.
                        deletePhonesByContactLookupKey(contact.lookupKey)
                        // The phone is tied to the suffixed key, not to the contact's first key.
                        phone.contactLookupKey = contact.lookupKey
                        insertPhone(phone)
                    }
                }
            }
            contact.lookupKey = baseKey
        }
    }

    /**
     * Inserta un contacto o actualiza su nombre si ya existe
     *
     * @param contact Contacto a insertar o actualizar
     * @return ID del contacto insertado o actualizado
     */
    fun insertOrUpdateContact(contact: Contact): Long {
        // With IGNORE, a conflicting row makes insertContact return -1 and leaves the stored row
        // as it was.
        val returnValue = insertContact(contact)
        val updated = if (returnValue != -1L) {
            returnValue
        } else {
            // On conflict, only the name is refreshed, matched by id. The result is a row count (0
            // or 1), not a row id. A count of 0 is not -1, so callers still treat it as success.
            setContactName(contact.lookupKey, contact.id, contact.name).toLong()
        }

        return updated
    }

    /**
     * Inserta un contacto en la base de datos
     *
     * @param contact Contacto a insertar
     * @return ID del contacto insertado
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertContact(contact: Contact): Long

    /**
     * Inserta un número de teléfono en la base de datos
     *
     * @param phone Número de teléfono a insertar
     * @return ID del número de teléfono insertado
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhone(phone: Phone): Long

    /**
     * Elimina todos los números de teléfono asociados a un contacto
     *
     * @param contactLookupKey Identificador único de búsqueda del contacto
     */
    @Query("DELETE FROM phones WHERE contactLookupKey = :contactLookupKey")
    fun deletePhonesByContactLookupKey(contactLookupKey: String): Unit

    /**
     * Elimina un número de teléfono específico
     *
     * @param phone Número de teléfono a eliminar
     */
    @Delete
    fun delete(phone: Phone): Unit

    @Update
    fun updatePhone(phone: Phone): Unit

    /**
     * Updates the two flags on every phone row with this exact number. No other column changes.
     */
    @Query("UPDATE phones SET hasCuentaTransfer = :hasTransfer, hasTarjetaTandas = :hasTandas WHERE phoneNumber = :number")
    fun updatePhoneByNumber(number: String, hasTransfer: Boolean, hasTandas: Boolean): Unit

    /**
     * Elimina todos los contactos de la base de datos
     */
    @Query("DELETE FROM contact")
    fun deleteAll(): Unit

    /**
     * Removes only non-favorite rows whose lookupKey does not match the LIKE pattern. contactId is
     * not part of the statement.
     */
    @Query("DELETE FROM contact where lookupKey NOT LIKE cast(:lookupKey as text) AND favoriteAccount == 0")
    fun deleteContactBy(lookupKey: String): Unit
    fun deleteContactBy(lookupKey: String, contactId: Long): Unit = deleteContactBy(lookupKey)

    /**
     * Elimina un contacto de la base de datos
     *
     * @param contact Contacto a eliminar
     */
    @Delete
    fun delete(contact: Contact): Unit

    /**
     * Actualiza un contacto en la base de datos
     *
     * @param contact Contacto a actualizar
     * @return Número de filas actualizadas
     */
    @Update
    fun updateContact(contact: Contact): Int

    /**
     * Matches on lookupKey and overwrites name, recentAccount and favoriteAccount together.
     */
    @Query("UPDATE contact SET name= :account, recentAccount= :recent, favoriteAccount= :favorite WHERE lookupKey = :key")
    fun updateContact(account: String, recent: String, favorite: String, key: String): Int

    /**
     * Asigna la cuenta reciente de un contacto y actualiza su fecha de último uso
     *
     * @param contact Contacto a actualizar
     * @param account Cuenta asociada al contacto
     */
    @Suppress("NestedBlockDepth")
    fun setRecentAccount(contact: Contact, account: String) {
        // The timestamp is epoch milliseconds. getAllRecentContacts sorts on it in descending
        // order.
        contact.recentAccount = account
        contact.dateLastUsed = Date().time
        // A full-entity @Update matched by primary key. If no row matches, nothing is written.
        updateContact(contact)
    }

    /**
     * Añade un contacto a favoritos
     *
     * @param contact Contacto a marcar como favorito
     * @param account Cuenta asociada al contacto
     */
    @Suppress("NestedBlockDepth")
    fun setFavoriteAccount(contact: Contact, account: String) {
        contact.favoriteAccount = account
        // Only favoriteAccount is changed in memory; the whole entity is then saved.
        updateContact(contact)
    }

    /**
     * Registra la cuenta como reciente; si ya hay 10 o más recientes y la cuenta
     * no está entre ellos, libera el último de la lista.
     */
    @Suppress("ComplexMethod", "NestedBlockDepth")
    fun checkForContanctAndInsert(
        contact: Contact,
        account: String,
    ) {
        // Finds a stored contact whose phone column equals the account, if there is one.
        val contactExist = getContactByPhone(account)
        // Recents are sorted newest first, so last() below is the least recently used entry.
        val contactsDB = getAllRecentContacts()
        // Logs the full recent list as JSON on every call. Moshi is built again each time.
        TLog.e("Contactos", "${account}")
        TLog.e("Contactos", "${Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build().adapter(List::class.java).toJson(contactsDB)}")
        val con = contactsDB.firstOrNull { it.recentAccount == account }
        TLog.e("Contactos", if (con == null) "NULO" else "${Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build().adapter<Contact>(Contact::class.java).toJson(con)}")
        // Keeps the recent list near ten entries. A slot is freed only when the account is not
        // already among the recents.
        if (contactsDB.size >= 10) {
            val contactRemove = contactsDB.firstOrNull { it.recentAccount == account }
            if (contactRemove == null) {
                val c = contactsDB.last()
                // A row whose lookupKey equals its recentAccount is deleted outright. Any other
                // row only has its recent account cleared, so the contact itself is kept.
                if (c.lookupKey == c.recentAccount) {
                    delete(c)
                } else {
                    setRecentAccount(c, "")
                }
            }
        }

        // An existing contact with this phone takes the recent mark. The passed-in contact is used
        // instead when both share a lookupKey.
        if (contactExist != null) {
            if (contactExist.lookupKey == contact.lookupKey) {
                setRecentAccount(contact, account)
            } else {
                setRecentAccount(contactExist, account)
            }
        } else {
            // The given contact is inserted as-is only when it already carries this exact account
            // as its recent account.
            if (contact.recentAccount.isNotEmpty() && contact.recentAccount == account) {
                contact.dateLastUsed = Date().time
                // IGNORE means an existing row with the same key is left unchanged and the new
                // timestamp is dropped.
                insertContact(contact)
            } else {
                insertContact(
                    Contact(
                        account.toLong(),
                        account,
                        "",
                        0,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        account,
                        Date().time,
                    ),
                )
            }
        }
    }
}
