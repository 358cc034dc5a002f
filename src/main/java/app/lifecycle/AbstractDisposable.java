/*
 * Base for disposables whose cleanup, onDispose, must run on the Android main thread and only
 * once. dispose lets only the first caller through an atomic flag, then runs onDispose inline on
 * the main looper or posts it to the main-thread scheduler. Because of that posting, isDisposed
 * can return true before cleanup has run.
 */
package app.lifecycle;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public abstract class AbstractDisposable implements Disposable {

  private final AtomicBoolean disposed = new AtomicBoolean();

  protected abstract void onDispose();

  @Override
  public final void dispose() {
    if (disposed.compareAndSet(false, true)) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        onDispose();
      } else {
        // Run the disposal on the main thread.
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
          @Override
          public void run() {
            onDispose();
          }
        });
      }
    }
  }

  @Override
  public final boolean isDisposed() {
    return disposed.get();
  }
}
