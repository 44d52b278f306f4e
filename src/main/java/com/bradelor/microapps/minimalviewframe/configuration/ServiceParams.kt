package com.bradelor.microapps.minimalviewframe.configuration

/**
 * Named parameters sent as one JSON object (name to value).
 */
typealias ServiceParams = HashMap<String, String>
