package com.bradelor.microapps.corefunctionality.core.domain

/**
 * Contract of six nullable fields. counterFunction is a nullable Boolean, so it can hold three
 * states: true, false or null.
 */
interface  GetReminderInfoRequest{
    var accountServiceProvider:String?
    var claroId:String?
    var counterFunction:Boolean?
    var msisdn:String?
    var nameServiceProvider:String?
    var serviceId:String?
}
