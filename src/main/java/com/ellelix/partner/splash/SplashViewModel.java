package com.ellelix.partner.splash;

import util.Checks;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.providers.ServiceFactory;

import repository.BaseUrlRepository;

import core.VoidResult;

import tasks.PendingTask;

import update.UpdateInfo;
import update.UpdateManager;
import update.UpdateManagers;

import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;

public final class SplashViewModel extends ViewModel {
   private final ServiceFactory dispatcherProvider;
   private final BaseUrlRepository baseUrlRepo;

   /**
    * Both dependencies are checked with Checks.requireParameter before being stored.
    */
   public SplashViewModel(ServiceFactory dispatcherProvider, BaseUrlRepository baseUrlRepo) {
      super();
      Checks.requireParameter(dispatcherProvider, "dispatcherProvider");
      Checks.requireParameter(baseUrlRepo, "baseUrlRepo");
      this.dispatcherProvider = dispatcherProvider;
      this.baseUrlRepo = baseUrlRepo;
   }

   /**
    * Bridges the task's success result to the callback unchanged.
    */
   private static final void forwardResult(UnaryFunction callback, Object result) {
      Checks.requireParameter(callback, "$tmp0");
      callback.apply(result);
   }

   /**
    * Each call creates a new UpdateManager. The result is delivered asynchronously through exactly
    * one of the two callbacks, or neither.
    */
   public final void checkForUpdate(Context context, BinaryFunction<? super UpdateManager, ? super UpdateInfo, VoidResult> onSuccess, NullaryFunction<VoidResult> noUpdate) {
      Checks.requireParameter(context, "context");
      Checks.requireParameter(onSuccess, "onSuccess");
      Checks.requireParameter(noUpdate, "noUpdate");
      UpdateManager appUpdateManager = UpdateManagers.create(context);
      Checks.requireValue(appUpdateManager, "create(context)");
      PendingTask task = appUpdateManager.updateInfo();
      Checks.requireValue(task, "appUpdateManager.appUpdateInfo");
      UnaryFunction callback = new AppUpdateCheckCallback(onSuccess, appUpdateManager, noUpdate);
      // Only a success listener is attached. If the task does not succeed, neither onSuccess nor
      // noUpdate runs.
      task.addSuccessListener(result -> forwardResult(callback, result));
   }

}
