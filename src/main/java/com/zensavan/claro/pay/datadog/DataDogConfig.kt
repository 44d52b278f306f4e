/*
 * Sets up Datadog monitoring for the app: dataDogRUM initializes the SDK, enables RUM and
 * publishes an OkHttp interceptor, and sessionReplay turns on session recording. The SDK must be
 * initialized before any feature is enabled, so dataDogRUM must run first and sessionReplay
 * afterwards. The interceptor is handed over through a static property on
 * CustomDataDogInterceptor, which is the shared state between this setup and the HTTP code.
 */
package com.zensavan.claro.pay.datadog

import com.calrifen.sdk.zaldedex.utils.CustomDataDogInterceptor
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.ActivityViewTrackingStrategy
import com.datadog.android.sessionreplay.SessionReplay
import com.datadog.android.sessionreplay.SessionReplayConfiguration
import com.datadog.android.sessionreplay.material.MaterialExtensionSupport
import com.zensavan.claro.pay.App
import com.zensavan.claro.pay.claro_core.CustomRumResourceAttributesProvider

fun dataDogRUM(
    app: App,
    clientToken: String,
    applicationId: String,
    sessionRate: Float
) {
    // The environment and variant are fixed to "prod" whatever build runs this, and data is sent
    // to the US5 site.
    val configuration =
        Configuration.Builder(
            clientToken = clientToken,
            env = "prod",
            variant = "prod",
        )
            .useSite(DatadogSite.US5)
            .build()

    // Consent is granted up front, so collected events are uploaded without any later consent
    // change.
    Datadog.initialize(
        app,
        configuration,
        TrackingConsent.GRANTED
    )

    // Long tasks are reported only past 3000 ms, each activity becomes a RUM view, and sessionRate
    // is the percentage of sessions kept, from 0 to 100.
    val config = RumConfiguration.Builder(applicationId = applicationId)
        .trackUserInteractions()
        .trackLongTasks(longTaskThresholdMs = 3000L)
        .useViewTrackingStrategy(ActivityViewTrackingStrategy(true))
        .trackBackgroundEvents(true)
        .setSessionSampleRate(sessionRate)
        .build()
    Rum.enable(config)
    // The interceptor is created only after RUM is enabled, and it attaches extra resource
    // attributes from CustomRumResourceAttributesProvider to each traced request.
    CustomDataDogInterceptor.dataDogInterceptor = (
        DatadogInterceptor(
            rumResourceAttributesProvider = CustomRumResourceAttributesProvider(),
        )
    )
}


fun sessionReplay(replayRate: Float) {
    // replayRate samples within RUM sessions that are already kept, and Material support lets
    // Material widgets be recorded.
    val config =
        SessionReplayConfiguration.Builder(
            sampleRate = replayRate,
        )
            .addExtensionSupport(MaterialExtensionSupport())
            .build()

    SessionReplay.enable(
        configuration = config,
    )
}
