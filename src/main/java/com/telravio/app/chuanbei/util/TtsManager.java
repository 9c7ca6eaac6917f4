/*
 * Wraps one lazily created TextToSpeech engine behind a singleton. English is set only after the
 * engine's asynchronous initialisation reports success. release() shuts the engine down and clears
 * the instance, so the next getInstance() builds a fresh one.
 */
package com.telravio.app.chuanbei.util;

import android.speech.tts.TextToSpeech;

import com.telravio.app.chuanbei.ASApplication;

import java.util.Locale;

public class TtsManager {
    private TextToSpeech tts;
    private static TtsManager instance;

    /**
     * Speaking before initialisation succeeds runs without the English language setting.
     */
    private TtsManager() {
        tts = new TextToSpeech(ASApplication.getInstance(),
            status -> {
                if (status == TextToSpeech.SUCCESS) {
                    tts.setLanguage(Locale.ENGLISH);
                }
            });
    }

    public static TtsManager getInstance() {
        if (instance == null) {
            synchronized (TtsManager.class) {
                if (instance == null) {
                    instance = new TtsManager();
                }
            }
        }

        return instance;
    }

    public void stop() {
        if (tts != null) {
            tts.stop();
        } else {
            // When tts is null, the static instance is replaced, but this call's request is
            // dropped; only later calls through getInstance() reach the new engine.
            instance = new TtsManager();
        }
    }

    public void speak(String text) {
        if (tts != null) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        } else {
            instance = new TtsManager();
        }
    }

    /**
     * After this call, this object is unusable, and getInstance() creates a new engine.
     */
    public void release() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        instance = null;
    }
}
