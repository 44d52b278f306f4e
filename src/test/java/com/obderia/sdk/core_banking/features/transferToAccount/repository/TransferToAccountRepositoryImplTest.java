package com.obderia.sdk.core_banking.features.transferToAccount.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryptionImpl;
import com.calrifen.sdk.zaldedex.features.createToken.data.CreateTokenDataSourceInbImpl;
import com.calrifen.sdk.zaldedex.features.transferToAccount.data.TransferToAccountDataSourceInbImpl;
import com.obderia.sdk.core.database.AppDatabase;
import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core.repository.auth.AuthRepositoryImpl;
import com.obderia.sdk.core.security.ZaldedexSecurityImpl;
import com.obderia.sdk.core_banking.StandInBank;
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepositoryImpl;
import com.obderia.sdk.core_banking.features.transferToAccount.model.TransferToAccountDto;
import com.obderia.sdk.core_banking.features.user.UserRepositoryImpl;

import org.junit.After;
import androidx.test.core.app.ApplicationProvider;
import com.obderia.sdk.core.database.repository.UserRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.AccountStore;

/** Adding funds from the customer's account (FundingViewModel.performGetOtp): the amount enters the balance, with its receipt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransferToAccountRepositoryImplTest {

    /** The session that the job stores stays in the app's process-wide database: ended, as a sign-out does, for the next test. */
    @After
    public void signOut() {
        UserRepository.Companion.getInstance(ApplicationProvider.getApplicationContext()).signOut();
    }

    @Test
    public void funding_addsTheAmountToTheBalanceAndGivesTheReceipt() throws Exception {
        StandInBank bank = new StandInBank();
        User user = bank.customer("5511110041");
        AccountStore.Customer customer = bank.server().store().find(user.getMdn());
        long before = customer.balanceCents;
        AppDatabase database = AppDatabase.Companion.buildDatabase(bank.context);
        TransferToAccountRepositoryImpl repository = new TransferToAccountRepositoryImpl(bank.context,
            new TransferToAccountDataSourceInbImpl(bank.helper), bank.security, bank.preferences, new UserRepositoryImpl(database.userDao()),
            new AuthRepositoryImpl(new CreateTokenDataSourceInbImpl(bank.helper), new ZaldedexSecurityImpl(new ZaldedexEncryptionImpl(), bank.context)),
            new DataRepositoryImpl(database.dataItemDao()));

        TransferToAccountDto funded = StandInBank.await(callback -> repository.funding(null, customer.claroId, user, "", "",
            StandInBank.NIP, 250f, "Ahorro", "0", "0", callback));

        assertEquals(0, funded.getCode());
        assertEquals(before + 250_00, customer.balanceCents);
        AccountStore.Movement deposit = customer.movements.get(customer.movements.size() - 1);
        assertEquals(deposit.id, funded.getData().getNumeroAutorizacion());
    }
}
