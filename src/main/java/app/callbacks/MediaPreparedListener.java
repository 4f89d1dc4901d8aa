/*
 * Starts playback as soon as a MediaPlayer finishes preparing its source.
 */
package app.callbacks;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
