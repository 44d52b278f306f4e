package com.zensavan.claro.pay.notification

import android.content.Context

import com.zensavan.claro.pay.notification.core.convertToObject
import com.zensavan.claro.pay.notification.core.isGreaterThan
import com.zensavan.claro.pay.notification.core.local.TransactionNameLocalStorage
import com.zensavan.claro.pay.notification.core.local.TransactionNameLocalStorageImpl
import com.zensavan.claro.pay.notification.dto.NotificationStatusResponse
import com.zensavan.claro.pay.notification.dto.TransactionNameDto
import com.zensavan.claro.pay.notification.dto.TransactionNameHolder

import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.net.URL

import org.json.JSONException
import org.json.JSONObject

class TransactionNameManager(private val context: Context) {

    private var localStorage: TransactionNameLocalStorage

    companion object {
        const val TAG = "TransactionNameManager"
    }

    init {
        localStorage = TransactionNameLocalStorageImpl(
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
        )
    }

    /**
     * Unlike ErrorNotificationManager, this reloads the asset and resets the version to 1 on every
     * call, so a newer downloaded file is replaced.
     */
    @Throws(IOException::class, ClassNotFoundException::class, JSONException::class)
    fun initFileConfiguration() {
        /*Asset file local*/
        val inputStream: InputStream = context.assets.open("MensajeriaMovimientos.json")
        /*Convertir JSON*/
        val result: JSONObject = inputStream.use { inputStreamToJson(it) }
        /*Guardar en local*/
        localStorage.transactions = adaptedToVersionLocalError(result)
        /*Guardar la version del archivo*/
        localStorage.version = 1L
    }

    /**
     * Only a version greater than the stored one triggers a download; version 1 comes from the
     * bundled asset.
     */
    fun save(response: String?) {
        /*Formatear modelo para conocer versiones y nombres de archivos*/
        val notificationResponse: NotificationStatusResponse? = if (response == null) null else 
            response.convertToObject(NotificationStatusResponse::class.java
        )
        /*Version*/
        val version: Long = notificationResponse?.data?.version ?: 0L
        /*Comparar version mayor que la de local*/
        if (version.isGreaterThan(localStorage.version)) {
            /*Nombre de archivo*/
            val fileName: String? = notificationResponse?.data?.fileName
            /*Convertir en URL y obtener los datos*/
            val data = readRemoteFile(fileName) ?: return
            /*String filtrado al uso del modelo*/
            val json = String(data).replace("\n", "").replace("\t", "").replace("\r", "")
            /*Convertir a JSON Object*/
            try {
                // JSON errors are caught and logged, so a bad file leaves the old transactions and
                // version in place, but network errors from readRemoteFile still propagate.
                val result: JSONObject = JSONObject(json)
                /*Guardar en local*/
                localStorage.transactions = adaptedToVersionLocalError(result)
                /*Guardar la version del archivo*/
                localStorage.version = version
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**Descargar el archivo remoto solo por HTTPS*/
    private fun readRemoteFile(fileName: String?): ByteArray? {
        // ".json" is appended to the given name; a null name becomes "null.json".
        val url = URL("$fileName.json")
        if (!url.protocol.equals("https", ignoreCase = true)) return null
        return url.readBytes()
    }

    @Throws(JSONException::class)
    private fun adaptedToVersionLocalError(json: JSONObject): TransactionNameHolder {
        val transactions = mutableListOf<TransactionNameDto>()
        /*Key del JSON*/
        val iterator = json.keys()
        /*Convertir cada valor en modelo notification*/
        while (iterator.hasNext()) {
            /*Key actual del iterator*/
            val key = iterator.next()
            /*Extraer el contenido de la llave esto genera que sera circular*/
            val names = json[key].toString().convertToObject(TransactionNameDto::class.java)
            /*Validar VALUES si no existe titulo ni color aumentare la navegación a sus sub-enteros*/
            if (names.titulo == null && names.color == null) {
                val newStringJson = json[key].toString().replace("\n", "").replace("\t", "")
                    .replace("\r", "")
                val newJSONObject = JSONObject(newStringJson)
                names.names = adaptedToVersionLocalError(newJSONObject)
            }
            // The JSON key is stored as name and used by findTypeName for matching.
            names.name = key
            transactions.add(names)
        }
        return TransactionNameHolder(transactions)
    }

    /**Buscar el nombre de la transaccion*/
    fun findTypeName(name: String?): TransactionNameDto? {
        // Null and empty names both return null; only exact matches on top-level entries are
        // found.
        if(name == null) return null
        return try {
            if (name.isNotEmpty()) {
                localStorage.transactions?.transactions?.find {
                    it.name == name
                }
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception("$e")
        }
    }

    /**Adaptar el inputStream a JSONObject*/
    @Throws(EOFException::class, ClassNotFoundException::class, JSONException::class)
    private fun inputStreamToJson(inputStream: InputStream): JSONObject {
        return try {
            // Relies on available() giving the whole asset size in a single read.
            val inp = ByteArray(inputStream.available())
            inputStream.read(inp, 0, inp.size)
            JSONObject(String(inp))
        } catch (e: IOException) {
            // Read failures are rethrown as ClassNotFoundException, so callers must catch that
            // type, not IOException.
            throw ClassNotFoundException("Not read file")
        }
    }
}
