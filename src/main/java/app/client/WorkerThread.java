/*
 * Runs tasks on a dedicated Android Looper thread, one at a time, in the order they are posted.
 * The constructor starts the thread and waits on a latch until run has built the Looper and
 * Handler, so execute can post to the handler right after construction. destroy stops the loop,
 * which lets run fall through to its cleanup.
 */
package app.client;

import android.os.Handler;
import android.os.Looper;

import com.twilio.client.impl.session.NativeWorkerThread;

import logging.Logger;

import java.util.concurrent.CountDownLatch;

class WorkerThread extends Thread implements TaskQueue {
    private static final Logger LOG = Logger.forClass(WorkerThread.class);

    volatile Looper looper = null;
    volatile Handler handler = null;
    NativeWorkerThread nativeWorker = null;
    /**
     * Counted down by run both after setup and in finally, so the waiting constructor is released
     * even if setup throws; the second countDown does nothing.
     */
    private final CountDownLatch ready = new CountDownLatch(1);

    /**
     * The thread starts here; construction waits until run() has created the handler or failed,
     * unless the constructing thread is interrupted.
     */
    public WorkerThread() {
        start();
        try {
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void execute(Runnable r) {
        // Reads the field once. If setup failed, r is silently not queued.
        Handler h = handler;
        if (h != null) {
            h.post(r);
        }
    }

    @Override
    public void destroy() {
        Looper l = looper;
        if (l != null) {
            // Quitting ends Looper.loop in run, letting its finally block clean up; tasks not yet
            // run are dropped.
            l.quit();
        }
        interrupt();
    }

    @Override
    public void run() {
        try {
            nativeWorker = new NativeWorkerThread();
            // prepare must come first because a Handler built without a Looper argument binds to
            // the current thread's Looper.
            Looper.prepare();
            looper = Looper.myLooper();
            handler = new Handler();
            // Counted down only after handler is assigned, so the constructor never returns with a
            // null handler on success.
            ready.countDown();
            Looper.loop();
        } catch(Throwable t) {
            LOG.error("halted due to an error", t);
        } finally {
            ready.countDown();
            LOG.debug("Shutting down thread");
            nativeWorker.a();
            nativeWorker = null;
        }
    }
}
