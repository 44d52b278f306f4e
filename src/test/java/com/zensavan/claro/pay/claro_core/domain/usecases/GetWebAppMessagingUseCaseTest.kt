package com.zensavan.claro.pay.claro_core.domain.usecases

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The web apps' error messages (the bus's MESSAGING_CODE_REQUEST), read from the bundled error file: a code's message
 * comes with its placeholders filled, looked up alone or within its flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetWebAppMessagingUseCaseTest {

    @Test
    fun placeholdersAreFilledInTheCodesMessage() {
        StandInBank.asOnDevice()
        val context = ApplicationProvider.getApplicationContext<Context>()
        ErrorNotificationManager(context).initFileConfiguration()
        val messaging = GetWebAppMessagingUseCase(context)

        val alone = messaging(null, "CP0020", "balance" to "150.00")!!
        assertTrue(alone, alone.contains("Tu saldo es de \$150.00."))
        val inItsFlow = messaging("EnvioDinero", "CP0020", "balance" to "150.00")!!
        assertTrue(inItsFlow, inItsFlow.contains("Tu saldo es de \$150.00."))
    }
}
