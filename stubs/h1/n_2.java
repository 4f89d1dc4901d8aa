// Shim: the shrunk name h1.n_2 for com.google.gson.Gson (f = toJson); hands on to it.
package h1;

import com.google.gson.Gson;

public final class n_2 {
    private final Gson gson = new Gson();

    public String f(Object value) {
        return gson.toJson(value);
    }
}
