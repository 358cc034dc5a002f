/*
 * Creates one MediaManager, which loads every SoundEffect by name into a SoundPool and records
 * which loads succeed. initialize builds the single instance; the constructor loads each effect
 * and stores the returned id on its enum constant. The pool then calls onLoaded or onFailed, which
 * find the effect with that id and set its enabled flag. The ids and flags live on the enum
 * constants, so a later instance overwrites them.
 */
package app.client;

import android.content.Context;

import app.sound.SoundPool;
import logging.Logger;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class MediaManager implements SoundPool.LoadListener {

    /**
     * Each constant starts disabled with no id; loadSounds sets the id and the load callbacks set
     * the flag.
     */
    public static enum SoundEffect {
        DISCONNECT("disconnect"),
        INCOMING("incoming"),
        OUTGOING("outgoing");

        private final String soundName;
        private int resourceId;
        private boolean enabled = false;

        private SoundEffect(String soundName) {
            this.soundName = soundName;
        }

        public String getSoundName() {
            return this.soundName;
        }

        public int getResourceId() {
            return this.resourceId;
        }

        public void setEnabled(boolean state) {
            this.enabled = state;
        }

        public void setResourceId(int id) {
            this.resourceId = id;
        }
    }

    private static final Logger log = Logger.getLogger(MediaManager.class);
    private static MediaManager instance = null;

    private SoundPool soundPlayer;
    private final Context context;
    private final Queue<Object> pendingSounds = new LinkedList<Object>();
    private final Map<Integer, Object> loadedSounds = new HashMap<Integer, Object>();
    private int playingCount = 0;

    // Singleton class can only be instantiated once.
    private MediaManager(Context context) {
        this.context = context;
        loadSounds();
    }

    public static void clearInstance() {
        instance = null;
    }

    /**
     * Throws if an instance already exists; clearInstance must run first before a new one can be
     * built.
     */
    public static MediaManager initialize(Context context) {
        if (instance != null) {
            throw new IllegalStateException("MediaManager has already been initalized");
        }
        instance = new MediaManager(context);
        return instance;
    }

    private void loadSounds() {
        final int MAX_SOUND_STREAMS = 8;
        // The pool is capped at MAX_SOUND_STREAMS streams and reports load results back to this
        // instance.
        this.soundPlayer = new SoundPool(MAX_SOUND_STREAMS, 5, this);

        for (SoundEffect effect : SoundEffect.values()) {
            log.info("loading sound " + effect);
            int soundId = this.soundPlayer.loadResourceByName(this.context, effect.getSoundName());
            effect.setResourceId(soundId);
        }
    }

    @Override
    public void onLoaded(int soundId) {
        // Stops at the first effect whose id matches, so only one effect changes per callback.
        for (SoundEffect effect : SoundEffect.values()) {
            if (effect.getResourceId() == soundId) {
                effect.setEnabled(true);
                break;
            }
        }
    }

    @Override
    public void onFailed(int soundId) {
        for (SoundEffect effect : SoundEffect.values()) {
            if (effect.getResourceId() == soundId) {
                effect.setEnabled(false);
                break;
            }
        }
    }

    /**
     * Nulling the pool makes a second call do nothing, which also covers finalize running after an
     * explicit release.
     */
    public void release() {
        if (this.soundPlayer != null) {
            this.soundPlayer.release();
            this.soundPlayer = null;
        }
    }

    @Override
    protected void finalize() {
        release();
    }
}
