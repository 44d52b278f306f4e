package com.telrofen.welcome_sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.ui.BaseFragment;
import com.telrofen.welcome_sdk.commons.ui.checkbox.CheckboxRecyclerViewAdapter;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.FacialRecognitionResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.EmailAddressResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.accept_video_selfie.AcceptVideoSelfieActivity;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressContract;
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressPresenter;
import com.telrofen.welcome_sdk.ui.intro.IntroActivity;
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity;
import com.telrofen.welcome_sdk.ui.name.NameActivity;
import com.telrofen.welcome_sdk.ui.phone_number.MyPhoneNumberFormattingTextWatcher;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.ui.results.fragments.FacialRecognitionResultsFragment;
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The identity SDK's screens that need no capture, each opened with its intent: the SDK's start, which would open
 * them, is absent, so nothing in the program's start reaches them (README, the identity SDK's hidden strings).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkScreensTest {

    /**
     * What the SDK's start (absent) gives every screen before it opens: the repository component (IncodeButton reads
     * it as it inflates). Its sources answer nothing (a request, as the event log's, ends with no answer): the SDK's
     * local source decodes in its static set-up, and its remote source is not built.
     */
    @Before
    public void sdkStarted() throws Exception {
        InvocationHandler none = (proxy, method, args) -> method.getReturnType() == Observable.class ? Observable.empty() : null;
        IncodeWelcomeRepository repository = new IncodeWelcomeRepository(
                (LocalDataSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {LocalDataSource.class}, none),
                (RemoteDataSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {RemoteDataSource.class}, none));
        Field component = IncodeWelcome.class.getDeclaredField("incodeWelcomeRepositoryComponent");
        component.setAccessible(true);
        component.set(IncodeWelcome.getInstance(), (IncodeWelcomeRepositoryComponent) () -> repository);
    }

    /** The selfie tips: the screen reports itself shown (the SDK's event), and her Continue accepts the tips. */
    @Test
    public void selfieTipsAcceptedOnContinue() {
        TestObserver<Boolean> tips = IncodeWelcome.getInstance().getSelfieTipsBus().test();
        Activity screen = Robolectric.buildActivity(TutorialSelfieActivity.class).setup().get();

        View next = screen.findViewById(R.id.btnContinue);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();

        tips.assertValue(true);
        assertTrue(screen.isFinishing());
    }

    /** Each screen's binding finds its views and the screen shows them; it stops further on (README says where). */
    @Test
    public void eachScreenShowsItsLayout() {
        opens(IntroActivity.class, R.id.rvIntroModulesItems);
        opens(IDTypeChooserActivity.class, R.id.btnPassport);
        opens(AcceptVideoSelfieActivity.class, R.id.btnAccept);
        opens(TutorialDocumentScanActivity.class, R.id.ivImage);
        opens(CaptchaActivity.class, R.id.otpCaptcha);
        opens(MachineLearningConsentActivity.class, R.id.checkBoxSign);
        opens(NameActivity.class, R.id.etName);
    }

    private static void opens(Class<? extends Activity> screen, int viewId) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen);
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            for (Throwable t = stop; t != null; t = t.getCause()) {
                if (String.valueOf(t.getMessage()).contains("Missing required view")) {
                    fail(screen.getSimpleName() + ": " + t.getMessage());
                }
            }
        }
        assertNotNull(screen.getSimpleName(), controller.get().findViewById(viewId));
    }

    /** A ticked intro statement stays ticked when its row is bound again, as when scrolled off screen and back. */
    @Test
    public void tickedRowStaysTickedWhenBoundAgain() {
        CheckboxRecyclerViewAdapter adapter =
                new CheckboxRecyclerViewAdapter(new String[] {"a", "b"}, (view, position) -> { });
        CheckboxRecyclerViewAdapter.MyViewHolder row = (CheckboxRecyclerViewAdapter.MyViewHolder)
                adapter.onCreateViewHolder(new FrameLayout(ApplicationProvider.getApplicationContext()), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();

        adapter.onBindViewHolder(row, 1);
        adapter.onBindViewHolder(row, 0);
        assertTrue(row.checkBox.isChecked());
    }

    /** Going back to a step switched to with a tag pops the steps above it. */
    @Test
    public void goBackToFragmentReturnsToTaggedStep() {
        StepsScreen screen = Robolectric.buildActivity(StepsScreen.class).create(new Bundle()).get();
        Step first = new Step();
        screen.switchToFragment(first, "first");
        screen.getSupportFragmentManager().executePendingTransactions();
        screen.switchToFragment(new Step(), "second");
        screen.getSupportFragmentManager().executePendingTransactions();

        screen.goBackToFragment("first");
        screen.getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, screen.getSupportFragmentManager().getBackStackEntryCount());
        assertSame(first, screen.getSupportFragmentManager().getFragments().get(0));
    }

    /** The server answers her email with success false: the email step ends with an error, as a failed request does. */
    @Test
    public void refusedEmailEndsWithError() throws Exception {
        IncodeWelcomeRepository repository = new IncodeWelcomeRepository(
                (LocalDataSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {LocalDataSource.class}, (proxy, method, args) -> null),
                (RemoteDataSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {RemoteDataSource.class},
                        (proxy, method, args) -> Observable.just(new ResponseSuccess(false))));
        EmailAddressContract.View view = (EmailAddressContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {EmailAddressContract.View.class}, (proxy, method, args) -> null);
        TestObserver<EmailAddressResult> results = IncodeWelcome.getInstance().getEmailAddressBus().test();

        new EmailAddressPresenter(repository, view).submitEmail("ana@correo.mx");
        long until = System.currentTimeMillis() + 10000;
        while (results.valueCount() == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        results.assertValueCount(1);
        assertEquals(ResultCode.ERROR, results.values().get(0).resultCode);
    }

    /** The consent's HTML links stay links beside the web addresses that its text names. */
    @Test
    public void consentKeepsItsHtmlLinks() {
        ActivityController<MachineLearningConsentActivity> controller = Robolectric.buildActivity(MachineLearningConsentActivity.class);
        try {
            controller.create();
        } catch (RuntimeException stop) {
            // it stops at the consent type's extra key, a hidden string, once its layout is shown (README)
        }
        controller.get().showConsent("<p>Lee el <a href=\"https://www.incode.com/privacy\">aviso de privacidad</a> en https://www.incode.com</p>");

        TextView consent = controller.get().findViewById(R.id.textViewConsent);
        Spanned text = (Spanned) consent.getText();
        boolean notice = false;
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            notice |= link.getURL().equals("https://www.incode.com/privacy");
        }
        assertTrue(notice);
    }

    /**
     * The phone field's formatting stops at a separator that she types, which stays (as PhoneNumberUtils counts
     * separators), and goes on over her digits. The region is unknown ("ZZ"): a known one needs libphonenumber's
     * metadata, an asset of its AAR that the host's assets lack.
     */
    @Test
    public void phoneFieldKeepsTypedSeparator() {
        EditText phone = new EditText(ApplicationProvider.getApplicationContext());
        phone.addTextChangedListener(new MyPhoneNumberFormattingTextWatcher(ApplicationProvider.getApplicationContext(), "ZZ"));
        phone.append("5");
        phone.append(" ");
        assertEquals("5 ", phone.getText().toString());
    }

    /** The results' bold property view inflates with the name and value views its binding looks up, and shows its value. */
    @Test
    public void boldPropertyShowsItsValue() {
        PropertyViewBold property = new PropertyViewBold(ApplicationProvider.getApplicationContext());
        property.setValue("97%");
        assertEquals("97%", ((TextView) property.findViewById(R.id.tvValue)).getText().toString());
    }

    /**
     * The facial recognition page recreated for a rotation still holds the results it was made with. It is kept at
     * CREATED: its layout here is a stand-in without its views.
     */
    @Test
    public void facialRecognitionPageKeepsItsResultsWhenRecreated() throws Exception {
        Constructor<FacialRecognitionResults> parsed =
                FacialRecognitionResults.class.getDeclaredConstructor(Pair.class, boolean.class);
        parsed.setAccessible(true);
        FacialRecognitionResults results = parsed.newInstance(new Pair<>("98", ResultsStatus.OK), false);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FacialRecognitionResultsFragment page = FacialRecognitionResultsFragment.newInstance(null, null, results);
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(page, "page").setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow();

        controller.recreate();
        Fragment recreated = controller.get().getSupportFragmentManager().findFragmentByTag("page");
        Field kept = FacialRecognitionResultsFragment.class.getDeclaredField("results");
        kept.setAccessible(true);
        assertSame(results, kept.get(recreated));
    }

    /** A screen of steps with no first step (its saved state is given, so none is added). */
    public static class StepsScreen extends BaseFragmentActivity {
        @Override
        public ScreenName getScreenName() {
            return ScreenName.CURP_VALIDATION;
        }

        @Override
        public Modules getModule() {
            return Modules.CURP_VALIDATION;
        }

        @Override
        public BaseFragment<?> getFirstFragment() {
            return null;
        }
    }

    public static class Step extends BaseFragment<Object> {
    }
}
