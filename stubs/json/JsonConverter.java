// Shim: the shrunk name json.JsonConverter for com.google.gson.Gson; hands on to it.
package json;

import com.google.gson.Gson;

public final class JsonConverter {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
