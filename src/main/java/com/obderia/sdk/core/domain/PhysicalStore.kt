package com.obderia.sdk.core.domain

import java.io.Serializable

/**
 * This data class serves as a representation of a physical store in the system, encapsulating all the necessary properties for a physical store.
 *
 * @property stores A list of stores that fall under this physical store.
 * @property message The message associated with the physical store.
 * @property cardCost The cost of the physical card associated with the physical store.
 * @property name The name of the physical store.
 * @property shortName The short name of the physical store.
 *
 * Note: Serializable interface is implemented to allow instances of this class to be converted into a byte-stream representation of the object.
 * This stream can be persisted for later use or transferred between Java Virtual Machines.
 */
data class PhysicalStore(
    val stores: List<PStore>,
    val message: String = "",
    val cardCost: Int = 0,
    val name: String = "",
    val shortName: Int = 0
) : Serializable
