package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

/**
 * A bank's "toggles" block of the getAppSync answer. The login reads none of its switches (they
 * are skipped when decoding); only its presence in each bank is required.
 */
@Serializable
class Toggles
