package com.zensavan.claro.pay.notification

import android.content.Context

import com.zensavan.claro.pay.notification.core.convertToObject
import com.zensavan.claro.pay.notification.core.isGreaterThan
import com.zensavan.claro.pay.notification.core.local.NotificationLocalStorage
import com.zensavan.claro.pay.notification.core.local.NotificationLocalStorageImpl
import com.zensavan.claro.pay.notification.dto.ErrorHolder
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.zensavan.claro.pay.notification.dto.NotificationStatusResponse

import java.io.IOException
import java.io.InputStream
import java.net.URL

import org.json.JSONObject

/**Clase para gestionar la notificacion de errores*/
class ErrorNotificationManager(private val context: Context){

    private var localStorage: NotificationLocalStorage

    /**Mensaje de etiqueta*/
    companion object{
        const val TAG = "ErrorNotificationManager"
    }
    init {
        localStorage = NotificationLocalStorageImpl(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE))
    }

    /**Carga de configuracion inicial*/
    fun initFileConfiguration(){
        // The bundled raw file is loaded only while the stored version is 0, then marked as
        // version 1, so a later remote file must have a version above 1 to replace it.
        if(0L == localStorage.version){
            /*RawResource file local*/
            val inputStream: InputStream = context.resources.openRawResource(R.raw.error)
            /*Convertir JSON*/
            val result: JSONObject = inputStream.use { inputStreamToJson(it) }
            /*Guardar en local*/
            localStorage.errors = adaptedToVersionLocalError(result)
            /*Guardar la version del archivo*/
            localStorage.version = 1L
        }
    }

    /**Guardar los cambios*/
    fun save(response: String?){
        /*Formatear modelo para conocer versiones y nombres de archivos*/
        val notificationResponse: NotificationStatusResponse? = if(response == null) null else response.convertToObject(NotificationStatusResponse::class.java)
        /*Version*/
        val version: Long = notificationResponse?.data?.version?: 0L
        /*Comparar version mayor que la de local*/
        if(version.isGreaterThan(localStorage.version)){
            /*Nombre de archivo*/
            val fileName: String? = notificationResponse?.data?.fileName
            /*Convertir en URL y obtener los datos*/
            val data = readRemoteFile(fileName) ?: return
            /*String filtrado al uso del modelo*/
            val json = String(data).replace("\n","").replace("\t","").replace("\r","")
            /*Convertir a JSON Object*/
            val result: JSONObject = JSONObject(json)
            /*Guardar en local*/
            localStorage.errors = adaptedToVersionLocalError(result)
            /*Guardar la version del archivo*/
            localStorage.version = version
        }
    }

    /**Descargar el archivo remoto solo por HTTPS*/
    private fun readRemoteFile(fileName: String?): ByteArray? {
        // The ".json" suffix is always appended, so fileName must be the URL without its
        // extension; a null name becomes the text "null.json".
        val url = URL("$fileName.json")
        if (!url.protocol.equals("https", ignoreCase = true)) return null
        // Blocking network read; this must not run on the main thread.
        return url.readBytes()
    }

    /**Adaptar el archivo JSON al modelo de notification*/
    private fun adaptedToVersionLocalError(json: JSONObject): ErrorHolder {
        val errors = mutableListOf<ErrorType>()
        /*Key del JSON*/
        val iterator = json.keys()
        /*Convertir cada valor en modelo notification*/
        while (iterator.hasNext()){
            /*Key actual del iterator*/
            val key = iterator.next()
            /*Extraer el contenido de la llave esto genera que sera circular*/
            val errorType = json[key].toString().convertToObject(ErrorType::class.java)
            /*Validar VALUES si no existe errores aumentare la navegación a sus sub-enteros*/
            if(errorType.subject == null && errorType.buttons == null
                && errorType.icon == null && errorType.message == null
                && errorType.type == null){
                val newStringJson = json[key].toString().replace("\n","").replace("\t","").replace("\r","")
                val newJSONObject = JSONObject(newStringJson)
                errorType.errors = adaptedToVersionLocalError(newJSONObject)
            }
            // The JSON key becomes the lookup code, overwriting any code in the body.
            errorType.code = key
            errors.add(errorType)
        }
        return ErrorHolder(errors)
    }

    /**Buscar el tipo de error exclusivo*/
    fun findTypeError(codeError: String): ErrorType?{
        return try {
            if(codeError.isNotEmpty()) {
                return localStorage.errors?.types?.find {
                    it.code == codeError
                }
            }
            // An empty code returns the second stored type, not the first; fewer than two types
            // raises an exception, which is rethrown.
            localStorage.errors?.types?.get(1)
        }catch (e: Exception){
            e.printStackTrace()
            throw Exception("$e")
        }
    }

    /**Buscar el tipo de error exclusivo con flow*/
    fun findTypeErrorByFlow(codeError: String, flow: String): ErrorType?{
        return try {
            // The flow is matched against the top-level codes, and codeError against that group's
            // nested errors.
            if(flow.isNotEmpty()) {
                val typeError: ErrorType? = localStorage.errors?.types?.find {
                    it.code == flow
                }
                if(codeError.isNotEmpty()){
                    typeError?.errors?.types?.find {
                        it.code == codeError
                    }
                }else{
                    // Empty codeError falls back to the second top-level type, as in
                    // findTypeError.
                    localStorage.errors?.types?.get(1)
                }
            }else{
                localStorage.errors?.types?.get(1)
            }
        }catch (e: Exception){
            e.printStackTrace()
            throw Exception("$e")
        }
    }

    /**Buscar los tipos de error exclusivo por flujo de nombre*/
    @Throws(Exception::class)
    fun findTypeErrorsByFlow(flow: String): List<ErrorType>?{
        return try {
            if(flow.isNotEmpty()) {
                val typeError = localStorage.errors?.types?.find {
                    it.code == flow
                }
                typeError?.errors?.types?.toList()
            }else{
                // An empty flow returns null rather than throwing.
                null
            }
        }catch (e: Exception){
            e.printStackTrace()
            throw Exception("$e")
        }
    }

    /**Adaptar el inputStream a JSONObject*/
    private fun inputStreamToJson(inputStream: InputStream): JSONObject {
        return try {
            // available() is used as the full size, so a stream that reports fewer bytes would be
            // read only partly.
            val inp = ByteArray(inputStream.available())
            inputStream.read(inp, 0, inp.size)
            JSONObject(String(inp))
        } catch (e: IOException) {
            throw ClassNotFoundException("Not read file")
        }
    }

}
