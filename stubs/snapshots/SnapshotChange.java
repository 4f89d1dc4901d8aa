/*
 * Shim: the shrunk name snapshots.SnapshotChange for the 5-argument metadata-change entity of Google Play Games v2
 * (description, played time, cover image, cover image uri, progress); it is the stand-in's
 * com.google.android.gms.games.snapshot.SnapshotMetadataChange, of which the stand-in keeps the
 * description.
 */
package snapshots;

import android.net.Uri;

import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

public class SnapshotChange extends SnapshotMetadataChange {
    public SnapshotChange(String description, Long playedTimeMillis, Object coverImage, Uri coverImageUri,
            Long progressValue) {
        super(description);
    }
}
