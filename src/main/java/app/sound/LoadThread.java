/*
 * Worker thread that drains SoundPool's shared queue of load requests one at a time. For each
 * request it opens the raw resource, checks it as WAV, stores the PCM bytes on the request's Sound
 * and marks it READY. Any exception marks the Sound FAILED instead, and the optional listener
 * hears about either outcome on this thread. The thread exits when interrupted between requests or
 * when it finds the queue empty.
 */
package app.sound;

import android.content.res.AssetFileDescriptor;

import logging.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

class LoadThread extends Thread {

    private static final Logger log = Logger.of(LoadThread.class);

    private final Queue<SoundPool.LoadRequest> queue;
    private final SoundPool.LoadListener listener;
    /** Set under the queue lock when the queue is found empty; read by SoundPool under that lock. */
    boolean finished;

    LoadThread(Queue<SoundPool.LoadRequest> queue, SoundPool.LoadListener listener) {
        this.queue = queue;
        this.listener = listener;
    }

    @Override
    public void run() {
        log.debug("load thread starting");

        while (true) {
            // Interruption is checked only here, between requests, so a load already in progress
            // runs to completion first.
            if (isInterrupted())
                return;

            SoundPool.LoadRequest request;
            synchronized (queue) {
                request = queue.poll();
                // finished is set in the same locked block as the empty poll, so any request
                // offered afterwards is followed by a check that sees finished and starts a fresh
                // loader.
                if (request == null)
                    finished = true;
            }

            if (request == null)
                return;

            InputStream is = null;
            try {
                AssetFileDescriptor afd = null;
                // resId 0, which getIdentifier returns for an unknown name, leaves afd null and
                // sends the request down the failure path.
                if (request.resId != 0)
                    afd = request.resources.openRawResourceFd(request.resId);

                if (afd == null || afd.getLength() <= 0) {
                    throw new Exception("AssetFileDescriptor null or length <= 0");
                }

                is = afd.createInputStream();

                // validateHeaders must come before getData: it consumes the 44-byte header and
                // sets the data length that getData needs.
                WavReader r = new WavReader(is);
                r.validateHeaders();
                request.sound.data = r.getData();
                request.sound.loadState = SoundPool.Sound.SoundState.READY;

                if (listener != null)
                    listener.onLoaded(request.sound.id);
            } catch (Exception ex) {
                // WAV format errors, I/O errors and the missing-descriptor case all end up here.
                log.warn("Failed to load sound with ID " + request.resId, ex);

                request.sound.loadState = SoundPool.Sound.SoundState.FAILED;

                if (listener != null)
                    listener.onFailed(request.sound.id);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
}
