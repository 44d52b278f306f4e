package com.zensavan.claro.pay.historyclaro.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core_banking.StandInBank;
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate;
import com.zensavan.claro.pay.historyclaro.domain.HistoryCardRequest;
import com.zensavan.claro.pay.historyclaro.domain.HistoryCardResponse;
import com.zensavan.claro.pay.historyclaro.domain.HistoryDetailRequest;
import com.zensavan.claro.pay.historyclaro.domain.HistoryDetailResponse;
import com.zensavan.claro.pay.historyclaro.domain.MovementDetail;
import com.zensavan.claro.pay.historyclaro.domain.TransferMovementsDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import stubs.server.AccountStore;

/**
 * The movements screen (HistoryViewModel: getHistoryCard, then getTransactionDetail on a tapped item): the card and
 * transfer movements of movements/v2/payments/history merged with the T1 payments of movements/v1/payments/history,
 * then movements/v3/payments/history/detail for one of them, through the AWS-signed movement clients; money that
 * moved is listed with its amount and its detail is the same movement's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryRepositoryTest {

    @Test
    public void aTransferIsListedInTheHistoryAndItsDetailIsTheSameMovement() throws Exception {
        StandInBank bank = new StandInBank();
        User user = bank.customer("5511110051");
        bank.customer("5511110052");
        AccountStore store = bank.server().store();
        AccountStore.Customer sender = store.find(user.getMdn());
        AccountStore.Result sent = store.transfer(sender, store.find("5511110052"), null, 123_45, "Renta", "7001");
        assertEquals(AccountStore.OK, sent.code);
        HistoryRepository repository = HistoryRepository.Companion.getInstance(bank.context);

        // What the signed-in app holds: SDKClaroApiDelegate's context (initSDK) and the customer's T1 client id that it
        // caches, so the T1 lookup does not go out on the micro-apps bus.
        Field ctx = SDKClaroApiDelegate.class.getDeclaredField("ctx");
        ctx.setAccessible(true);
        Object before = ctx.get(null);
        HistoryCardResponse history;
        try {
            ctx.set(null, bank.context);
            SDKClaroApiDelegate.INSTANCE.saveClientT1SharedPref$app("T1" + sender.claroId);
            history = StandInBank.await(callback -> repository.getHistoryCard(
                new HistoryCardRequest("4.0.0", "ext-h1", "0.0", "0.0", user.getMdn(), sender.claroId), user.getAccessToken(), callback));
        } finally {
            ctx.set(null, before);
        }

        assertEquals(0, history.getResponseCode());
        MovementDetail listed = null;
        for (MovementDetail m : history.getTransferMovementsDetails()) if (m.getAuthorizationId().equals(sent.movement.id)) listed = m;
        assertNotNull("the transfer is not listed", listed);
        assertEquals("123.45", listed.getAmount());
        assertEquals("CARGO", listed.getPaymentType());
        assertNotNull(history.getCardsMovementsDetails());
        String transactionId = listed.getTransactionId();

        HistoryDetailResponse detail = StandInBank.await(callback -> repository.getHistoryDetail(user.getAccessToken(),
            new HistoryDetailRequest("4.0.0", "ext-h2", "0.0", "0.0", user.getMdn(), sender.claroId, "", 1, transactionId), callback));

        assertEquals(0, detail.getResponseCode());
        TransferMovementsDetail shown = detail.getTransferMovementsDetails().get(0);
        assertEquals(sent.movement.id, shown.getAuthorizationId());
        assertEquals("123.45", shown.getAmount());
        assertEquals("Renta", shown.getConcept());
    }
}
