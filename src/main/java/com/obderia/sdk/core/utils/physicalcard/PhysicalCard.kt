/*
 * Groups constants for the physical card flow. The request status codes fall in the range
 * 8600–8605, which keeps them apart from the Reason codes 1–5. The string constants are key names,
 * each prefixed PHYSICAL_CARD_.
 */
package com.obderia.sdk.core.utils.physicalcard

object PhysicalCard {
    const val FIRST_REQUEST = 8601

    const val FOR_REASONS_REQUEST = 8602

    const val ON_GOING_REQUEST = 8603

    const val REQUEST_ERROR = 8604

    const val ADD_CARD_REQUEST = 8605

    const val SUCCESS_REQUEST = 8600

    const val FOLIO = "PHYSICAL_CARD_FOLIO"

    const val HAS_CARD_NUMBER = "PHYSICAL_CARD_HAS_CARD_NUMBER"

    const val REQUEST_TIME = "PHYSICAL_CARD_REQUEST_TIME"

    object Reason {
        const val NEW = 1

        const val THEFT_OR_LOSS = 2

        const val ATM_RETENTION = 3

        const val EXPIRED = 4

        const val DAMAGED = 5
    }
}
