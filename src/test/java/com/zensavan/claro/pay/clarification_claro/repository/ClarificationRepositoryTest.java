package com.zensavan.claro.pay.clarification_claro.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core_banking.StandInBank;
import com.zensavan.claro.pay.clarification_claro.domain.ClarificationRequest;
import com.zensavan.claro.pay.clarification_claro.domain.ClarificationResponse;
import com.zensavan.claro.pay.clarification_claro.domain.Explanation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.server.AccountStore;

/**
 * Clarifications (ClarificationViewModel.sendClarification from the movement's clarification form, then
 * loadClarifications of ClarificationHelpFragment): appinfo/v1/explanation files a clarification of a movement and
 * gives its folio, appinfo/v1/getClarifications lists it, through the AWS-signed appinfo client; a clarification of a
 * movement that is not the customer's is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClarificationRepositoryTest {

    private static ClarificationRequest request(String authorization, User user, String claroId) {
        return new ClarificationRequest("4.0.0", authorization, claroId, "", "Aclaración", "5511119999",
            "No reconozco este cargo hecho desde mi cuenta", "cliente@example.com", "ext-c1", 0.0, 0.0, user.getMdn(), "Claro Pay");
    }

    @Test
    public void aClarificationOfAMovementIsFiledAndListed() throws Exception {
        StandInBank bank = new StandInBank();
        User user = bank.customer("5511110061");
        bank.customer("5511110062");
        AccountStore store = bank.server().store();
        AccountStore.Customer customer = store.find(user.getMdn());
        AccountStore.Result sent = store.transfer(customer, store.find("5511110062"), null, 80_00, "Comida", "7002");
        ClarificationRepository repository = new ClarificationRepository(bank.context);

        ClarificationResponse refused = StandInBank.await(callback ->
            repository.sendClarification(request("MV-not-mine", user, customer.claroId), user.getAccessToken(), callback));
        ClarificationResponse filed = StandInBank.await(callback ->
            repository.sendClarification(request(sent.movement.id, user, customer.claroId), user.getAccessToken(), callback));
        List<Explanation> listed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, c) -> repository.getClarifications(user.getAccessToken(), user.getMdn(), customer.claroId, c));

        assertNotEquals(0, refused.getResponseCode());
        assertEquals(0, filed.getResponseCode());
        String folio = filed.getExplanation().get(0).getFolioNumber();
        assertTrue(folio.length() > 0);
        assertEquals(1, listed.size());
        assertEquals(sent.movement.id, listed.get(0).getAuthorizationNumber());
        assertEquals(folio, listed.get(0).getFolioNumber());
        assertEquals("No reconozco este cargo hecho desde mi cuenta", listed.get(0).getComments());
    }
}
