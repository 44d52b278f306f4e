package com.zensavan.claro.pay.funding.data.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core_banking.StandInBank;
import com.zensavan.claro.pay.funding.data.network.NetworkServicesFactory;
import com.zensavan.claro.pay.funding.domain.entities.body.FundWithCardBody;
import com.zensavan.claro.pay.funding.domain.entities.response.CalculateCommissionResponse;
import com.zensavan.claro.pay.funding.domain.entities.response.FundWithCardResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import stubs.server.AccountStore;
import stubs.server.Rules;

/**
 * Adding funds with a card (AddFundsViewModel.calcCommission, then ConfirmFundsViewModel.actionFund): the commission
 * of commissions/calculateCommission, then fondeo/v2/payments/fundwithcard through the AWS-signed funding client; the
 * amount reaches the account and the deposit is recorded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FundingRepositoryImplTest {

    /** Runs one of the repository's suspend calls to its end, as the view model's coroutine does. */
    private static <T> T suspended(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Test
    public void fundWithCard_creditsTheAmountAndRecordsTheDeposit() throws Exception {
        StandInBank bank = new StandInBank();
        User user = bank.customer("5511110031");
        AccountStore.Customer customer = bank.server().store().find(user.getMdn());
        AccountStore.Card card = bank.server().store().addCard(customer);
        long before = customer.balanceCents;
        FundingRepositoryImpl repository = new FundingRepositoryImpl(new NetworkServicesFactory(bank.context));

        CalculateCommissionResponse commission = suspended((scope, c) -> repository.calcCommissionSync(200.0, "4.0.0", card.cardId, false, c));
        double total = commission.getData().getServiceCommission().getTotal();
        FundWithCardBody body = new FundWithCardBody("4.0.0", "ext-f1", "0.0", "0.0", user.getMdn(), "200.00", String.valueOf(total),
            customer.accountNumber, "Deposito", "", "", null, "036", "", "", customer.claroId, "", false);
        FundWithCardResponse answer = StandInBank.await(callback -> {
            try {
                suspended((scope, c) -> repository.fundWithCard(user.getAccessToken(), body, callback, c));
            } catch (InterruptedException e) {
                callback.onError(e);
            }
        });

        assertEquals(Rules.fundingCommission(200_00) / 100.0, total, 0.001);
        assertEquals(0, answer.getResponseCode());
        assertEquals(before + 200_00, customer.balanceCents);
        AccountStore.Movement last = customer.movements.get(customer.movements.size() - 1);
        assertEquals("FUNDING", last.type);
        assertEquals(200_00, last.amountCents);
        assertEquals(last.id, answer.getFundInfo().getAuthorizationId());
    }
}
