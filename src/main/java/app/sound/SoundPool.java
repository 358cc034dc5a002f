package app.sound;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioTrack;

import logging.Logger;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/** Audio playback class. */
public class SoundPool {

    private static final Logger log = Logger.of(SoundPool.class);

    private final int maxStreams;
    private final int priority;
    private final LoadListener listener;

    /**
     * Keyed by sound ID. The queue is shared with LoadThread, and both sides touch it only while
     * holding its lock.
     */
    private final Map<Integer, Sound> sounds = new HashMap<>();
    private final Map<Integer, Object> pending = new HashMap<>();
    private final Queue<LoadRequest> queue = new LinkedList<>();

    private LoadThread loaderThread;
    private Thread playThread;

    private AudioTrack audioTrack;
    private int loadCounter;

    public SoundPool(int maxStreams, int priority, LoadListener listener) {
        this.maxStreams = maxStreams;
        this.priority = priority;
        this.listener = listener;
    }

    /**
     * Registers the Sound in sounds before queueing its request, then returns the new ID. The
     * counter keeps counting past Integer.MAX_VALUE into negative IDs.
     */
    private int enqueue(Resources resources, int id) {
        int soundId;
        synchronized (this) {
            soundId = ++loadCounter;
            // Off chance that the integer rolls over to zero, refuse to use
            // this - 0 means failure.
            if (soundId == 0)
                soundId = ++loadCounter;
        }

        Sound sound = new Sound(soundId);
        LoadRequest loadRequest = new LoadRequest(sound, resources, id);
        synchronized (sounds) {
            sounds.put(soundId, sound);
        }

        synchronized (queue) {
            queue.offer(loadRequest);
        }

        return soundId;
    }

    /**
     * Load a resource. The resource must be a 16-bit stereo 44100Hz PCM WAVE file.
     *
     * @return A sound ID, as passed to the load listener.
     */
    public int loadResource(Context context, int id) {
        int soundId = enqueue(context.getResources(), id);

        synchronized (queue) {
            // Checked under the queue lock so two concurrent loads can't each start a loader. The
            // loader marks itself finished under that lock once it finds the queue empty, so a
            // later load starts a fresh one.
            if (soundId != 0 && (loaderThread == null || !loaderThread.isAlive() || loaderThread.finished)) {
                loaderThread = new LoadThread(queue, listener);
                loaderThread.start();
            }
        }

        return soundId;
    }

    /**
     * Load a raw resource by resource name. The resource must be a 16-bit stereo 44100Hz PCM WAVE file.
     *
     * @return A sound ID, as passed to the load listener.
     */
    public int loadResourceByName(Context context, String resourceId) {
        // getIdentifier returns 0 for an unknown name. The call still returns a sound ID, and the
        // loader reports that ID through onFailed.
        int id = context.getResources().getIdentifier(resourceId, "raw", context.getPackageName());
        return loadResource(context, id);
    }

    /**
     * Releases all resources used by the SoundPool object.
     */
    public void release() {
        // Each thread is interrupted and given up to 3 s to stop. The loader checks for
        // interruption only between requests, so a file being read finishes first.
        if (playThread != null && playThread.isAlive()) {
            playThread.interrupt();
            try {
                playThread.join(3000);
            }
            catch (InterruptedException exception) {
                // Ignored
            }
            playThread = null;
        }

        if (loaderThread != null && loaderThread.isAlive()) {
            loaderThread.interrupt();
            try {
                loaderThread.join(3000);
            }
            catch (InterruptedException exception) {
                // Ignored
            }
            loaderThread = null;
        }

        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }

        pending.clear();
        sounds.clear();
        queue.clear();
    }

    @Override
    protected void finalize() {
        release();
    }

    public interface LoadListener {
        void onLoaded(int soundId);

        void onFailed(int soundId);
    }

    /**
     * loadState and data are written on the loader thread.
     */
    static class Sound {
        enum SoundState {
            UNLOADED,
            READY,
            FAILED
        }

        final int id;
        SoundState loadState = SoundState.UNLOADED;
        byte[] data;

        Sound(int id) {
            this.id = id;
        }
    }

    /**
     * One queued load: the Sound to fill plus where to read it from.
     */
    static class LoadRequest {
        final Sound sound;
        final Resources resources;
        final int resId;

        LoadRequest(Sound sound, Resources resources, int id) {
            this.sound = sound;
            this.resources = resources;
            resId = id;
        }
    }
}
