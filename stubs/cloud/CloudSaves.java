/*
 * Shim: the shrunk name cloud.CloudSaves for Google Play Games v2's SnapshotsClient as the app
 * reaches it without an Activity (client().open(name) = open(name, true), addListener =
 * Task.addOnCompleteListener); hands on to the Play Games stand-in (PlayGamesSdk.initialize()
 * must have run).
 */
package cloud;

import com.google.android.gms.games.LocalGames;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CloudSaves {
    private final SnapshotsClient client;

    private CloudSaves(SnapshotsClient client) {
        this.client = client;
    }

    public static CloudSaves client() {
        return new CloudSaves(LocalGames.get().snapshotsClient());
    }

    public PendingOpen open(String name) {
        return new PendingOpen(client.open(name, true));
    }

    public static final class PendingOpen {
        private final Task<SnapshotsClient.DataOrConflict<Snapshot>> task;

        PendingOpen(Task<SnapshotsClient.DataOrConflict<Snapshot>> task) {
            this.task = task;
        }

        public PendingOpen addListener(
                OnCompleteListener<SnapshotsClient.DataOrConflict<Snapshot>> listener) {
            task.addOnCompleteListener(listener);
            return this;
        }
    }
}
