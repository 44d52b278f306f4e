package com.zensavan.claro.pay.ticket.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageModuleTest {

    /** The ticket's "edit information" option shows until hidden, and every storage the graph hands out sees that. */
    @Test
    public void editOption_showsUntilHidden_andStaysHiddenForTheNextStorage() {
        Context context = ApplicationProvider.getApplicationContext();
        StorageModule_CreateStorageModuleFactory factory =
                StorageModule_CreateStorageModuleFactory.create(new StorageModule(), () -> context);

        TicketLocalStorage first = factory.get();
        assertTrue(first.getShowEditOption());

        first.setShowEditOption(false);
        assertFalse(factory.get().getShowEditOption());
    }
}
