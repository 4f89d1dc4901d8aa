/*
 * When a MediaPlayer finishes a clip, asks the AudioService to play the next word, but only while
 * the service's word index is positive.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.rallanix.nilelangu.AudioService;

import kotlin.jvm.internal.Intrinsics;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioService service;

    public AudioCompletionListener(AudioService audioService) {
        this.service = audioService;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioService audioService = this.service;
        Intrinsics.checkNotNullParameter(audioService, "this$0");
        int wordIndex = audioService.wordIndex;
        // A zero or negative index ends the chain, so playback stops after the current clip.
        if (wordIndex > 0) {
            audioService.playNextWord();
        }
    }
}
