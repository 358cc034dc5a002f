/*
 * One-argument Kotlin function that receives the AppUpdateInfo from a Play update check and routes
 * it to one of two caller callbacks. invoke casts its argument, passes it to onAppUpdateInfo and
 * returns Unit, as Function1 requires. onSuccess is given the same AppUpdateManager that produced
 * the info, so the caller can start the update flow with that instance. noUpdate takes no
 * arguments and is called when neither update case holds.
 */
package com.ellelix.partner.splash;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class AppUpdateCheckCallback extends Lambda implements Function1 {
   final Function2<AppUpdateManager, AppUpdateInfo, Unit> onSuccess;
   final AppUpdateManager appUpdateManager;
   final Function0<Unit> noUpdate;

   @SuppressWarnings("unchecked")
   AppUpdateCheckCallback(Function2<? super AppUpdateManager, ? super AppUpdateInfo, Unit> onSuccess, AppUpdateManager appUpdateManager, Function0<Unit> noUpdate) {
      // The arity 1 given to Lambda matches the single parameter of Function1.
      super(1);
      // Unchecked cast drops the wildcards; the only call passes exactly an AppUpdateManager and
      // an AppUpdateInfo.
      this.onSuccess = (Function2<AppUpdateManager, AppUpdateInfo, Unit>) onSuccess;
      this.appUpdateManager = appUpdateManager;
      this.noUpdate = noUpdate;
   }

   public final void onAppUpdateInfo(AppUpdateInfo appUpdateInfo) {
      // && binds tighter than ||, so an update already in progress reaches onSuccess whatever
      // isUpdateTypeAllowed(FLEXIBLE) returns. An available update needs FLEXIBLE to be allowed.
      // Anything else calls noUpdate.
      if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
         Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "appUpdateInfo");
         this.onSuccess.invoke(this.appUpdateManager, appUpdateInfo);
      } else {
         this.noUpdate.invoke();
      }

   }

   @Override
   public Object invoke(Object result) {
      // An argument that is not an AppUpdateInfo throws ClassCastException here, before either
      // callback runs.
      this.onAppUpdateInfo((AppUpdateInfo)result);
      return Unit.INSTANCE;
   }
}
