/*
 * Serializable request body carrying lidFavorite and isActive, which default to null and false.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
class DeleteFavoriteServicesRequest(var lidFavorite: String? = null,
                                    var isActive: Boolean = false)
