package com.ellelix.partner.splash;

import util.Checks;
import util.FunctionBase;

import core.VoidResult;

import update.UpdateInfo;
import update.UpdateManager;

import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;

/**
 * Sorts an UpdateInfo result into the onSuccess or noUpdate callback.
 */
final class AppUpdateCheckCallback extends FunctionBase implements UnaryFunction {
   final BinaryFunction<UpdateManager, UpdateInfo, VoidResult> onSuccess;
   final UpdateManager appUpdateManager;
   final NullaryFunction<VoidResult> noUpdate;

   @SuppressWarnings("unchecked")
   AppUpdateCheckCallback(BinaryFunction<? super UpdateManager, ? super UpdateInfo, VoidResult> onSuccess, UpdateManager appUpdateManager, NullaryFunction<VoidResult> noUpdate) {
      super(1);
      // The cast narrows the wildcards. The function is only ever called with an UpdateManager and
      // an UpdateInfo.
      this.onSuccess = (BinaryFunction<UpdateManager, UpdateInfo, VoidResult>) onSuccess;
      this.appUpdateManager = appUpdateManager;
      this.noUpdate = noUpdate;
   }

   public final void onAppUpdateInfo(UpdateInfo appUpdateInfo) {
      // && binds tighter than ||, so availability 3 reaches onSuccess whatever isTypeAllowed(0)
      // returns. Availability 2 needs isTypeAllowed(0) to be true. Any value other than 1, 2 or 3
      // calls neither callback.
      if (appUpdateInfo.availability() == 2 && appUpdateInfo.isTypeAllowed(0) || appUpdateInfo.availability() == 3) {
         BinaryFunction<UpdateManager, UpdateInfo, VoidResult> success = this.onSuccess;
         UpdateManager manager = this.appUpdateManager;
         Checks.requireValue(appUpdateInfo, "appUpdateInfo");
         success.apply(manager, appUpdateInfo);
      } else if (appUpdateInfo.availability() == 1) {
         this.noUpdate.invoke();
      }

   }

   @Override
   public Object apply(Object result) {
      this.onAppUpdateInfo((UpdateInfo)result);
      return VoidResult.INSTANCE;
   }
}
