// Shim: the shrunk name serialization.ObjectSerializer for com.google.gson.Gson; hands on to it.
package serialization;

import com.google.gson.Gson;

public final class ObjectSerializer {
    private final Gson gson = new Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
