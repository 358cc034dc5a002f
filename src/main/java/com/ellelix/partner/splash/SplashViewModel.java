/*
 * ViewModel for the splash screen that checks the Play store for an app update. checkForUpdate
 * builds an AppUpdateManager for the given context and requests update info as a Task. A success
 * passes through forwardResult into an AppUpdateCheckCallback, which picks onSuccess or noUpdate.
 * A failure calls noUpdate directly. The constructor stores a ServiceFactory and a
 * BaseUrlRepository handed in by the caller.
 */
package com.ellelix.partner.splash;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.providers.ServiceFactory;

import baseurl.BaseUrlRepository;

import kotlin.Unit;

import com.google.android.gms.tasks.Task;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SplashViewModel extends ViewModel {
   private final ServiceFactory dispatcherProvider;
   private final BaseUrlRepository baseUrlRepo;

   /**
    * Both dependencies are checked with Intrinsics.checkNotNullParameter before being stored.
    */
   public SplashViewModel(ServiceFactory dispatcherProvider, BaseUrlRepository baseUrlRepo) {
      super();
      Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
      Intrinsics.checkNotNullParameter(baseUrlRepo, "baseUrlRepo");
      this.dispatcherProvider = dispatcherProvider;
      this.baseUrlRepo = baseUrlRepo;
   }

   /**
    * Bridges the Task success listener to the Kotlin Function1; throws if callback is null,
    * otherwise passes the result through unchanged.
    */
   private static final void forwardResult(Function1 callback, Object result) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      callback.invoke(result);
   }

   /**
    * Each call creates a new UpdateManager. The result is delivered asynchronously through exactly
    * one of the two callbacks.
    */
   public final void checkForUpdate(Context context, Function2<? super AppUpdateManager, ? super AppUpdateInfo, Unit> onSuccess, Function0<Unit> noUpdate) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(noUpdate, "noUpdate");
      // The manager is bound to the given context; passing an Activity rather than the application
      // keeps it tied to that activity.
      AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
      Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(context)");
      // The task completes later, so the listeners attached below run after this method has
      // returned.
      Task task = appUpdateManager.getAppUpdateInfo();
      Intrinsics.checkNotNullExpressionValue(task, "appUpdateManager.appUpdateInfo");
      // The callback holds this appUpdateManager, so onSuccess receives the same instance that
      // fetched the info.
      Function1 callback = new AppUpdateCheckCallback(onSuccess, appUpdateManager, noUpdate);
      // A check that fails (no store on the device, say) counts as no update.
      task.addOnSuccessListener(result -> forwardResult(callback, result));
      task.addOnFailureListener(e -> noUpdate.invoke());
   }

}
