/*
 * Contract of seven non-null String fields, so implementers must supply each value, including the
 * amounts held as text.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetTemplateTermsConditionsDomiciliationRequest{
    var bank:String
    var maximumAmount:String
    var minimumAmount:String
    var msisdn:String
    var periodicity:String
    var product:String
    var providerService:String
}
