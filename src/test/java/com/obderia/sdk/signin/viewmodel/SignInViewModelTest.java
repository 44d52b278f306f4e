package com.obderia.sdk.signin.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.calrifen.sdk.opm.core.security.OpmSecurityImpl;
import com.calrifen.sdk.opm.features.signin.data.SignInDataSourceImpl;
import com.calrifen.sdk.zaldedex.features.appsync.data.ZaldedexAppSyncDataSourceImpl;
import com.calrifen.sdk.zaldedex.features.customer_light.data.CustomerLightDataSourceInbImpl;
import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.data.GetCepConsumerDataSourceInbImpl;
import com.calrifen.sdk.zaldedex.features.pin.data.PinDataSourceInbImpl;
import com.obderia.sdk.core.Event;
import com.obderia.sdk.core.ExtensionsKt;
import com.obderia.sdk.core.apimanager.AppConfigurationProvider;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.core.database.AppDatabase;
import com.obderia.sdk.core.database.repository.UserRepository;
import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core.utils.AppError;
import com.obderia.sdk.core_banking.StandInBank;
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepositoryImpl;
import com.obderia.sdk.core_banking.features.catappsync.repository.CatAppSyncRepositoryImpl;
import com.obderia.sdk.core_banking.features.pin.repository.PinRepositoryImpl;
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepositoryImpl;
import com.obderia.sdk.core_banking.features.validateotp.repository.ValidateOtpRepositoryImpl;
import com.zensavan.claro.pay.apimanager.AppConfiguration;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.AccountStore;

/**
 * Sign-in (SignInActivity's ValidateMDN, ValidateOTP and ValidateNIP screens on one SignInViewModel): the number's
 * consumer data, a wrong OTP refused, the right one giving the sign-in page, where the NIP gives the code that
 * oauth/token exchanges for the session that is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInViewModelTest {

    /** The session that the job stores stays in the app's process-wide database: ended, as a sign-out does, for the next test. */
    @After
    public void signOut() {
        UserRepository.Companion.getInstance(ApplicationProvider.getApplicationContext()).signOut();
    }

    /** The next event the screens would handle, once the main looper has delivered it. */
    private static <T> T next(LiveData<Event<T>> events) throws Exception {
        long until = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            T content = events.getValue() == null ? null : events.getValue().consume();
            if (content != null) return content;
            Thread.sleep(10);
        }
        throw new AssertionError("no event");
    }

    @Test
    public void phoneOtpAndNip_signIn_afterAWrongOtpIsRefused() throws Exception {
        StandInBank bank = new StandInBank();
        User known = bank.customer("5511110031");
        AccountStore.Customer customer = bank.server().store().find(known.getMdn());
        // as on a device with no session yet (the app's database is a process-wide singleton that outlives a test)
        UserRepository.Companion.getInstance(bank.context).signOut();
        AppPreferenceRepository.Companion.getInstance(bank.context).setMdn(customer.msisdn);
        AppConfiguration configuration = AppConfigurationProvider.Companion.getInstance(bank.context);
        DataRepositoryImpl data = new DataRepositoryImpl(AppDatabase.Companion.buildDatabase(bank.context).dataItemDao());
        ValidateOtpRepositoryImpl otps = new ValidateOtpRepositoryImpl(new SignInDataSourceImpl(bank.opmHelper), new OpmSecurityImpl(),
            data, "4.0.0", "", bank.preferences, bank.context, new GetCepConsumerDataSourceInbImpl(bank.helper), configuration);
        SignInViewModel viewModel = new SignInViewModel(bank.context,
            new CatAppSyncRepositoryImpl(new ZaldedexAppSyncDataSourceImpl(bank.helper), bank.preferences, bank.context, configuration),
            new SignInRepositoryImpl(otps, new CustomerLightDataSourceInbImpl(bank.helper), bank.preferences, data),
            new PinRepositoryImpl(new PinDataSourceInbImpl(bank.helper), bank.security, bank.preferences));

        viewModel.attemptValidateMdn();
        assertEquals(Integer.valueOf(0), next(viewModel.getShowValidateOtpFragment()));
        String code = bank.server().store().lastOtp(customer.msisdn).code;

        viewModel.getOtp().setValue(code.equals("000000") ? "111111" : "000000");
        viewModel.validateOtp();
        assertSame(viewModel.getInvalidOtpError(), next(viewModel.getShowErrorAlert()));

        viewModel.getOtp().setValue(code);
        viewModel.validateOtp();
        String page = ExtensionsKt.getRootUrl(bank.context) + next(viewModel.getOtpValidated()).getUrl() + "&channelRouting=T";

        // the sign-in page (ValidateNIPFragment's web view): the NIP typed there redirects to ".../code?code="
        HttpURLConnection nipEntered = (HttpURLConnection) new URL(page + "&password=" + StandInBank.NIP).openConnection();
        nipEntered.setInstanceFollowRedirects(false);
        Uri redirect = Uri.parse(nipEntered.getHeaderField("Location"));
        viewModel.getOauth2Token(redirect.getQueryParameter("code"), Uri.parse(page).getQueryParameter("redirect_uri"));
        AppError signedIn = next(viewModel.getShowErrorAlert());
        assertEquals(SignInViewModel.SIGNED_IN, signedIn.getTag());

        User session = StandInBank.await(callback -> UserRepository.Companion.getInstance(bank.context).getSignedUser(callback));
        assertEquals(customer.msisdn, session.getMdn());
        assertSame(customer, bank.server().store().byToken("Bearer " + session.getAccessToken()));
    }
}
