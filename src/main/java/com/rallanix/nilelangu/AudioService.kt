/*
 * Plays the app's audio from a started service: short effects and single words go through two
 * one-stream SoundPools, and whole sentences go word by word through one MediaPlayer.
 * onStartCommand picks the action from the intent extras. Sentences are driven by playNextWord,
 * which works through wordslist by counting wordIndex down. The pools, player and effect IDs live
 * in the companion; onCreate fills them and onDestroy releases and clears them.
 */
package com.rallanix.nilelangu

import app.callbacks.AudioBinder
import app.callbacks.AudioCompletionListener
import app.callbacks.MediaPreparedListener
import app.callbacks.SoundLoadListener
import android.app.Service
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.media.SoundPool
import android.os.IBinder
import android.util.Log
import java.io.IOException
import java.util.Arrays

class AudioService : Service() {
    /**
     * Reassigned for every asset opened in onCreate and onStartCommand, so it only holds the most
     * recent descriptor.
     */
    var soundFd: AssetFileDescriptor? = null
    var audioFd: AssetFileDescriptor? = null
    /**
     * 1 while a sentence is being dispatched; new sentence requests are ignored until playNextWord
     * sets it back to 0.
     */
    var busyFlag = 0
    /**
     * Number of sentence words not yet dispatched; the next word is wordslist[wordslist.size -
     * wordIndex].
     */
    @JvmField var wordIndex = 0
    var language: String? = null
    var word: String? = null
    var speed: String? = null
    var sentence: String? = null
    lateinit var wordslist: Array<String>
    /**
     * 1.0 for normal and 0.65 for slow sentences, applied to each word through PlaybackParams.
     */
    var playbackSpeed = 1.0f
    @JvmField var speedMode = "normal"

    val binder = AudioBinder()
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        mediaPlayer = MediaPlayer()
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        // Each pool allows one stream at a time; effects and words use separate pools so an effect
        // and a word can sound together.
        wordSoundPool =
            SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttributes).build()
        effectSoundPool =
            SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttributes).build()
        mediaPlayer!!.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_GAME)
                .build()
        )
        try {
            // The four effect IDs returned here are the ones onStartCommand plays; if any open
            // fails, the remaining loads are skipped and their IDs stay 0.
            soundFd = resources.assets.openFd("soundeffects/success.ogg")
            successSoundId = effectSoundPool!!.load(soundFd, 0)
            soundFd = resources.assets.openFd("soundeffects/correct.ogg")
            correctSoundId = effectSoundPool!!.load(soundFd, 0)
            soundFd = resources.assets.openFd("soundeffects/incorrect.ogg")
            incorrectSoundId = effectSoundPool!!.load(soundFd, 0)
            soundFd = resources.assets.openFd("soundeffects/tada2.ogg")
            tadaSoundId = effectSoundPool!!.load(soundFd, 0)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The integer marks the pool: 0 for the effect pool and 1 for the word pool.
        effectSoundPool!!.setOnLoadCompleteListener(SoundLoadListener(this, 0))
        wordSoundPool!!.setOnLoadCompleteListener(SoundLoadListener(this, 1))
        mediaPlayer!!.setOnCompletionListener(AudioCompletionListener(this))
        mediaPlayer!!.setOnPreparedListener(MediaPreparedListener())
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("myTag", "Service Destroyed")
        if (wordSoundPool != null) {
            wordSoundPool?.unload(successSoundId)
            wordSoundPool?.unload(correctSoundId)
            wordSoundPool?.unload(incorrectSoundId)
            wordSoundPool?.unload(tadaSoundId)
            wordSoundPool?.release()
        }
        wordSoundPool = null
        if (effectSoundPool != null) {
            effectSoundPool?.release()
        }
        effectSoundPool = null
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.reset()
            mediaPlayer?.release()
        }
        mediaPlayer = null
        // These are companion fields, so they are reset here rather than left to outlive this
        // instance into the next onCreate.
        successSoundId = 0
        correctSoundId = 0
        incorrectSoundId = 0
        tadaSoundId = 0
        stopSelf()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Intents without extras do nothing. Words and sentences are handled only for the four
        // language codes below, and effect names are read only when no language is given.
        intent.extras?.let { bundle ->
            //Retrieve the values passed in the intent
            language = bundle.getString("lang")
            word = bundle.getString("word")
            speed = bundle.getString("speed")
            sentence = bundle.getString("sentence")
            val soundname = bundle.getString("soundname")
            //Check what has been clicked and react accordingly
            if (language != null) {
                if (language == "egy" ||
                    language == "cop" ||
                    language == "heiro_ar" ||
                    language == "heiro"
                ) {
                    //Normal speed play.
                    if (word != null && speed == null) {
                        try {
                            speedMode = "normal"
                            soundFd = this.resources.assets.openFd("lang/" + language!! + "/audio/" + word!! + ".m4a")
                            // Loading a word does not play it. Playback is left to the
                            // load-complete listener of the word pool (type 1), which can read
                            // speedMode. The pool keeps its own copy of the descriptor.
                            wordSoundPool!!.load(soundFd, 0)
                            soundFd!!.close()
                        } catch (e: IOException) {
                        }
                        //Slow speed play.
                    } else if (word != null && speed != null) {
                        try {
                            // Any non-null speed value, whatever its text, selects slow mode; a
                            // word always takes priority over a sentence.
                            speedMode = "slow"
                            soundFd = this.resources.assets.openFd("lang/" + language!! + "/audio/" + word!! + ".m4a")
                            wordSoundPool!!.load(soundFd, 0)
                            soundFd!!.close()
                        } catch (e: IOException) {
                        }
                        //If play of whole sentence has been selected at normal speed.
                    } else if (sentence != null && busyFlag == 0 && !mediaPlayer!!.isPlaying && speed == null) {
                        // Splitting on single spaces and dropping trailing empty pieces turns "sun
                        // river " into [sun, river], so wordIndex starts at 2; an empty sentence
                        // gives no words, and playNextWord clears busyFlag at once.
                        wordslist = sentence!!.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
                        playbackSpeed = 1.0f
                        wordIndex = wordslist.size
                        // Set before the first word, so further sentence intents are ignored until
                        // the countdown reaches 0.
                        busyFlag = 1
                        playNextWord()
                        //If play of whole sentence has been selected at slow speed.
                    } else if (sentence != null && busyFlag == 0 && !mediaPlayer!!.isPlaying && speed != null) {
                        wordslist = sentence!!.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
                        playbackSpeed = 0.65f
                        wordIndex = wordslist.size
                        busyFlag = 1
                        playNextWord()
                    }
                    //If a sound effect has been clicked.
                }
            } else if (soundname != null) {
                if (soundname.equals("success", ignoreCase = true)) {
                    effectSoundPool!!.play(successSoundId, 0.6f, 0.6f, 0, 0, 1.0f)
                } else if (soundname.equals("correct", ignoreCase = true)) {
                    effectSoundPool!!.play(correctSoundId, 0.6f, 0.6f, 0, 0, 1.0f)
                } else if (soundname.equals("incorrect", ignoreCase = true)) {
                    effectSoundPool!!.play(incorrectSoundId, 0.6f, 0.6f, 0, 0, 1.0f)
                } else if (soundname.equals("tada", ignoreCase = true)) {
                    effectSoundPool!!.play(tadaSoundId, 0.6f, 0.6f, 0, 0, 1.0f)
                }
            }
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent, which repeats its request.
        return START_REDELIVER_INTENT
    }
    
    //Plays the next word of the sentence through the media player
    fun playNextWord() {
        // Each call starts at most one word. For sentence "a b c", wordIndex begins at 3, so
        // successive calls play indices 0, 1 and 2 as wordIndex falls to 0; after that this guard
        // fails and nothing is played.
        try {
            if (wordslist.size - wordIndex < wordslist.size) {
                // Only words whose .m4a file is listed in the language's audio folder are played;
                // a missing one is counted as used, and the next word is tried by recursion.
                val wordList = Arrays.asList(*assets.list("lang/" + language + "/audio")!!)
                if (wordList.contains(wordslist[wordslist.size - wordIndex] + ".m4a")) {
                    audioFd = assets.openFd("lang/" + language + "/audio/" + wordslist[wordslist.size - wordIndex] + ".m4a")
                    if (mediaPlayer!!.isPlaying) {
                        while (mediaPlayer!!.isPlaying);
                        mediaPlayer!!.stop()
                    }
                    mediaPlayer!!.reset()
                    mediaPlayer!!.setDataSource(
                        audioFd!!.fileDescriptor,
                        audioFd!!.startOffset,
                        audioFd!!.length
                    )
                    // The player keeps its own copy of the descriptor.
                    audioFd!!.close()
                    val playbackParams = PlaybackParams()
                    playbackParams.setSpeed(playbackSpeed)
                    mediaPlayer!!.setPlaybackParams(playbackParams)
                    // Preparation finishes asynchronously, but wordIndex drops now, so the word
                    // counts as dispatched while it is still preparing.
                    mediaPlayer!!.prepareAsync()
                    wordIndex -= 1
                } else {
                    wordIndex -= 1
                    if (wordIndex > 0) {
                        playNextWord()
                    }
                }
            }
        } catch (e: IOException) {
            // A word whose file cannot be opened is also counted as used, and the sentence moves
            // on to the next word.
            wordIndex -= 1
            if (wordIndex > 0) {
                playNextWord()
            }
        }

        // busyFlag is cleared as soon as the last word is dispatched, so while that word plays,
        // only the isPlaying check in onStartCommand holds back a new sentence.
        if (wordIndex == 0) {
            busyFlag = 0
        }
    }

    /**
     * Shared across instances; onCreate assigns them and onDestroy releases and clears them, so
     * they are null before the first onCreate and after onDestroy.
     */
    companion object {
        @JvmField
        var wordSoundPool: SoundPool? = null
        @JvmField
        var effectSoundPool: SoundPool? = null
        @JvmField
        var successSoundId = 0
        @JvmField
        var correctSoundId = 0
        @JvmField
        var incorrectSoundId = 0
        @JvmField
        var tadaSoundId = 0
        @JvmField
        var mediaPlayer: MediaPlayer? = null
    }
}
