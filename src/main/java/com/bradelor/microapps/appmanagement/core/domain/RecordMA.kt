/*
 * One record with mutable fields; date is a Long, which matches the return type of
 * AppsTransformationService.getDate.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface RecordMA {
    var userId: String
    var type: String
    var idApp: String
    var limit: Int
    var date: Long
    var data: String
    var id: String
}
