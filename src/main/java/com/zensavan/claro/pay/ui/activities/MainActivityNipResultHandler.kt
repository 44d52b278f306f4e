/*
 * Routes the user after a NIP check result. A true result asks the view model for the NIP
 * completion code. A code of 2, or any result other than true, closes the drawer and opens the
 * invitation flow with the partner origin. Any other completion value, including null, calls
 * attempGoClaroPartner.
 */
package com.zensavan.claro.pay.ui.activities

import androidx.core.view.GravityCompat
import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MainActivityNipResultHandler(private val mainActivity: MainActivity) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        // Both null and false take the else branch.
        if (result == true) {
            mainActivity.viewModel.hasCompleteNIP {
                if (it != null && it == 2) {
                    // runBlocking waits for the Main-immediate launch to close the drawer before
                    // showInvitationFlow runs.
                    runBlocking {
                        launch(Dispatchers.Main.immediate, CoroutineStart.ATOMIC) {
                            mainActivity.mainBinding.drawerLayout.closeDrawer(GravityCompat.START)
                        }
                    }
                    mainActivity.showInvitationFlow(
                        invitationOrigin = InvitationTracker.InvitationOrigin.ORIGIN_CLARO_SOCIO
                    )
                } else {
                    mainActivity.viewModel.attempGoClaroPartner()
                }
            }
        } else {
            runBlocking {
                launch(Dispatchers.Main.immediate, CoroutineStart.ATOMIC) {
                    mainActivity.mainBinding.drawerLayout.closeDrawer(GravityCompat.START)
                }
            }
            mainActivity.showInvitationFlow(
                invitationOrigin = InvitationTracker.InvitationOrigin.ORIGIN_CLARO_SOCIO
            )
        }
    }
}
