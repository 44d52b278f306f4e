package com.obderia.sdk.encryption.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransferCipherTest {

    @Test
    fun aNipSealedWithTheSessionSecret_opensOnlyWithThatSecret() {
        val sealed = "1234".transferEncrypt("secret-A")

        assertEquals("1234", sealed.transferDecrypt("secret-A"))
        assertNull(sealed.transferDecryptOrNull("secret-B"))
    }
}
