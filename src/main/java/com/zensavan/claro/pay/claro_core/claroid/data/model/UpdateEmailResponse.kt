/*
 * Pairs an associated entity id with a list of Telecom entries.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model

data class UpdateEmailResponse(
    val associatedEntityId: AssociatedEntityId,
    val telecom: List<Telecom>
)
