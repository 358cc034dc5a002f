/*
 * Holds the app's shared RxJava schedulers. The static initializer hands each plugin init hook a
 * callable rather than a scheduler, so a registered init handler can supply a replacement. Each
 * callable reads a nested holder class, so that holder's scheduler is constructed only when the
 * callable's call method runs. computation() and io() pass the stored scheduler through the
 * plugins' on-hooks on every call, so a handler set later still takes effect. MAIN, TRAMPOLINE and
 * NEW_THREAD are package-level fields with no accessor here.
 */
package app.scheduler;

import android.os.Looper;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import io.reactivex.plugins.RxJavaPlugins;

public final class Schedulers {

  static final Scheduler MAIN;

  static final Scheduler COMPUTATION;

  static final Scheduler IO;

  static final Scheduler TRAMPOLINE;

  static final Scheduler NEW_THREAD;

  public static Scheduler computation() {
    return RxJavaPlugins.onComputationScheduler(COMPUTATION);
  }

  public static Scheduler io() {
    return RxJavaPlugins.onIoScheduler(IO);
  }

  /**
   * Referencing ComputationHolder here is what triggers that class's initialization, and with it
   * the new ComputationScheduler, on the first call.
   */
  static final class ComputationCallable implements Callable<Scheduler> {
    @Override public Scheduler call() {
      return ComputationHolder.INSTANCE;
    }
  }

  static final class MainCallable implements Callable<Scheduler> {
    @Override public Scheduler call() {
      return MainHolder.INSTANCE;
    }
  }

  static final class NewThreadCallable implements Callable<Scheduler> {
    @Override public Scheduler call() {
      return NewThreadHolder.INSTANCE;
    }
  }

  static final class IoCallable implements Callable<Scheduler> {
    @Override public Scheduler call() {
      return IoHolder.INSTANCE;
    }
  }
  static {
    // Only the callables are created at this point; whether a holder's scheduler is ever built
    // depends on whether the init hook invokes its callable.
    MAIN = RxAndroidPlugins.initMainThreadScheduler(new MainCallable());
    COMPUTATION = RxJavaPlugins.initComputationScheduler(new ComputationCallable());
    IO = RxJavaPlugins.initIoScheduler(new IoCallable());
    // The trampoline scheduler is a shared singleton with no init hook, so it is taken directly.
    TRAMPOLINE = TrampolineScheduler.instance();
    NEW_THREAD = RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());
  }

  static final class NewThreadHolder {
    static final Scheduler INSTANCE = new NewThreadScheduler();
  }

  static final class IoHolder {
    static final Scheduler INSTANCE = new IoScheduler();
  }

  static final class ComputationHolder {
    static final Scheduler INSTANCE = new ComputationScheduler();
  }

  static final class MainHolder {
    /**
     * Bound to the main Looper, so work scheduled on MAIN runs on the UI thread.
     */
    static final Scheduler INSTANCE = AndroidSchedulers.from(Looper.getMainLooper());
  }
}
