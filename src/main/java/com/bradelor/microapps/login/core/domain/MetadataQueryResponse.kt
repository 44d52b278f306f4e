/*
 * Wraps the list of metadata units from a query.
 */
package com.bradelor.microapps.login.core.domain

interface MetadataQueryResponse {

    var data: List<MetadataQueryUnit>
}
