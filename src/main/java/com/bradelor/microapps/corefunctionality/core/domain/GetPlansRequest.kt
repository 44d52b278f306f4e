/*
 * Contract of two nullable String ids, one for the category and one for the service.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetPlansRequest{
    var idCategory:String?
    var idService:String?
}
