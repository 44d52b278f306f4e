/*
 * Converts the app-management domain objects to and from JSON strings for the
 * AppsTransformationService boundary, using kotlinx.serialization. Every jsonTo method builds its
 * own Json instance per call, ignores unknown keys, and returns a default Impl object or an empty
 * list when parsing throws. Encoders either cast the interface to its Impl class and serialize it
 * directly, or assemble the outer object by string concatenation from separately serialized parts,
 * writing "[]" or "{}" for a part that fails. The class keeps no state, so its methods can be
 * called in any order and from separate callers.
 */
package com.bradelor.microapps.appmanagement.service

import com.bradelor.microapps.appmanagement.adapter.AppImpl
import com.bradelor.microapps.appmanagement.adapter.BasicConfigurationImpl
import com.bradelor.microapps.appmanagement.adapter.BootInformationImpl
import com.bradelor.microapps.appmanagement.adapter.CommentsImpl
import com.bradelor.microapps.appmanagement.adapter.ConfigurationImpl
import com.bradelor.microapps.appmanagement.adapter.ExposedFunctionalitiesImpl
import com.bradelor.microapps.appmanagement.adapter.ProfileInformationImpl
import com.bradelor.microapps.appmanagement.adapter.RecordMAImpl
import com.bradelor.microapps.appmanagement.adapter.ResourcesImpl
import com.bradelor.microapps.appmanagement.adapter.ResourcesImplSerializer
import com.bradelor.microapps.appmanagement.adapter.TabBarImpl
import com.bradelor.microapps.appmanagement.adapter.TopBarImpl
import com.bradelor.microapps.appmanagement.adapter.UserImpl
import com.bradelor.microapps.appmanagement.configuration.DateMultiplatform
import com.bradelor.microapps.appmanagement.core.boundary.exit.AppsTransformationService
import com.bradelor.microapps.appmanagement.core.domain.App
import com.bradelor.microapps.appmanagement.core.domain.BasicConfiguration
import com.bradelor.microapps.appmanagement.core.domain.BootInformation
import com.bradelor.microapps.appmanagement.core.domain.Configuration
import com.bradelor.microapps.appmanagement.core.domain.ExposedFunctionalities
import com.bradelor.microapps.appmanagement.core.domain.ProfileInformation
import com.bradelor.microapps.appmanagement.core.domain.RecordMA
import com.bradelor.microapps.appmanagement.core.domain.Resources
import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.bradelor.microapps.appmanagement.core.domain.ResponseBooleanHash
import com.bradelor.microapps.appmanagement.core.domain.TabBar
import com.bradelor.microapps.appmanagement.core.domain.TopBar
import com.bradelor.microapps.appmanagement.core.domain.User

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

class JsonDeserializerService : AppsTransformationService{

    /**
     * Creates a new DateMultiplatform on every call and returns its date.
     */
    override fun getDate() = DateMultiplatform().date


    /**
     * Starts from the no-argument ConfigurationImpl, so every other property keeps its default,
     * and sets only message.
     */
    override fun getConfigurationFail(messaje: String): Configuration = ConfigurationImpl().apply { message  = messaje }

    /**
     * Maps the parameters onto differently named properties: status becomes validate, data becomes
     * info and id becomes idOpen.
     */
    override fun getBootInformation(status : Boolean, data : String, id :String): BootInformation = BootInformationImpl(info = data, idOpen = id, validate = status)

    /**
     * With onlyIdOpen true, only tokenSession and idOpen are written, and null or empty values
     * become "". For example, tokenSession null and idOpen "42" give {"tokenSession":"","idOpen":
     * "42"}. String values are placed between quotes as they are, without escaping.
     */
    override fun configurationToJson( obj: Configuration,onlyIdOpen : Boolean )  : String =
        if(onlyIdOpen){
            "{\"tokenSession\":${if(obj.tokenSession.isNullOrEmpty())"\"\"" else "\"${obj.tokenSession}\""}" +
                    ",\"idOpen\": ${if(obj.idOpen.isNullOrEmpty())"\"\"" else "\"${obj.idOpen}\""}}"
        }else{
            // Only the inner list goes through Json. Any Throwable, including a failure inside
            // obj.profileInformation, becomes "[]", so the outer object stays well formed.
            val serializedListProfile = try { Json.encodeToString(obj.profileInformation.profileInformation)} catch (th: Throwable) { "[]"}
            // Has the same layout that profileInformationToJson produces. requiredApproval is
            // written from its string form inside quotes, so a value true is written as "true".
            val profileInformation = "{" +
                    "        \"requiredApproval\":" +
                    "\"${obj.profileInformation.requiredApproval}\"," +
                    "      \"profileInformation\": ${serializedListProfile}" +
                    "   }"
            // At runtime the cast only checks that the list is an ArrayList. A failed cast or a
            // serialization error is caught here and written as "[]".
            val resourceAccessJson = try { Json.encodeToString(obj.resourceAccess as ArrayList<ResourcesImpl>)} catch (th: Throwable) { "[]"}
            // topBar must be a TopBarImpl. Otherwise the caught exception writes an empty object
            // "{}" in its place; tabBar below follows the same rule.
            val topBarJson = try { Json.encodeToString(TopBarImpl.serializer(), obj.topBar as TopBarImpl)} catch (th: Throwable) {"{}"}
            val tabBarJson = try { Json.encodeToString(TabBarImpl.serializer(), obj.tabBar as TabBarImpl)} catch (th: Throwable) {"{}"}
            // functionalAccess and applicationRelated, further down, are string lists encoded with
            // the default Json, falling back to "[]".
            val functionalAccess = try { Json.encodeToString(obj.functionalAccess as ArrayList<String>)} catch (th: Throwable) {"[]"}

            // Unlike the other parts, this list is encoded with its own Json configuration rather
            // than the default one. Any failure again yields "[]".
            val exposedFunctionalities = try {
                val format = Json {
                    isLenient = true
                    ignoreUnknownKeys = true
                    useArrayPolymorphism = true
                    allowStructuredMapKeys = true
                    coerceInputValues = true
                    allowSpecialFloatingPointValues = true
                    allowStructuredMapKeys = true
                }
                // Uses the plain ArrayList serializer, not ExposedFunctionalitiesImplSerializer,
                // so a single element is still written as a one-element array.
                format.encodeToString(obj.exposedFunctionalities as ArrayList<ExposedFunctionalitiesImpl>)
            } catch (th: Throwable) { "[]" }
            // After this line, every part is joined into one object in a fixed key order. The
            // scalar strings are written as "" when null or empty, and the parts computed above
            // are inserted as raw JSON.
            val applicationRelated = try { Json.encodeToString(obj.applicationRelated as ArrayList<String>)} catch (th: Throwable) {"[]"}

            "{\"tokenSession\": ${if(obj.tokenSession.isNullOrEmpty())"\"\"" else "\"${obj.tokenSession}\""}" +
                    ",\"hash\": ${if(obj.hash.isNullOrEmpty())"\"\"" else "\"${obj.hash}\""}" +
                    ",\"message\": ${if(obj.message.isNullOrEmpty())"\"\"" else "\"${obj.message}\""}" +
                    ",\"url\": ${if(obj.url.isNullOrEmpty())"\"\"" else "\"${obj.url}\""}" +
                    ",\"icon\": ${if(obj.icon.isNullOrEmpty())"\"\"" else "\"${obj.icon}\""}" +
                    ",\"iconMime\": ${if(obj.iconMime.isNullOrEmpty())"\"\"" else "\"${obj.iconMime}\""}" +
                    ",\"idApp\": ${if(obj.idApp.isNullOrEmpty())"\"\"" else "\"${obj.idApp}\""}" +
                    ",\"topBar\": ${topBarJson}" +
                    ",\"tabBar\": ${tabBarJson}"+
                    " ,\"profileInformation\": ${profileInformation}" +
                    ",\"resourceAccess\": $resourceAccessJson" +
                    ",\"functionalAccess\": $functionalAccess" +
                    ",\"exposedFunctionalities\": $exposedFunctionalities" +
                    ",\"applicationRelated\": $applicationRelated" +
                    "}"
        }

    /**
     * ignoreUnknownKeys lets the extra keys that configurationToJson writes be skipped, and
     * isLenient accepts unquoted values. Any parse error or missing required field gives a default
     * ConfigurationImpl instead of an exception.
     */
    override fun  jsonToConfiguration(obj : String)  : Configuration {
        return try {
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = false
            }.decodeFromString(ConfigurationImpl.serializer(), obj)
        } catch ( e : Exception){
            ConfigurationImpl()
        }
    }

    /**
     * obj must be a TopBarImpl. There is no catch here, so a different implementation makes the
     * cast throw to the caller.
     */
    override fun topBarToJson(obj : TopBar): String {
        return Json {
            isLenient = true
            ignoreUnknownKeys = true
        }.encodeToString(TopBarImpl.serializer(), obj as TopBarImpl)
    }


    /**
     * Reverse of topBarToJson. Malformed input yields the default TopBarImpl.
     */
    override  fun jsonToTopBar(obj : String) : TopBar {
        return  try {
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = false
            }.decodeFromString(TopBarImpl.serializer(), obj)
        } catch ( e : Exception){
            TopBarImpl()
        }
    }


    /**
     * obj must be a TabBarImpl. As with topBarToJson, a failed cast is not caught.
     */
    override fun tabBarToJson(obj : TabBar): String {
        return Json {
            isLenient = true
            ignoreUnknownKeys = true
        }.encodeToString(TabBarImpl.serializer(), obj as TabBarImpl)
    }


    /**
     * Malformed input yields the default TabBarImpl.
     */
    override  fun jsonToTabBar(obj : String) :TabBar {
        return  try {
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = false
            }.decodeFromString(TabBarImpl.serializer(), obj)
        } catch ( e : Exception){
            TabBarImpl()
        }
    }

    /**
     * Only the inner list is serialized by Json, falling back to "[]". The wrapper object, with a
     * quoted requiredApproval, is built by hand to match the nested part of configurationToJson.
     */
    override fun profileInformationToJson(obj : ProfileInformation)  : String {
        val serializedListProfile = try { Json.encodeToString(obj.profileInformation)} catch (th: Throwable) { "[]"}
        return "{" +
                "        \"requiredApproval\":\"${obj.requiredApproval}\"," +
                "      \"profileInformation\": ${serializedListProfile}" +
                "   }"
    }


    /**
     * coerceInputValues lets a null or unknown enum value for a non-null property take that
     * property's default. Any remaining error returns the default ProfileInformationImpl.
     */
    override fun jsonToProfileInformation(obj : String) : ProfileInformation {
        return  try {
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = true
                allowStructuredMapKeys = true
                coerceInputValues = true
                allowSpecialFloatingPointValues = true
                encodeDefaults = false
            }.decodeFromString(ProfileInformationImpl.serializer(), obj)
         } catch ( e : Exception){
            ProfileInformationImpl()
        }
    }


    /**
     * The list must be an ArrayList of ResourcesImpl. The cast is not caught.
     */
    override fun resourcesListToJson(obj : List<Resources> ): String {
        return Json {
            isLenient = true
            ignoreUnknownKeys = true
        }.encodeToString(obj as ArrayList<ResourcesImpl>)
    }

    /**
     * Decoding goes through ResourcesImplSerializer instead of a plain list serializer. Any
     * exception, including malformed JSON, returns an empty list.
     */
    override fun jsonToResourcesList(obj : String) : List<Resources> {
        val listResponseSerializer = ResourcesImplSerializer
        return try {
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = true
                allowStructuredMapKeys = true
                coerceInputValues = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(listResponseSerializer, obj)
        } catch ( e : Exception){
            emptyList<Resources>()
        }
    }


    /**
     * The cast requires an ArrayList, and nothing is caught. Encoding uses the standard list
     * serializer, so the result is always a JSON array.
     */
    override fun exposedFunctionalitiesListToJson(obj : List<ExposedFunctionalities> ): String {
        return Json {
            isLenient = true
            ignoreUnknownKeys = true
        }.encodeToString(obj as ArrayList<ExposedFunctionalitiesImpl>)
    }

    /**
     * Through ExposedFunctionalitiesImplSerializer, both an array and a lone object are accepted.
     * For example, {"x":1} decodes as a list with one element, and any failure gives an empty
     * list.
     */
    override fun jsonToExposedFunctionalitiesList(obj : String) : List<ExposedFunctionalities> {
        val listResponseSerializer = ExposedFunctionalitiesImplSerializer
        return try {
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = true
                allowStructuredMapKeys = true
                coerceInputValues = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(listResponseSerializer, obj)
        } catch ( e : Exception){
            emptyList<ExposedFunctionalities>()
        }
    }


    /**
     * Wraps the standard list serializer with JSON-tree rewrites applied before decoding and after
     * encoding. The output of the inner ListSerializer is always an array, which is what
     * transformSerialize requires.
     */
    object ExposedFunctionalitiesImplSerializer : JsonTransformingSerializer<List<ExposedFunctionalitiesImpl>>(
        ListSerializer(ExposedFunctionalitiesImpl.serializer())

    ) {
        override fun transformDeserialize(element: JsonElement): JsonElement =
            if (element is JsonArray) element else JsonArray(listOf(element)) // a single object is read as a one-element list

        /**
         * singleOrNull returns null for zero or several elements, so [a] becomes a, while [] and
         * [a,b] are written unchanged. The require throws IllegalArgumentException for anything
         * other than an array.
         */
        override fun transformSerialize(element: JsonElement): JsonElement {
            require(element is JsonArray)
            return element.singleOrNull() ?: element  // a one-element list is written as its element
        }
    }

    /**
     * obj must be a BootInformationImpl. The cast is not caught.
     */
    override fun bootInformationToJson(obj : BootInformation): String {
        return Json {
            isLenient = true
            ignoreUnknownKeys = true
        }.encodeToString(BootInformationImpl.serializer(), obj as BootInformationImpl)
    }

    /**
     * Malformed input yields the default BootInformationImpl.
     */
    override fun jsonToBootInformation(obj : String) : BootInformation {
        return  try {
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = false
            }.decodeFromString(BootInformationImpl.serializer(), obj)
        } catch ( e : Exception){
            BootInformationImpl()
        }
    }


    /**
     * A non-empty message short-circuits, and only that key is returned. Its value is inserted
     * without quotes, so message "x" produces {"message": x}, which is valid JSON only when
     * message is already a JSON literal.
     */
    override fun basicConfigurationToJson(obj : BasicConfiguration) : String {
        if(obj?.message?.isNotEmpty() == true) return  "{\"message\": ${obj.message}}"

        val serializedListProfile = try { Json.encodeToString(obj.profileInformation.profileInformation)} catch (th: Throwable) {"[]"}
        val previewApplication = try { Json.encodeToString(obj.previewApplication as ArrayList<String>)} catch (th: Throwable) {"[]"}
        // developer and classification are maps written through mapToJson. An empty map, or any
        // Throwable, gives "{}".
        val developer = try { mapToJson(obj.developer)} catch (th: Throwable) {"{}"}
        val classification = try { mapToJson(obj.classification)} catch (th: Throwable) {"{}"}
        val comments =  try { Json.encodeToString(obj.comments as ArrayList<CommentsImpl>)} catch (th: Throwable) {"[]"}
        val resourceAccessJson = try { Json.encodeToString(obj.resourceAccess as ArrayList<ResourcesImpl>)} catch (th: Throwable) { "[]"}
        val profileInformation = "{" +
                "        \"requiredApproval\":\"${obj.profileInformation.requiredApproval}\"," +
                "      \"profileInformation\": $serializedListProfile" +
                "   }"
        // lastUpdate, downloads, launching, averageQualification and size are inserted from their
        // string form without quotes. The text fields become "" when null or empty.
        return "{\"idApp\": ${if(obj.idApp.isNullOrEmpty())"\"\"" else "\"${obj.idApp}\""}" +
                ",\"description\": ${if(obj.description.isNullOrEmpty())"\"\"" else "\"${obj.description}\""}" +
                ",\"version\": ${if(obj.version.isNullOrEmpty())"\"\"" else "\"${obj.version}\""}" +
                ",\"lastUpdate\": ${ obj.lastUpdate}" +
                ",\"downloads\": ${ obj.downloads}" +
                ",\"launching\": ${ obj.launching}" +
                ",\"averageQualification\": ${obj.averageQualification}" +
                ",\"previewApplication\": $previewApplication" +
                " ,\"applicationInformation\": ${if(obj.applicationInformation.isNullOrEmpty())"\"\"" else "\"${obj.applicationInformation}\""}" +
                ",\"news\": ${if(obj.news.isNullOrEmpty())"\"\"" else "\"${obj.news}\""}" +
                ",\"developer\": $developer" +
                ",\"size\": ${obj.size}" +
                ",\"classification\": $classification" +
                ",\"comments\": $comments" +
                ",\"profileInformation\": $profileInformation" +
                ",\"resourceAccess\": $resourceAccessJson}"
    }

    /**
     * Appends "key":"value", with a trailing comma, for each entry, then drops the final comma and
     * closes the brace. Null or empty values are written as "". For example, {a=1, b=null} gives
     * {"a":"1","b":""}. An empty map skips the loop and yields "{}".
     */
    private fun mapToJson(developer: Map<String, String>) = if(developer.isNullOrEmpty() == false) {
        var c = "{"
        developer.forEach { c = "$c\"${it.key}\":${if(it.value.isNullOrEmpty())"\"\"" else "\"${it.value}\""},"  }
        c
    }else{""}.let{
        if(it.isEmpty())"{}"else{
            val final = it.substring(0, it.length-1).plus("}")
            final
        }
    }


    /**
     * Malformed input yields the default BasicConfigurationImpl instead of throwing.
     */
    override   fun jsonToBasicConfiguration(obj : String) : BasicConfiguration {
        return  try {
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = false
            }.decodeFromString(BasicConfigurationImpl.serializer(), obj)
        } catch ( e : Exception){
            BasicConfigurationImpl()
        }
    }

    /**
     * The list is cast to List<AppImpl> and serialized with the standard list serializer. The cast
     * is not caught.
     */
    override fun appListToJson(obj: List<App>): String = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }.encodeToString(obj as List<AppImpl>)



    /**
     * The cast requires an ArrayList. isLenient and ignoreUnknownKeys only govern decoding, so the
     * output is a plain string array.
     */
    override fun stringListToJson(obj: List<String>): String = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }.encodeToString(obj as ArrayList<String>)

    /**
     * Accepts only a JSON array of strings. Anything else returns an empty list.
     */
    override fun jsonToStringList(obj : String) : List<String> {
        return  try {
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = false
            }.decodeFromString(ListSerializer(String.serializer()),obj)
        } catch ( e : Exception){
            emptyList()
        }
    }

    /**
     * Writes the Boolean unquoted, for example {"response":true}.
     */
    override fun booleanToJson(obj : Boolean): String {
        return  "{\"response\":$obj}"
    }

    override  fun responseBooleanToJson(obj : ResponseBoolean): String {

        // url is quoted as it is, and null or empty becomes "".
        val url = obj.url.let {
            if (!it.isNullOrEmpty()){
                "\"$it\""
            }
            else "\"\""
        }

        // Only data has its double quotes escaped, so a"b is written as "a\"b" and can carry
        // quoted text such as nested JSON.
        val data = obj.data.let {
            if (!it.isNullOrEmpty()){
                val data = it.replace("\"", "\\\"")
                "\"$data\""
            }
            else "\"\""
        }

        // status is written unquoted from its string form, before url and data.
        return "{\"status\": ${obj.status}" +
                ",\"url\": $url" +
                ",\"data\": $data" +
                "}"
    }

    /**
     * Follows the same rules as responseBooleanToJson, but without status and with hash and
     * message added.
     */
    override  fun responseBooleanToJsonHash(obj : ResponseBooleanHash): String {
        val hash = obj.hash.let {
            if (!it.isNullOrEmpty()){
                "\"$it\""
            }
            else "\"\""
        }
        val message = obj.message.let {
            if (!it.isNullOrEmpty()){
                "\"$it\""
            }
            else "\"\""
        }

        val url= obj.url.let {
            if (!it.isNullOrEmpty()){
                "\"$it\""
            }
            else "\"\""
        }

        // As in responseBooleanToJson, only data escapes double quotes. hash, message and url are
        // inserted as they are.
        val data = obj.data.let {
            if (!it.isNullOrEmpty()){
                val data = it.replace("\"", "\\\"")
                "\"$data\""
            }
            else "\"\""
        }
        return "{\"hash\": $hash" +
                ",\"message\": $message" +
                ",\"url\": $url"+
                ",\"data\": $data"+
                "}"
    }


    /**
     * obj must be a RecordMAImpl. The cast is not caught.
     */
    override  fun recordToJson(obj : RecordMA) : String {
        return  Json {
                isLenient = true
                ignoreUnknownKeys = true
            }.encodeToString(RecordMAImpl.serializer(), obj as RecordMAImpl)
    }

    /**
     * Encodes with an explicit ListSerializer of RecordMAImpl after an uncaught cast of the whole
     * list.
     */
    override fun recordListToJson(obj : List<RecordMA>) : String{
        return  Json {
            isLenient = true
            ignoreUnknownKeys = true
        }.encodeToString(ListSerializer(RecordMAImpl.serializer()), obj as List<RecordMAImpl>)
    }

    /**
     * On any exception, returns a RecordMAImpl built with an empty string argument.
     */
    override  fun jsonToRecordMAr(obj : String) : RecordMA  {
        return  try {
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = false
            }.decodeFromString(RecordMAImpl.serializer(), obj)
        } catch ( e : Exception){
            RecordMAImpl("")
        }
    }


    /**
     * On any exception, returns a UserImpl built with two empty string arguments.
     */
    override  fun jsonToUser(obj : String) : User {
        return  try {
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = false
            }.decodeFromString(UserImpl.serializer(), obj)
        } catch ( e : Exception){
            UserImpl("", "")
        }
    }

}
