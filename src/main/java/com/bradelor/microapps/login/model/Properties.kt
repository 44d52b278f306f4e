package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

/**
 * A bank's "properties" block of the getAppSync answer. The login reads none of its entries (they
 * are skipped when decoding); only its presence in each bank is required.
 */
@Serializable
class Properties
