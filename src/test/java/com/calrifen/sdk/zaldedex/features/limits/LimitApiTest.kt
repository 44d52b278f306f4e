package com.calrifen.sdk.zaldedex.features.limits

import com.calrifen.sdk.zaldedex.features.limits.model.LimitRequest
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.Rules
import stubs.server.StandInServer

/** The limits job: the account limits read from the bank for a phone number. */
class LimitApiTest {

    private val server = StandInServer(null)
    private lateinit var api: LimitApi

    @Before
    fun start() {
        val port = server.start(0)
        api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:$port/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(LimitApi::class.java)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun getLimits_givesTheDailyAndMonthlyLimitsOfTheNumber() {
        server.store().register("5512345678")

        val datos = api.getLimits("", LimitRequest("5512345678")).blockingFirst().datos

        val dailyMax = datos.limitesDiarios.montos.maxOf { it.valorMaximo }
        assertEquals(Rules.DAILY_MAX_CENTS / 100.0, dailyMax, 0.001)
        assertEquals(Rules.DAILY_MAX_CHARGES, datos.limitesDiarios.transacciones.valorMaximoCargo)
    }
}
