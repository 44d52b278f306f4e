package com.zensavan.claro.pay.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bradelor.microapps.SDKClaroApi;
import com.bradelor.microapps.minimalviewframe.view.ViewFrame;
import com.oblelio.rxcommon.observers.NextTerminalObserver;
import com.zensavan.claro.pay.App;
import com.zensavan.claro.pay.WalletActivity;
import com.zensavan.claro.pay.databinding.DrawerHeaderBinding;
import com.zensavan.claro.pay.help.databinding.SuggestionsFragmentBinding;
import com.zensavan.claro.pay.help.ui.HelpFragment;
import com.zensavan.claro.pay.help.ui.SuggestionsFragment;
import com.zensavan.claro.pay.help.ui.claro_pay.AboutFragment;
import com.zensavan.claro.pay.invite.ui.fragments.InvitationMainFragment;
import com.zensavan.claro.pay.invite.ui.fragments.InviteFriend;
import com.zensavan.claro.pay.pay.ui.fragments.PayReferenceFragment;
import com.zensavan.claro.pay.ui.activities.MainActivity;
import com.zensavan.claro.pay.ui.activities.SplashScreen;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.core.database.repository.UserRepository;
import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core_banking.StandInBank;
import com.obderia.sdk.utils.NetworkVariable;
import com.obderia.sdk.utils.ui.MessageDialogFragment;
import com.zensavan.claro.pay.settings.ui.SettingsFragment;
import com.obderia.sdk.signin.ui.SignInActivity;

import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import kotlin.Unit;
import stubs.server.AccountStore;

/**
 * The program's start in the real application class App: the launcher activity, SplashScreen, asks
 * SplashViewModel.checkSession whether a ClaroID session is stored; with none it opens the ClaroID login web view,
 * with one it goes on to the wallet.
 * The stand-in backend serves the URL configuration and the calls of the start.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its instrumentation differs from the other classes'), as a fresh process: the SDK keeps the
// URLs of its first start in process-wide singletons, which other classes point at their own stand-ins.
@Config(instrumentedPackages = "com.zensavan.claro.pay.start")
public class SplashStartTest {

    /** The stand-in's port in the manifest's meta-data (the URL configuration file, the SDK's base URL). */
    static final int PORT = 8089;
    /** The customer's phone number (the tests that sign in share her: the SDK keeps its session data process-wide). */
    private static final String PHONE = "5512345678";

    /** As on the device, from the App's own start (its app sync reads Kotlin models, keeps keys in the key store). */
    @ClassRule
    public static final StandInServerRule server = new StandInServerRule(true, true);

    @Test
    public void withoutSessionTheSplashOpensTheLogin() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        assertEquals(App.class, app.getClass());

        // a clear-cache order of the remote configuration that names no date leaves the cache alone, and the start goes on
        AppPreferenceRepository preferences = AppPreferenceRepository.Companion.getInstance(app);
        preferences.firstLogin(false);
        preferences.getDataPreferences().edit().putString("CLEAR_CACHE", "{\"expire\":true}").commit();
        try {
            assertEquals(ViewFrame.class.getName(), nextScreen().getComponent().getClassName());
        } finally {
            preferences.getDataPreferences().edit().remove("CLEAR_CACHE").commit();
        }
    }

    /**
     * A customer who signed in earlier (the SDK's login stored the ClaroID token, a JWT from the stand-in's
     * oauth2/token, and cleared the cached user info, as after the login web view) and holds a bank account with
     * its NIP: the splash reads the user info, asks the customer index (status 1) and goes on to the wallet.
     */
    @Test
    public void withStoredSessionTheSplashGoesToTheWallet() throws Exception {
        try {
            // Ana owes a credit for payments of 200.00, lent into her account as a service payment lends it
            AccountStore.Customer ana = server.store().register(PHONE);
            AccountStore.Movement lent = server.store().credit(ana, "CREDIT", 200_00, "credito", "Credito para pagos", null).movement;
            com.calrifen.sdk.opm.utils.log.TLog.INSTANCE.initTimber(); // the debug build's log tree, as the bank SDK plants it
            MainActivity main = signedInWallet();
            assertTrue(main.getSupportFragmentManager().findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost)
                instanceof com.zensavan.claro.pay.home.claro_pay.ui.HomeFragment);
            // the home's credit bar: what the credit owes with its commission and VAT (5% + 16% of it), from the stand-in
            View content = main.findViewById(android.R.id.content);
            idleUntil(() -> textOn(content, "Tu pago de $211.60"));
            assertTrue("no credit payment bar", textOn(content, "Tu pago de $211.60"));
            // the home asks its errors' dictionary's release (dictionary/getRelease): the stand-in's for MX/ES is the
            // bundled file's version 1, which the app logs, keeping its own file
            java.util.function.Supplier<String> release = () -> ShadowLog.getLogsForTag("SDKClaroApiDelegate").stream()
                .map(l -> l.msg).filter(m -> m.startsWith("Response Version")).findFirst().orElse(null);
            idleUntil(() -> release.get() != null);
            assertTrue(release.get(), String.valueOf(release.get()).matches(
                "Response Version -> \\{\"data\":\\{.*\"fileName\":\"MensajeriaErrores\",\"idDictionary\":36,\"version\":1}.*"));
            // the home reports the notice shown (updatePaymentNotificacionDate): the stand-in keeps today under its id
            idleUntil(() -> ana.creditNoticesShown.containsKey(String.valueOf(lent.time)));
            assertEquals(java.time.LocalDate.now().toString(), ana.creditNoticesShown.get(String.valueOf(lent.time)));
            // the drawer header shows the name of the stand-in's ClaroID profile
            DrawerHeaderBinding header = DataBindingUtil.getBinding(main.getMainBinding().navView.getHeaderView(0));
            idleUntil(() -> "Ana".contentEquals(header.userName.getText()));
            assertEquals("Ana", header.userName.getText().toString());
            // the app bar's logo: the app's own, as the stand-in's bank gives no nav bar logo
            assertNotNull(((android.widget.ImageView) main.findViewById(com.zensavan.claro.pay.R.id.appLogo)).getDrawable());
            AppPreferenceRepository preferences = AppPreferenceRepository.Companion.getInstance(ApplicationProvider.getApplicationContext());
            assertEquals(PHONE, preferences.getMdn());
            assertEquals(server.store().find(PHONE).clabe, preferences.getClabeInfo());
        } finally {
            SDKClaroApi.INSTANCE.removeToken();
        }
    }

    /**
     * A new phone's first start: the splash opens the login, where she signs in. The home's tiles and its second list
     * are the remote configuration's home actions, which the app fetched as it started, before she signed in, from the
     * stand-in (firebaseRemoteConfig/getAllData, the device having no Firebase, which asks no session): the native
     * operations that the home routes, each of which her tap opens, then the catalog's micro-apps, whose tap hands the micro-app to the
     * micro-apps' opener. She keeps a card: the movements open with one (without, the invitation to add it). Its
     * "Claro Socio" is PartnerFromMainScreenTest's; "Enviar dinero" (MainScreenSendMoneyTest taps it), "Datos de mi
     * cuenta" and "Mi tarjeta" are left to a fresh start:
     * after this class's log-out and bank sign-out, send money finds no banks and the other two wait on their loader.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void eachHomeTileOpensItsScreen() throws Exception {
        try {
            AccountStore.Customer ana = server.store().register(PHONE);
            server.store().addCard(ana).expirationDate = "0530";
            ana.verified = true;
            MainActivity main = server.signedInAtTheLogin(PHONE, "135790");
            StandInServerRuleKt.networkAvailable(main); // the device's network (Robolectric reports none)
            RecyclerView tiles = main.findViewById(com.zensavan.claro.pay.home.R.id.recentItemListV2);
            RecyclerView more = main.findViewById(com.zensavan.claro.pay.home.R.id.enjoyItemList);
            idleUntil(() -> tiles.getChildCount() == 6 && more.getChildCount() == 8);
            assertEquals("[Pagar servicios][Recargar saldo][Enviar dinero][Retirar efectivo][Depositar efectivo][Movimientos]", shownTexts(tiles));
            assertEquals("[Datos de mi cuenta][Pagar en comercios][Mi tarjeta][Claro Socio][Recargas][Pago de servicios][Promociones][Ver m\u00e1s]", shownTexts(more));
            java.util.Map<String, Class<?>> screens = new java.util.LinkedHashMap<>();
            screens.put("Pagar servicios", com.zensavan.claro.pay.home.claro_pay.ui.PayServicesCategory.class);
            screens.put("Recargar saldo", com.zensavan.claro.pay.home.claro_pay.ui.CategoriesFragment.class);
            screens.put("Retirar efectivo", com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalMainFragment.class);
            screens.put("Depositar efectivo", com.zensavan.claro.pay.funding.ui.fragments.FundingMainFragment.class);
            screens.put("Pagar en comercios", PayReferenceFragment.class);
            screens.put("Ver m\u00e1s", com.zensavan.claro.pay.home.claro_pay.ui.CategoriesFragment.class);
            for (java.util.Map.Entry<String, Class<?>> screen : screens.entrySet()) {
                tapOnHome(main, screen.getKey());
                idleUntil(() -> screen.getValue().isInstance(hosted(main)));
                assertEquals(screen.getKey(), screen.getValue(), hosted(main).getClass());
                main.getOnBackPressedDispatcher().onBackPressed();
                idleUntil(() -> hosted(main) instanceof com.zensavan.claro.pay.home.claro_pay.ui.HomeFragment && hosted(main).getView() != null);
            }
            tapOnHome(main, "Movimientos");
            StandInServerRuleKt.nextStarted(com.zensavan.claro.pay.historyclaro.ui.activities.HistoryActivity.class);
            // the session checked, the customer's account found complete, the micro-app goes to the micro-apps' opener
            tapOnHome(main, "Recargas");
            idleUntil(() -> "ma-recargas".equals(main.getIdMicroApp()));
            assertEquals("ma-recargas", main.getIdMicroApp());
            assertEquals("Recargas", main.getMicroFront());
        } finally {
            SDKClaroApi.INSTANCE.removeToken();
        }
    }

    /** Her tap on the home's entry of that name (a tap within 1.5 s of the start or of the last is dropped). */
    private static void tapOnHome(MainActivity main, String name) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandInServerRuleKt.tapText(main.findViewById(com.zensavan.claro.pay.R.id.fragmentHost), name);
    }

    /** The texts shown under the view, each in brackets. */
    private static String shownTexts(View view) {
        if (view instanceof TextView) return view.isShown() ? "[" + ((TextView) view).getText() + "]" : "";
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.append(shownTexts(((android.view.ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }

    /**
     * The bottom navigation's Help starts the wallet's other shell by its implicit action (WALLET_ACTIVITY, with the
     * item's title as the screen to show), which WalletActivity takes and shows the help screen (its sections from the
     * stand-in's appinfo/v1/help); there "about", then suggestions: a suggestion written and sent reaches the stand-in.
     */
    @Test
    public void theBottomNavigationsHelpSendsASuggestion() throws Exception {
        try {
            MainActivity main = signedInWallet();
            // each tab reads its word (not only the selected one); she taps "Ayuda"
            View tabs = main.findViewById(com.zensavan.claro.pay.R.id.navBar);
            for (String tab : new String[]{"Inicio", "Cerca de m\u00ed", "Promociones"}) assertTrue(tab, textOn(tabs, tab));
            StandInServerRuleKt.tapText(tabs, "Ayuda");
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals("com.zensavan.claro.pay.WALLET_ACTIVITY", next.getAction());
            assertEquals(WalletActivity.class.getName(), main.getPackageManager().resolveActivity(next, 0).activityInfo.name);
            WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            java.util.function.Supplier<Fragment> shown = () -> wallet.getSupportFragmentManager().findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost);
            assertTrue(shown.get() instanceof HelpFragment);
            wallet.findViewById(com.zensavan.claro.pay.help.R.id.ctlAboutOf).performClick();
            idleUntil(() -> shown.get() instanceof AboutFragment && shown.get().getView() != null);
            wallet.findViewById(com.zensavan.claro.pay.help.R.id.ctlSuggestions).performClick();
            idleUntil(() -> shown.get() instanceof SuggestionsFragment && shown.get().getView() != null);
            SuggestionsFragmentBinding form = DataBindingUtil.getBinding(shown.get().requireView());
            idleUntil(() -> form.rvCategories.getAdapter().getItemCount() > 0);
            // the device's id, which every device has and Robolectric leaves unset (the suggestion's externalId)
            android.provider.Settings.Secure.putString(wallet.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
            String text = "Quisiera pagar el agua desde la app";
            form.etDescription.setText(text);
            form.btnSend.performClick();
            java.util.List<String[]> sent = server.store().find(PHONE).suggestions;
            idleUntil(() -> !sent.isEmpty());
            assertEquals(1, sent.size());
            assertEquals("Pagos", sent.get(0)[0]);
            assertEquals(text, sent.get(0)[1]);
            assertEquals(PHONE, sent.get(0)[2]); // her number, as the help's sections name it
        } finally {
            SDKClaroApi.INSTANCE.removeToken();
        }
    }

    /**
     * Settings from the main screen (the drawer's "Configuración", actionSettings as MainActivity routes it): the settings screen opens; its log-out
     * offline shows the internet error (its one button labelled), and online, confirmed in its prompt ("Sí"), ends the
     * ClaroID session on the device and on the stand-in, and the splash replaces the main screen.
     */
    @Test
    public void theSettingsLogOutEndsTheSession() throws Exception {
        try {
            MainActivity main = signedInWallet();
            java.util.List<String> tokens = new java.util.ArrayList<>();
            java.util.regex.Matcher jwt = java.util.regex.Pattern.compile("[\\w-]+\\.[\\w-]+\\.[\\w-]+").matcher(String.valueOf(token()));
            while (jwt.find()) if (server.store().byToken(jwt.group()) != null) tokens.add(jwt.group());
            assertFalse("no session after the sign-in", tokens.isEmpty());

            // the home's icon opens the drawer, whose "Configuración" she taps
            StandInServerRuleKt.openDrawerByTheHomesIcon(main);
            StandInServerRuleKt.tapText(main.getMainBinding().navView, "Configuraci\u00f3n");
            shadowOf(Looper.getMainLooper()).idle();
            Fragment settings = main.getSupportFragmentManager().findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost);
            assertTrue(settings instanceof SettingsFragment);
            // offline, the log-out tells so in a dialog of one button, which has words
            NetworkVariable.INSTANCE.setConnected(false);
            settings.requireView().findViewById(com.zensavan.claro.pay.settings.R.id.clLogOut).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View offline = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MessageDialogFragment)
                .findFirst().orElseThrow(() -> new AssertionError("no offline dialog")).requireView();
            TextView ok = offline.findViewById(com.obderia.sdk.utils.R.id.btn_ok);
            assertEquals("Aceptar", ok.isShown() ? ok.getText().toString() : "(hidden)");
            assertFalse(offline.findViewById(com.obderia.sdk.utils.R.id.btn_okTwo).isShown());
            ok.performClick();
            idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MessageDialogFragment));
            NetworkVariable.INSTANCE.setConnected(true); // the device's network (Robolectric calls no network callback)
            settings.requireView().findViewById(com.zensavan.claro.pay.settings.R.id.clLogOut).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MessageDialogFragment prompt = (MessageDialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageDialogFragment).findFirst().orElseThrow(() -> new AssertionError("no log-out prompt"));
            assertFalse(prompt.requireView().findViewById(com.obderia.sdk.utils.R.id.btn_ok).isShown());
            // its confirming button (btn_okTwo, labelled with the fragment's btnaccept) answers RESULT_OK: her "Sí"
            android.widget.TextView yes = prompt.requireView().findViewById(com.obderia.sdk.utils.R.id.btn_okTwo);
            assertEquals("S\u00ed", yes.getText().toString());
            yes.performClick();
            idleUntil(() -> tokens.stream().allMatch(t -> server.store().byToken(t) == null));
            for (String t : tokens) assertNull("the stand-in still honours " + t, server.store().byToken(t));
            Object after = token();
            // the app drops its stored session once the stand-in's answer to the log-out reaches it, after the stand-in ended it
            for (long until = System.currentTimeMillis() + 60000; !("".equals(after) || after instanceof Throwable) && System.currentTimeMillis() < until; after = token())
                shadowOf(Looper.getMainLooper()).idle();
            assertTrue("a session is still stored: " + after, "".equals(after) || after instanceof Throwable);
            // the splash replaces the main screen (with no session it opens the login)
            idleUntil(main::isFinishing);
            assertTrue("the main screen stays after the log-out", main.isFinishing());
            Intent started, last = null;
            while ((started = shadowOf(main).getNextStartedActivity()) != null) last = started;
            assertEquals(SplashScreen.class.getName(), last.getComponent().getClassName());
        } finally {
            NetworkVariable.INSTANCE.setConnected(false);
            SDKClaroApi.INSTANCE.removeToken();
        }
    }

    /**
     * The home's pay (actionCommercePay, as HomeViewModel.showPayCommerce posts it): her NIP complete and no active
     * OTP stored, the pay-by-reference screen opens.
     */
    @Test
    public void theHomesPayOpensThePayByReference() throws Exception {
        try {
            MainActivity main = signedInWallet();
            main.onNavigationEvent(com.zensavan.claro.pay.R.id.actionCommercePay, null, true);
            idleUntil(() -> hosted(main) instanceof PayReferenceFragment);
            assertTrue(hosted(main) instanceof PayReferenceFragment);
        } finally {
            SDKClaroApi.INSTANCE.removeToken();
        }
    }

    /**
     * A page's commerce payment (PAY with the page's PARAMS, category "MA", as UserReceiver starts WalletActivity): under
     * the add-card screen that WalletActivity pushes over it, the commerce's confirmation shows the page's reference.
     */
    @Test
    public void aPagesCommercePaymentOpensItsConfirmation() throws Exception {
        try {
            MainActivity main = signedInWallet();
            Intent pay = new Intent(main, WalletActivity.class).putExtra("PAY", true).putExtra("PARAMS",
                "{\"destAccountId\":\"123456789012\",\"merchantId\":\"m-1\",\"reference\":\"R123\",\"amount\":\"80.00\",\"description\":\"Cafe\",\"category\":\"MA\"}");
            WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, pay).setup().get();
            idleUntil(() -> wallet.getSupportFragmentManager().getBackStackEntryCount() == 2);
            wallet.getSupportFragmentManager().popBackStack();
            java.util.function.Supplier<Fragment> shown = () -> wallet.getSupportFragmentManager().findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost);
            idleUntil(() -> shown.get() instanceof com.zensavan.claro.pay.servicespay.ui.ConfirmDataCommerceFragment && shown.get().getView() != null);
            TextView reference = shown.get().requireView().findViewById(com.zensavan.claro.pay.servicespay.R.id.clientNumber);
            assertEquals("R123", reference.getText().toString());
        } finally {
            SDKClaroApi.INSTANCE.removeToken();
        }
    }

    /**
     * The drawer header's invite opens InviteFriend, whose continue invites the number typed (kept by the stand-in); a
     * number that has an account is refused. Each answer shows its InvitarUsuarios entry of the errors' dictionary.
     */
    @Test
    public void theDrawersInviteSendsAnInvitation() throws Exception {
        try {
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // Picasso's manifest provider, as the device starts it
            server.store().register("5587654320");
            MainActivity main = signedInWallet();
            // the home's icon opens the drawer, whose header's invitation she taps (her bank's INVITATION_MENU toggle on)
            StandInServerRuleKt.openDrawerByTheHomesIcon(main);
            StandInServerRuleKt.tapText(main.getMainBinding().navView, "Invita a tus amigos");
            idleUntil(() -> hosted(main) instanceof InviteFriend);
            ((TextView) main.findViewById(com.zensavan.claro.pay.invite.R.id.telephone)).setText("5587654320");
            main.findViewById(com.zensavan.claro.pay.invite.R.id.btnContinue).performClick();
            idleUntil(() -> dialogTitle(main) != null);
            assertEquals("Este número ya tiene cuenta", dialogTitle(main));
            ((MessageDialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageDialogFragment).findFirst().get()).dismissNow();

            ((TextView) main.findViewById(com.zensavan.claro.pay.invite.R.id.telephone)).setText("5587654321");
            main.findViewById(com.zensavan.claro.pay.invite.R.id.btnContinue).performClick();
            idleUntil(() -> server.store().find(PHONE).invited.contains("5587654321"));
            assertEquals(java.util.List.of("5587654321"), server.store().find(PHONE).invited);
            idleUntil(() -> dialogTitle(main) != null);
            assertEquals("¡Invitación enviada!", dialogTitle(main));
        } finally {
            SDKClaroApi.INSTANCE.removeToken();
        }
    }

    /** The title of the message dialog that her wallet shows, if any. */
    private static String dialogTitle(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MessageDialogFragment)
            .map(f -> f.requireArguments().getString(MessageDialogFragment.TITLE)).findFirst().orElse(null);
    }

    /**
     * A micro-app by its ID (actionShowMicroApp, as the home's promotions and the pay-services items send it) with a
     * bank session stored: the session checked (ShowMicroAppSessionCallback), the micro-app goes to the micro-apps' opener.
     */
    @Test
    public void aMicroAppByItsIdOpensWithTheBankSession() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        try {
            MainActivity main = signedInWallet();
            String token = server.store().issueToken(server.store().find(PHONE));
            User user = new User(PHONE, token, token, null);
            StandInBank.<Long>await(cb -> UserRepository.Companion.getInstance(app).save(user, cb));
            main.navigateTo(com.zensavan.claro.pay.R.id.actionShowMicroApp, androidx.core.os.BundleKt.bundleOf(
                new kotlin.Pair<>("ID", "ma-recargas"), new kotlin.Pair<>("NAME", "Recargas")));
            idleUntil(() -> "ma-recargas".equals(main.getIdMicroApp()));
            assertEquals("ma-recargas", main.getIdMicroApp());
            assertEquals("Recargas", main.getMicroFront());
        } finally {
            SDKClaroApi.INSTANCE.removeToken();
            UserRepository.Companion.getInstance(app).signOut();
        }
    }

    private static Fragment hosted(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost);
    }

    /** The stored ClaroID session as getToken answers it ("" for none), or its error. */
    private static Object token() throws InterruptedException {
        LinkedBlockingQueue<Object> answer = new LinkedBlockingQueue<>();
        SDKClaroApi.INSTANCE.getToken().subscribe(new NextTerminalObserver<String>(
                token -> { answer.add(token == null ? "" : token); return Unit.INSTANCE; },
                error -> { answer.add(error); return Unit.INSTANCE; }));
        long until = System.currentTimeMillis() + 60000;
        Object got = null;
        while (got == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            got = answer.poll(10, TimeUnit.MILLISECONDS);
        }
        assertNotNull("getToken did not answer", got);
        return got;
    }

    /**
     * An account whose NIP is not set yet (the customer index's status 2: her number verified, no NIP): adding money
     * from the main screen (actionFunding, as the home and the money screens ask it) opens the invitation to complete
     * the account, which shows the bank's invitation screen from the stand-in's app sync; opening the account there
     * starts the sign-in's onboarding for her number.
     */
    @Test
    public void fundingAnAccountWithoutNipOpensTheInvitation() throws Exception {
        try {
            MainActivity main = signedInWallet(null);
            main.onNavigationEvent(com.zensavan.claro.pay.R.id.actionFunding, null, true);
            idleUntil(() -> main.findViewById(com.zensavan.claro.pay.invite.R.id.rvBenefistLst) != null
                && ((RecyclerView) main.findViewById(com.zensavan.claro.pay.invite.R.id.rvBenefistLst)).getChildCount() == 2);
            assertTrue(main.getSupportFragmentManager().findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost) instanceof InvitationMainFragment);
            assertEquals("Abre tu cuenta", ((TextView) main.findViewById(com.zensavan.claro.pay.invite.R.id.txtInvitationTitle)).getText().toString());
            main.findViewById(com.zensavan.claro.pay.invite.R.id.btnOpenAccount).performClick();
            Intent signIn = shadowOf(main).getNextStartedActivity();
            assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
            assertTrue(signIn.getBooleanExtra("INIT_ON_BOARDING", false));
            assertEquals(PHONE, signIn.getStringExtra("com.obderia.sdk.signin.ui.SignInActivity.MDN"));
        } finally {
            SDKClaroApi.INSTANCE.removeToken();
        }
    }

    private static MainActivity signedInWallet() {
        return signedInWallet("135790");
    }

    /** The wallet of Ana, who signed in earlier with her NIP (or, with none, with her verified number). */
    private static MainActivity signedInWallet(String nip) {
        AccountStore.Customer customer = server.store().register(PHONE);
        customer.name = "Ana";
        customer.verified = true;
        return server.signedInWallet(PHONE, nip);
    }

    /** Whether a text view under the view shows a text beginning with the given one. */
    private static boolean textOn(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) return true;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (textOn(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** Runs the main looper until the condition holds (60 s at most). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // frames (data binding) come with time
            Thread.sleep(50);
        }
    }

    /** The screen that the launcher starts next (also SplashBankSessionTest's). */
    public static Intent nextScreen() throws Exception {
        org.robolectric.android.controller.ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = controller.get();
        Intent next = null;
        long until = System.currentTimeMillis() + 60000;
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull("the splash started no screen", next);
        // it leaves the front before the screen it started comes there, as on the device: its pause unregisters the
        // UserReceiver that its resume registered, which the next screen's resume registers again (twice, a push's
        // ticket showed twice)
        controller.pause();
        return next;
    }
}
