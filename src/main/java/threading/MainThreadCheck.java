package threading;

import android.os.Looper;

import observers.Observer;

import errors.ErrorFactory;

import util.Checks;

/**
 * Ensures that the current thread is the main thread.
 */
public final class MainThreadCheck {

    /**
     * Returns true on the main thread. Otherwise the observer gets onSubscribe, then an
     * IllegalStateException naming the current thread, and false is returned.
     */
    public static final boolean checkOnMainThread(final Observer<?> observer) {
        Checks.checkParameterIsNotNull(observer, "observer");
        if (!Checks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            observer.onSubscribe(ErrorFactory.create());
            final Thread thread = Thread.currentThread();
            final String message = "Expected to be called on the main thread but was " + thread.getName();
            observer.onError(new IllegalStateException(message));
            return false;
        } else {
            return true;
        }
    }

}
