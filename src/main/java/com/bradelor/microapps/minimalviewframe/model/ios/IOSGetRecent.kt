/*
 * Serializable holder of userId, idApp and a limit that is 0 when omitted; as a plain class, it
 * lacks data-class equality and copy.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
class IOSGetRecent(var userId: String, var idApp: String, var limit: Int = 0)
