/*
 * Contract of three nullable String ids: bank, country and language.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetDictionaryVersionRequest{
    var idBank:String?
    var idCountry:String?
    var idLanguage:String?
}
