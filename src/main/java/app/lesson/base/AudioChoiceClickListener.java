/*
 * Click listener that forwards a view click to one of two sound-playing methods on an AudioChoice
 * exercise. The mode is fixed at construction, so one class serves both buttons.
 */
package app.lesson.base;

import android.view.View;

import com.rallanix.nilelangu.exercises.AudioChoice;

public final class AudioChoiceClickListener implements View.OnClickListener {
    // 0 plays the question sound, anything else plays it slowly.
    public final int kind;
    public final AudioChoice AudioChoice;

    public AudioChoiceClickListener(AudioChoice AudioChoice, int i) {
        this.kind = i;
        this.AudioChoice = AudioChoice;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AudioChoice AudioChoice = this.AudioChoice;
        // Any value other than 0, not only 1, selects the slow playback.
        switch (i) {
            case 0: {
                AudioChoice.onClickPlayQSound(view);
                return;
            }
            default: {
                AudioChoice.onClickPlayQSoundSlowly(view);
                return;
            }
        }
    }
}
