/*
 * Carries only the nullable person and app ids for a favorite tooltip.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface CreateFavoriteTooltipRequest {
    var lidPerson: String?
    var lidApp: String?
}
