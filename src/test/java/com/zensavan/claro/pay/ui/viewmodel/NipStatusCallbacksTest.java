package com.zensavan.claro.pay.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obderia.sdk.core.domain.User;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

/**
 * The answers the home's routing rests on: a customer status of 2 (NIP not finished) sends the
 * user to the invitation flow, every other status opens the screen; a session callback runs the
 * action only for a user it was given.
 */
public class NipStatusCallbacksTest {

    @Test
    public void customerStatusTwoAloneMeansNipIncomplete() {
        List<Integer> answers = new ArrayList<>();
        VerifyAccountCallback callback = new VerifyAccountCallback(status -> {
            answers.add(status);
            return Unit.INSTANCE;
        });
        callback.onResult(2);
        callback.onResult(5);
        callback.onResult(0);
        assertEquals(List.of(2, 0, 0), answers);
    }

    @Test
    public void signInWithoutAUserRunsNothing() {
        User[] ran = {null};
        new CheckSessionCallback(null, user -> {
            ran[0] = user;
            return Unit.INSTANCE;
        }).onResult("token");
        assertNull(ran[0]);

        User user = new User("5512345678", "a", "r", null);
        new CheckSessionCallback(user, u -> {
            ran[0] = u;
            return Unit.INSTANCE;
        }).onResult("token");
        assertEquals(user, ran[0]);
    }
}
