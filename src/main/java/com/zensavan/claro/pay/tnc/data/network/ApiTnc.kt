/*
 * Empty service type handed to Retrofit to build the client in TncDataRepository.
 */
package com.zensavan.claro.pay.tnc.data.network

interface ApiTnc
