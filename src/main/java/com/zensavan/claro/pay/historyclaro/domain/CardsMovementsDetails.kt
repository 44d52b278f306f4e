package com.zensavan.claro.pay.historyclaro.domain

// This class represents a group of movement details associated with a specific card.
data class CardsMovementsDetails(
    // The ID of the card that this group of movement details is associated with.
    val cardId: String,
    // A list of movement details for the specified card.
    val movementDetail: List<MovementDetail>
)
