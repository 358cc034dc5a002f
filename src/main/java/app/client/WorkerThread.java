package app.client;

import android.os.Handler;
import android.os.Looper;

import com.twilio.client.impl.session.NativeWorkerThread;

import logging.Logger;

class WorkerThread extends Thread implements TaskQueue {
    private static final Logger LOG = Logger.forClass(WorkerThread.class);

    Looper looper = null;
    Handler handler = null;
    NativeWorkerThread nativeWorker = null;

    /**
     * The thread starts here, so handler can still be null right after construction.
     */
    public WorkerThread() {
        start();
    }

    @Override
    public void execute(Runnable r) {
        // Reads the field once. Before run() creates the handler, or if setup failed, r is
        // silently not queued.
        Handler h = handler;
        if (h != null) {
            h.post(r);
        }
    }

    @Override
    public void destroy() {
        // Quitting the looper makes Looper.loop() return, so run() reaches its finally block.
        Looper l = looper;
        if (l != null) {
            l.quit();
        }
        interrupt();
    }

    @Override
    public void run() {
        try {
            nativeWorker = new NativeWorkerThread();
            Looper.prepare();
            looper = Looper.myLooper();
            handler = new Handler();
            Looper.loop();
        } catch(Throwable t) {
            LOG.error("halted due to an error", t);
        } finally {
            LOG.debug("Shutting down thread");
            nativeWorker.a();
            nativeWorker = null;
        }
    }
}
