package com.obderia.sdk.core_banking.features.history.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.calrifen.sdk.zaldedex.features.history.data.HistoryDataSourceInbImpl;
import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core_banking.StandInBank;
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository;
import com.obderia.sdk.core_banking.features.history.model.HistoryItemDto;
import com.obderia.sdk.core_banking.features.history.model.HistoryResponseDto;
import com.obderia.sdk.core_banking.features.user.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.AccountStore;

/** The movements: after a transfer, the first page lists it first, with its amount (a debit: signed) and the balance it left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryRepositoryImplTest {

    @Test
    public void getHistoryPage_listsTheNewestMovementFirst() throws Exception {
        StandInBank bank = new StandInBank();
        User user = bank.customer("5511110014");
        AccountStore store = bank.server().store();
        AccountStore.Customer customer = store.find(user.getMdn());
        AccountStore.Movement sent = store.transfer(customer, store.register("5511110015"), null, 42_50, "Renta", "7").movement;
        HistoryRepositoryImpl repository = new HistoryRepositoryImpl(new HistoryDataSourceInbImpl(bank.helper), bank.preferences,
            bank.security, StandInBank.untouchedDatabase(UserRepository.class), StandInBank.untouchedDatabase(DataRepository.class), "4.0.0");

        HistoryResponseDto page = StandInBank.await(callback -> repository.getHistoryPage(user, "", "", StandInBank.NIP, 1, "036", callback));

        HistoryItemDto first = page.getHistory().get(0);
        assertEquals(sent.id, first.getMpsTransactionIdOrig());
        assertEquals("-42.50", first.getAmount());
        assertEquals(sent.time, first.getCreationTime());
        assertEquals(AccountStore.money(customer.balanceCents), first.getSrcTotalBalance());
    }
}
