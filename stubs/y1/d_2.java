/*
 * Shim: the shrunk name y1.d_2 for the 5-argument metadata-change entity of Google Play Games v2
 * (description, played time, cover image, cover image uri, progress); it is the stand-in's
 * com.google.android.gms.games.snapshot.SnapshotMetadataChange, of which the stand-in keeps the
 * description.
 */
package y1;

import android.net.Uri;

import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

public class d_2 extends SnapshotMetadataChange {
    public d_2(String description, Long playedTimeMillis, Object coverImage, Uri coverImageUri,
            Long progressValue) {
        super(description);
    }
}
