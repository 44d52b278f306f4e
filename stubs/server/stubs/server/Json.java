// JSON shapes shared by the stand-in backend's endpoints (the response envelopes the app's
// response classes read: responseCode/responseMessage..., responseStatus{code,desc...}).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;

final class Json {
    private Json() { }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, com.google.gson.JsonNull.INSTANCE);
        else if (v instanceof com.google.gson.JsonElement) o.add(k, (com.google.gson.JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    static JsonArray arr(Iterable<? extends com.google.gson.JsonElement> items) {
        JsonArray a = new JsonArray();
        for (com.google.gson.JsonElement e : items) a.add(e);
        return a;
    }

    /**
     * A refusal's subject, which screens show as it comes with its message (PayViewModel, ChargeViewModel...): in the
     * app's words, its errors' dictionary's subject (res/raw/error.json) for the stand-in's own codes, else the app's
     * error title (dialog_error_title).
     */
    private static final Map<String, String> SUBJECTS = Map.of(String.valueOf(AccountStore.WRONG_NIP), "NIP incorrecto",
        String.valueOf(AccountStore.INSUFFICIENT_FUNDS), "Saldo insuficiente", String.valueOf(AccountStore.LIMIT_EXCEEDED), "Límite alcanzado",
        String.valueOf(AccountStore.NOT_FOUND), "No encontramos los datos", String.valueOf(AccountStore.BAD_REQUEST), "Datos incorrectos");

    private static String subject(Object code) { return SUBJECTS.getOrDefault(String.valueOf(code), "Algo salió mal"); }

    /** The PlainResponse envelope (com.obderia.sdk.core.domain.PlainResponse and its kin). */
    static JsonObject plain(int code, String message, String externalId) {
        return obj("responseCode", code, "responseMessage", message, "responseSubject", code == 0 ? "Exito" : subject(code),
            "timeStamp", System.currentTimeMillis(), "externalId", externalId == null ? "" : externalId,
            "transId", "T" + System.nanoTime(), "transactionId", "T" + System.nanoTime(),
            "messageType", code == 0 ? "1" : "2", "codeError", code == 0 ? null : String.valueOf(code));
    }

    /** The responseStatus object (com.calrifen.sdk.zaldedex.domain.StatusResponse, core ResponseStatus). */
    static JsonObject status(boolean ok, String message, String codeError) {
        return obj("code", ok ? "CPS000" : (codeError == null ? "CPS999" : codeError), "desc", message,
            "tokenOperation", "op-" + System.nanoTime(), "responseMessage", message,
            "responseSubject", ok ? "Exito" : subject(codeError), "codeError", ok ? null : codeError);
    }
}
