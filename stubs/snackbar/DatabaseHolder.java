// Stand-in for Material's SnackbarManager (package-private in the library): pause and resume of a bar's timeout.
package snackbar;

import java.util.HashSet;
import java.util.Set;

public final class DatabaseHolder {
    private static final DatabaseHolder INSTANCE = new DatabaseHolder();
    private final Set<Object> paused = new HashSet<>();

    public static DatabaseHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Records only; the library also stops the timeout.
     */
    public void pause(Object callback) {
        paused.add(callback);
    }

    public void resume(Object callback) {
        paused.remove(callback);
    }
}
