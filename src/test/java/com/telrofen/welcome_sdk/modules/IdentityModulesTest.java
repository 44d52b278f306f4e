package com.telrofen.welcome_sdk.modules;

import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The flow's module list is checked before the SDK starts: order rules of the modules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IdentityModulesTest {

    @Test
    public void geolocationBeforeApproveIsAccepted() throws Exception {
        new Geolocation().verifyConfiguration(Arrays.asList(Modules.GEOLOCATION, Modules.APPROVE));
        new Otp().verifyConfiguration(Arrays.asList(Modules.APPROVE, Modules.OTP));
    }

    @Test
    public void geolocationAfterApproveIsRefused() {
        // the exception's own message is a hidden string: only that the check refuses is asserted
        assertThrows(Throwable.class, () ->
                new Geolocation().verifyConfiguration(Arrays.asList(Modules.APPROVE, Modules.GEOLOCATION)));
    }

    @Test
    public void acceptVideoSelfieAfterVideoOnboardingIsRefused() {
        assertThrows(Throwable.class, () ->
                new AcceptVideoSelfie().verifyConfiguration(
                        Arrays.asList(Modules.VIDEO_ONBOARDING, Modules.ACCEPT_VIDEO_SELFIE)));
    }
}
