/*
 * Declares conversions between String forms and the domain types, mostly as pairs where a jsonToX
 * method reads a String into a type and an xToJson method writes that type back to a String. App
 * keeps tabBar, topBar, resourceAccess, exposedFunctionalities, profileInformation,
 * functionalAccess and applicationRelated as plain Strings, while Configuration holds them as
 * typed values, and these pairs cover both forms. A few methods build values directly instead of
 * converting: getConfigurationFail builds one from a message, getBootInformation builds one from a
 * status, data and idOpen, and getDate returns a Long, the type of RecordMA.date.
 */
package com.bradelor.microapps.appmanagement.core.boundary.exit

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

interface AppsTransformationService {
    fun jsonToStringList(obj: String): List<String>
    fun stringListToJson(obj: List<String>): String

    fun jsonToResourcesList(obj: String): List<Resources>
    fun resourcesListToJson(obj: List<Resources>): String

    fun jsonToExposedFunctionalitiesList(obj: String): List<ExposedFunctionalities>
    fun exposedFunctionalitiesListToJson(obj: List<ExposedFunctionalities>): String

    fun jsonToProfileInformation(obj: String): ProfileInformation
    fun profileInformationToJson(obj: ProfileInformation): String

    fun jsonToBootInformation(obj: String): BootInformation
    fun bootInformationToJson(obj: BootInformation): String

    fun jsonToTabBar(obj: String): TabBar
    fun tabBarToJson(obj: TabBar): String

    fun jsonToTopBar(obj: String): TopBar
    fun topBarToJson(obj: TopBar): String

    fun jsonToConfiguration(obj: String): Configuration
    /**
     * Unlike every other writer here, this one takes an extra Boolean, onlyIdOpen, alongside the
     * value.
     */
    fun configurationToJson(obj: Configuration, onlyIdOpen: Boolean): String

    fun jsonToBasicConfiguration(obj: String): BasicConfiguration
    fun basicConfigurationToJson(obj: BasicConfiguration): String

    /**
     * jsonToUser has no matching writer in this interface, so User is only ever read here.
     */
    fun jsonToUser(obj: String): User

    fun appListToJson(obj: List<App>): String
    fun responseBooleanToJson(messaje: ResponseBoolean): String

    fun responseBooleanToJsonHash(messaje: ResponseBooleanHash): String
    fun booleanToJson(obj: Boolean): String

    /**
     * jsonToRecordMAr reads a single RecordMA, while recordToJson writes one and recordListToJson
     * writes a list.
     */
    fun jsonToRecordMAr(obj: String): RecordMA

    fun getConfigurationFail(messaje: String): Configuration

    fun getBootInformation(status: Boolean, data: String, idOpen: String): BootInformation

    fun getDate(): Long
    fun recordListToJson(obj: List<RecordMA>): String
    fun recordToJson(obj: RecordMA): String
}
