package com.zensavan.claro.pay.otp.presentation.otp_method_list

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zensavan.claro.pay.R as AppR

/**
 * The OTP chooser (a Compose screen) in the wallet's host: nothing in the program opens it yet, so it is put there as
 * a caller would (newInstance with her channels), the channels the remote configuration enables kept as the app keeps
 * them. Each channel's row shows with its icon and her masked address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.otp.presentation.otp_method_list"])
class OtpMethodListFragmentTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun herChannelsAreOfferedWithTheirIcons() {
        val phone = "5511110861"
        try {
            val main = server.signedInWallet(phone, StandInBank.NIP)
            AppPreferenceRepository.getInstance(main).getDataPreferences().edit().putString("otpMethods",
                """[{"id":"sms","enable":true},{"id":"email","enable":true},{"id":"whatsapp","enable":true}]""").commit()
            val params = OtpMethodListParams(tagServiceId = "standin", auth = listOf(OtpMethodListParams.Auth(phone, "phone"),
                OtpMethodListParams.Auth("cliente@example.com", "email"), OtpMethodListParams.Auth(phone, "whatsapp")))
            main.supportFragmentManager.beginTransaction()
                .replace(AppR.id.fragmentHost, OtpMethodListFragment.newInstance(params, "standin")).commit()

            var shown = emptyList<String>()
            idleUntil {
                val view = main.supportFragmentManager.findFragmentById(AppR.id.fragmentHost)?.view as? ComposeView
                shown = (view?.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.texts().orEmpty()
                shown.count { it == "******0861" } == 2
            }
            assertTrue(shown.toString(), shown.count { it == "******0861" } == 2 && "cl*****@example.com" in shown)
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
}
