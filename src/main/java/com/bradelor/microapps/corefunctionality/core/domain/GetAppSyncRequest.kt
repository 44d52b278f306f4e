/*
 * Contract of four nullable String fields, with the ids and versions all typed as text.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetAppSyncRequest{
    var bankId:String?
    var bundleID:String?
    var bundleVersion:String?
    var countryId:String?
}
