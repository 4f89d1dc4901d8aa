package com.rallanix.nilelangu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** J29: the audio service plays a sentence word by word, skipping words without a recording. */
@RunWith(RobolectricTestRunner.class)
public class AudioServiceTest {

    @Test
    public void sentenceIsPlayedWordByWordAndTheServiceReleasesOnDestroy() {
        // Each recording "lasts" 200 ms on Robolectric's media player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Three words, of which the middle one has no recording.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioService.class)
                .putExtra("lang", "egy").putExtra("sentence", "كويس nothere بيت");
        ServiceController<AudioService> controller = Robolectric.buildService(AudioService.class, intent)
                .create().startCommand(0, 1);
        AudioService service = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, service.getBusyFlag());
        // wordIndex is 2 while the first recording plays and 0 once the last one has started.
        assertEquals(2, service.wordIndex);
        assertTrue(AudioService.mediaPlayer.isPlaying());

        // When the first word ends, the missing word is skipped and the last one plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(0, service.wordIndex);
        // The busy flag is back to 0 once the last word has started, even though it is still
        // playing.
        assertEquals(0, service.getBusyFlag());
        assertTrue(AudioService.mediaPlayer.isPlaying());

        // Destroy releases both static players and sets them to null, so a later test starts
        // without them.
        controller.destroy();
        assertNull(AudioService.mediaPlayer);
        assertNull(AudioService.effectSoundPool);
    }
}
