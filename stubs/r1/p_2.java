/*
 * Shim: the shrunk name r1.p_2 for Google Play Games v2's PlayGames, whose getters the app calls
 * without an Activity (a() = getGamesSignInClient, b() = getSnapshotsClient); hands on to the
 * Play Games stand-in, which needs none (PlayGamesSdk.initialize() must have run). The sign-in
 * check and open answer r1.p_2.Pending tasks (a(listener) = addOnCompleteListener).
 */
package r1;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.LocalGames;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import y1.b_2;

public final class p_2 {
    private p_2() {
    }

    /** The Play Games API feature that DeferredTaskRunner's app-shortcuts branch names (f1.c_2 = Feature). */
    public static final f1.c_2 a = new f1.c_2("games", 1L);

    public static SignIn a() {
        return new SignIn(LocalGames.get().signInClient());
    }

    public static Snapshots b() {
        return new Snapshots(LocalGames.get().snapshotsClient());
    }

    /** a() = isAuthenticated(). */
    public static final class SignIn {
        private final GamesSignInClient client;

        SignIn(GamesSignInClient client) {
            this.client = client;
        }

        public Pending<AuthenticationResult> a() {
            return new Pending<>(client.isAuthenticated());
        }
    }

    /** b(name) = open(name, true); a(snapshot, change) = commitAndClose(snapshot, change). */
    public static final class Snapshots {
        private final SnapshotsClient client;

        Snapshots(SnapshotsClient client) {
            this.client = client;
        }

        public Pending<SnapshotsClient.DataOrConflict<Snapshot>> b(String name) {
            return new Pending<>(client.open(name, true));
        }

        public Task<SnapshotMetadata> a(b_2 snapshot, SnapshotMetadataChange change) {
            return client.commitAndClose((Snapshot) snapshot, change);
        }

        public Task<Void> discardAndClose(b_2 snapshot) {
            return client.discardAndClose((Snapshot) snapshot);
        }
    }

    /** A task of the stand-in: a(listener) = addOnCompleteListener(listener). */
    public static final class Pending<T> {
        private final Task<T> task;

        Pending(Task<T> task) {
            this.task = task;
        }

        public Pending<T> a(OnCompleteListener<T> listener) {
            task.addOnCompleteListener(listener);
            return this;
        }
    }
}
