package com.zensavan.claro.pay.help.domain.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core_banking.StandInBank;
import com.zensavan.claro.pay.help.domain.model.SuggestionRequest;
import com.zensavan.claro.pay.help.domain.model.SuggestionResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The suggestions box of Help (SuggestionsFragment.saveSuggestions, HelpViewModel.sendSuggestion):
 * appinfo/v1/help/suggestions through the AWS-signed appinfo client keeps what the customer wrote and answers with the
 * customer's suggestions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpRepositoryTest {

    private static SuggestionRequest suggestion(String category, String description) {
        return new SuggestionRequest("4.0.0", "ext-s1", "0.0", "0.0", "5550100000", "Claro Pay", category, description, "cliente@example.com");
    }

    @Test
    public void aSuggestionSentIsKeptAmongTheCustomersSuggestions() throws Exception {
        StandInBank bank = new StandInBank();
        User user = bank.customer("5511110071");
        HelpRepository repository = HelpRepository.Companion.getInstance(bank.context);

        StandInBank.await((com.obderia.sdk.core.Callback<SuggestionResponse> callback) ->
            repository.sendSuggestion(suggestion("Pagos", "Quisiera pagar el agua desde la app"), user.getAccessToken(), callback));
        SuggestionResponse second = StandInBank.await((com.obderia.sdk.core.Callback<SuggestionResponse> callback) ->
            repository.sendSuggestion(suggestion("Envios", "Guardar contactos frecuentes"), user.getAccessToken(), callback));

        assertEquals(0, second.getResponseCode());
        assertEquals(2, second.getSuggestions().size());
        assertEquals("Quisiera pagar el agua desde la app", second.getSuggestions().get(0).getDescription());
        assertEquals("Envios", second.getSuggestions().get(1).getCategory());
    }
}
