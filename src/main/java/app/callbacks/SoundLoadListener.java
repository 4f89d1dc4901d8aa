/*
 * Reacts to SoundPool finishing loading a sample: mode 0 does nothing, and any other mode plays
 * the sample once at full volume.
 */
package app.callbacks;

import android.media.SoundPool;

import com.rallanix.nilelangu.AudioService;

import kotlin.jvm.internal.Intrinsics;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final int mode;
    public final AudioService service;

    public SoundLoadListener(AudioService audioService, int mode) {
        this.mode = mode;
        this.service = audioService;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        AudioService audioService = this.service;
        switch (this.mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(audioService, "this$0");
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(audioService, "this$0");
                    // playback rate follows the selected speed mode
                    if (Intrinsics.areEqual(audioService.speedMode, "normal")) {
                        // Arguments are left and right volume 1.0, priority 0, no loop and rate
                        // 1.0 for normal speed.
                        soundPool.play(sampleId, 1.0f, 1.0f, 0, 0, 1.0f);
                        return;
                    } else if (Intrinsics.areEqual(audioService.speedMode, "slow")) {
                        // Slow mode plays at three quarters of the normal rate, so a 2-second clip
                        // lasts about 2.7 seconds.
                        soundPool.play(sampleId, 1.0f, 1.0f, 0, 0, 0.75f);
                        return;
                    } else {
                        // Any other speed mode value leaves the loaded sample unplayed.
                        return;
                    }
                }
        }
    }
}
