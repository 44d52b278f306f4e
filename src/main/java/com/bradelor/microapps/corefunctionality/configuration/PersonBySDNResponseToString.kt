/*
 * Lambda that maps a GetPersonBySDNResponse to its response property, unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetPersonBySDNResponse

internal val PersonBySDNResponseToString = { it: GetPersonBySDNResponse -> it.response }
