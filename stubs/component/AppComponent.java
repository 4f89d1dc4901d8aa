/*
 * Shim: the shrunk name component.AppComponent for Google Play Games v2's SnapshotsClient as the
 * app reaches it without an Activity (fetch(name) = open(name, true)); hands on to the Play Games
 * stand-in (PlayGamesSdk.initialize() must have run).
 */
package component;

import com.google.android.gms.games.LocalGames;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.tasks.Task;

public final class AppComponent {
    private final SnapshotsClient client;

    private AppComponent(SnapshotsClient client) {
        this.client = client;
    }

    public static AppComponent getInstance() {
        return new AppComponent(LocalGames.get().snapshotsClient());
    }

    public Task<SnapshotsClient.DataOrConflict<Snapshot>> fetch(String name) {
        return client.open(name, true);
    }
}
