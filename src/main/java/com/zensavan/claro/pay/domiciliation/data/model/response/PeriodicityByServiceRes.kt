/*
 * Holds the parsed periodicity response as a tree: each top-level group carries its services, and
 * each service lists its allowed periodicities and products. Gson maps fields by their
 * @SerializedName keys, so renaming a Kotlin property keeps the JSON mapping unchanged.
 */
package com.zensavan.claro.pay.domiciliation.data.model.response

import com.zensavan.claro.pay.domiciliation.data.model.ResponseStatus
import com.google.gson.annotations.SerializedName

data class PeriodicityByServiceRes(
    @SerializedName("codeError")
    val codeError: String,
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("responseStatus")
    val responseStatus: ResponseStatus
) {
    /**
     * Entry of the top-level data list, grouping services under a name and logo.
     */
    data class Data(
        @SerializedName("logo")
        val logo: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("order")
        val order: Int,
        @SerializedName("services")
        val services: List<Service>
    ) {
        data class Service(
            @SerializedName("order")
            val order: Int,
            @SerializedName("periodicity")
            val periodicity: List<Periodicity>,
            @SerializedName("products")
            val products: List<Product>,
            @SerializedName("serviceId")
            val serviceId: String,
            @SerializedName("serviceName")
            val serviceName: String
        ) {
            /**
             * Periodicity option a service accepts, keyed by a numeric id with a display name.
             */
            data class Periodicity(
                @SerializedName("id")
                val id: Int,
                @SerializedName("name")
                val name: String
            )

            /**
             * Product tied to the enclosing service, identified by a string id.
             */
            data class Product(
                @SerializedName("productId")
                val productId: String,
                @SerializedName("productName")
                val productName: String
            )
        }
    }
}
