/*
 * Pairs a non-null isActive flag with the nullable id of the favorite to delete.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface DeleteFavoriteServicesRequest {
    var isActive: Boolean
    var lidFavorite: String?
}
