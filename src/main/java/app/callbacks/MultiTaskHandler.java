/*
 * Bundles six callbacks behind one class, and each method reads the owner and extra fields as its
 * own types, so a mismatched pair throws ClassCastException. The paths are: loading a batch of
 * stored events with their metadata from SQLite, writing the lesson list into a Play Games
 * snapshot and committing it, deleting events or recording dropped ones, ending an animator when a
 * fragment operation is canceled, feeding a lesson list into an adapter, and passing a loaded
 * leaderboard score to a ScoreCallback. Only execute reads kind.
 */
package app.callbacks;

import android.animation.Animator;
import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.db.queries.LevelDao;

import cancellation.CancelListener;

import com.rallanix.nilelangu.MainActivity;
import com.rallanix.nilelangu.langslessons.CoptLesson;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import eventmodel.EventContext;
import eventmodel.EventRecord;
import eventmodel.EventRecordBuilder;
import eventpriority.EventPriority;
import eventstore.DataTransform;
import eventstore.EventStore;
import eventstore.EventStoreConfig;
import eventstore.MetadataEntry;
import eventstore.StoredEvent;
import fragmentops.FragmentOperation;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import androidx.recyclerview.widget.ListAdapter;
import metrics.DropReason;
import com.google.gson.Gson;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.SnapshotContents;
import syncguard.ResultHandler;
import uploader.EventUploader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class MultiTaskHandler implements Continuation<com.google.android.gms.games.SnapshotsClient.DataOrConflict<com.google.android.gms.games.snapshot.Snapshot>, Task<Object>>, Observer<Object>, OnCompleteListener<com.google.android.gms.games.AnnotatedData<com.google.android.gms.games.leaderboard.LeaderboardScore>>, ResultHandler, DataTransform, CancelListener {
    /**
     * Read only by execute: 3 deletes events, and any other value records drops.
     */
    public final int kind;
    /**
     * Read per method as EventStore, MainActivity, EventUploader, Animator, CoptLesson or
     * ScoreCallback.
     */
    public final Object owner;
    /**
     * Paired with owner per method: EventContext, SnapshotsClient, an Iterable of ids or a Map of
     * counts, FragmentOperation, a Function0 callback, or an Activity.
     */
    public final Object extra;

    public MultiTaskHandler(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore eventStore = (EventStore) this.owner;
        EventStoreConfig config = eventStore.config;
        // The batch starts with up to loadBatchSize events of the context's own priority.
        int limit = config.loadBatchSize;
        EventContext context = (EventContext) this.extra;
        ArrayList events = eventStore.loadEvents(database, context, limit);
        // top up the batch with events of the other priorities
        for (EventPriority priority : EventPriority.values()) {
            if (priority != context.priority) {
                // Room left in the batch is recomputed for each priority. With a batch size of 10
                // and 7 already loaded, the next priority may add at most 3, and once the batch is
                // full the loop stops.
                int size = config.loadBatchSize - events.size();
                if (size <= 0) {
                    break;
                }
                eventmodel.EventContextBuilder builder = EventContext.builder();
                builder.setBackendName(context.backendName);
                builder.setPriority(priority);
                // Extras are copied over so the other-priority queries use the same backend and
                // extras as the original context.
                builder.extras = context.extras;
                events.addAll(eventStore.loadEvents(database, builder.build(), size));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a comma-separated id clause, for example event_id IN (4,7,9) for three events;
        // the ids are numbers and are appended without quotes.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(((StoredEvent) events.get(index)).id);
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // A single query fetches the metadata rows for the whole batch instead of one query per
        // event.
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), (String[]) null, (String) null, (String) null, (String) null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Groups metadata by event id, creating the set the first time an id appears.
                Set set = (Set) hashMap.get(Long.valueOf(eventId));
                if (set == null) {
                    HashSet hashSet = new HashSet();
                    hashMap.put(Long.valueOf(eventId), hashSet);
                    set = hashSet;
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
            // The cursor is closed here on the normal path and in the catch on failure, so it is
            // released before any exception is rethrown.
            query.close();
            ListIterator listIterator = events.listIterator();
            while (true) {
                if (!listIterator.hasNext()) {
                    break;
                } else {
                    StoredEvent storedEvent = (StoredEvent) listIterator.next();
                    // Events with no metadata rows stay in the list unchanged.
                    if (hashMap.containsKey(Long.valueOf(storedEvent.id))) {
                        EventRecordBuilder recordBuilder = storedEvent.event.toBuilder();
                        long id = storedEvent.id;
                        for (MetadataEntry entry : (Set<MetadataEntry>) hashMap.get(Long.valueOf(id))) {
                            recordBuilder.addMetadata(entry.name, entry.value);
                        }
                        EventRecord record = recordBuilder.build();
                        // The StoredEvent is rebuilt with the same id and backend and replaces the
                        // old element in place through the iterator.
                        listIterator.set(new StoredEvent(id, storedEvent.backendName, record));
                    }
                }
            }
            return events;
        } catch (Throwable th) {
            query.close();
            throw th;
        }
    }

    @Override
    public final Task then(Task task) {
        Task resultTask;
        MainActivity mainActivity = (MainActivity) this.owner;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        SnapshotsClient snapshotsClient = (SnapshotsClient) this.extra;
        Intrinsics.checkNotNullParameter(snapshotsClient, "$snapshotsClient");
        Intrinsics.checkNotNullParameter(task, "task");
        SnapshotsClient.DataOrConflict openResult = (SnapshotsClient.DataOrConflict) task.getResult();
        // A null open result, or one without data, yields a failed task carrying an IOException
        // instead of a commit.
        Snapshot snapshot = openResult != null ? (Snapshot) openResult.getData() : null;
        if (snapshot != null) {
            // The lessons in MainActivity's data holder are serialized with Gson into the JSON
            // that becomes the snapshot body.
            String json = new Gson().toJson(mainActivity.dataHolder.lessons);
            try {
                // keeps the IOException handler below valid for the compiler
                if (false) {
                    throw (IOException) null;
                }
                SnapshotContents contents = snapshot.getSnapshotContents();
                Intrinsics.checkNotNull(json);
                // Snapshot contents take raw bytes, so the JSON is encoded as UTF-8 first.
                byte[] bytes = json.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                contents.writeBytes(bytes);
            } catch (IOException e) {
                Log.e("myTag", "Error while writing to Snapshot.", e);
                Tasks.forException(e);
            }
            SnapshotMetadataChange change = new SnapshotMetadataChange.Builder().setDescription("Saved game data").build();
            // commitAndClose saves the metadata change and closes the snapshot; its task is
            // returned as the result of this continuation.
            Task committed = snapshotsClient.commitAndClose(snapshot, change);
            Intrinsics.checkNotNull(committed);
            resultTask = committed;
        } else {
            resultTask = Tasks.forException(new IOException("Snapshot is null"));
        }
        return resultTask;
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        Object obj = this.owner;
        switch (kind) {
            case 3:
                // Kind 3 deletes the given event ids from the events table in one statement.
                EventStore eventStore = (EventStore) ((EventUploader) obj).eventStore;
                eventStore.getClass();
                Iterable iterable = (Iterable) this.extra;
                // An empty id collection skips the statement, so no DELETE runs.
                if (iterable.iterator().hasNext()) {
                    StringBuilder sb = new StringBuilder("DELETE FROM events WHERE _id in ");
                    sb.append(EventStore.toIdList(iterable));
                    eventStore.getDatabase().compileStatement(sb.toString()).execute();
                }
                return null;
            default:
                ((EventUploader) obj).getClass();
                // Each String key and its Integer count are recorded in the metrics store as
                // dropped with reason INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.extra).entrySet()) {
                    ((EventStore) ((EventUploader) obj).metricsStore).recordLogEventDropped((long) ((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void onCancel() {
        FragmentOperation fragmentOperation = (FragmentOperation) this.extra;
        Intrinsics.checkNotNullParameter(fragmentOperation, "$operation");
        ((Animator) this.owner).end();
        // The message is built only when verbose logging is enabled for the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            StringBuilder sb = new StringBuilder("Animator from operation ");
            sb.append(fragmentOperation);
            sb.append(" has been canceled.");
            Log.v("FragmentManager", sb.toString());
        }
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        CoptLesson coptLesson = (CoptLesson) this.owner;
        Intrinsics.checkNotNullParameter(coptLesson, "this$0");
        Function0 onDataReady = (Function0) this.extra;
        Intrinsics.checkNotNullParameter(onDataReady, "$onDataReady");
        Intrinsics.checkNotNullParameter(list, "list");
        // dblistCopy gets its own ArrayList, separate from the list instance passed to the
        // adapter.
        coptLesson.dblistCopy = new ArrayList<>(list);
        ListAdapter recyclerViewAdapter = coptLesson.adapter;
        if (recyclerViewAdapter != null) {
            // onDataReady runs only after the list is submitted. If the adapter was never set, an
            // uninitialized-property exception is thrown and the callback does not run.
            recyclerViewAdapter.submitList(list);
            onDataReady.invoke();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void onComplete(Task completedTask) {
        ScoreCallback callback = (ScoreCallback) this.owner;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Activity activity = (Activity) this.extra;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(completedTask, "task");
        // A successful task with no score reports 0 points, so the callback gets a value on every
        // successful load.
        if (completedTask.isSuccessful()) {
            AnnotatedData scoreResult = (AnnotatedData) completedTask.getResult();
            LeaderboardScore score = scoreResult != null ? (LeaderboardScore) scoreResult.get() : null;
            if (score != null) {
                // The raw score is a long narrowed to int: 1500 stays 1500, while a value above
                // Integer.MAX_VALUE would wrap around.
                int points = (int) score.getRawScore();
                callback.onScore(points);
                Log.d("myTag", "Player's score: " + points);
                return;
            }
            callback.onScore(0);
            return;
        }
        completedTask.getException();
        // On failure no score callback runs; the user sees a long toast and the error is logged.
        Toast.makeText(activity, "Unable to load points from Google Play Server", Toast.LENGTH_LONG).show();
        Log.e("myTag", "Failed to load score");
    }
}
