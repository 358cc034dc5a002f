/*
 * Tests whether the caller runs on the Android main looper. If it does not, the failure is
 * reported to the given observer rather than thrown, and the method returns false.
 */
package threading;

import android.os.Looper;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposables;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ensures that the current thread is the main thread.
 */
public final class MainThreadCheck {

    public static final boolean checkOnMainThread(final Observer<?> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // The observer gets an empty disposable before onError, because observers expect
            // onSubscribe to come first.
            observer.onSubscribe(Disposables.empty());
            final Thread thread = Thread.currentThread();
            final String message = "Expected to be called on the main thread but was " + thread.getName();
            observer.onError(new IllegalStateException(message));
            return false;
        } else {
            return true;
        }
    }

}
