package com.obderia.sdk.core_banking.features.sendmoney.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryptionImpl;
import com.calrifen.sdk.zaldedex.features.createToken.data.CreateTokenDataSourceInbImpl;
import com.calrifen.sdk.zaldedex.features.sendmoney.data.SendMoneyDataSourceInbImpl;
import com.obderia.sdk.core.apimanager.AppConfigurationProvider;
import com.obderia.sdk.core.database.AppDatabase;
import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core.repository.auth.AuthRepositoryImpl;
import com.obderia.sdk.core.security.ZaldedexSecurityImpl;
import com.obderia.sdk.core_banking.StandInBank;
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepositoryImpl;
import com.obderia.sdk.core_banking.features.sendmoney.model.SendMoneyDto;
import com.obderia.sdk.core_banking.features.user.UserRepositoryImpl;

import org.junit.After;
import androidx.test.core.app.ApplicationProvider;
import com.obderia.sdk.core.database.repository.UserRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.AccountStore;

/** Send money to a phone number (SendMoneyConfirmFragment): a bank token, then app/transfer with the NIP encrypted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendMoneyRepositoryImplTest {

    /** The session that the job stores stays in the app's process-wide database: ended, as a sign-out does, for the next test. */
    @After
    public void signOut() {
        UserRepository.Companion.getInstance(ApplicationProvider.getApplicationContext()).signOut();
    }

    @Test
    public void sendMoney_toAPhoneNumberMovesTheAmountBetweenTheTwoAccounts() throws Exception {
        StandInBank bank = new StandInBank();
        User user = bank.customer("5511110021");
        AccountStore.Customer sender = bank.server().store().find(user.getMdn());
        AccountStore.Customer receiver = bank.server().store().register("5511110022");
        long senderBefore = sender.balanceCents, receiverBefore = receiver.balanceCents;
        AppDatabase database = AppDatabase.Companion.buildDatabase(bank.context);
        SendMoneyRepositoryImpl repository = new SendMoneyRepositoryImpl(bank.context, new SendMoneyDataSourceInbImpl(bank.helper),
            bank.preferences, bank.security, new UserRepositoryImpl(database.userDao()), new DataRepositoryImpl(database.dataItemDao()),
            new AuthRepositoryImpl(new CreateTokenDataSourceInbImpl(bank.helper), new ZaldedexSecurityImpl(new ZaldedexEncryptionImpl(), bank.context)),
            AppConfigurationProvider.Companion.getInstance(bank.context));

        SendMoneyDto sent = StandInBank.await(callback -> repository.sendMoney(null, sender.claroId, "", "", user, user.getMdn(),
            StandInBank.NIP, receiver.msisdn, "", "", 120.5f, "4.0.0", "0", "0", "1", "Renta", callback));

        assertEquals(0, sent.getCode());
        assertEquals(senderBefore - 120_50, sender.balanceCents);
        assertEquals(receiverBefore + 120_50, receiver.balanceCents);
    }
}
