/*
 * A coroutine exception handler that, on Android API levels 26 and 27 only, forwards each
 * exception to the handler returned by Thread's getUncaughtExceptionPreHandler. It looks that
 * method up by reflection on first use and caches the outcome in a volatile field. The field
 * starts out holding the instance itself as a "not looked up yet" marker, and a failed lookup is
 * stored as null so it is not retried. On other API levels, or when no usable handler comes back,
 * the exception is left alone.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   // Holds "this" until the lookup has run, then the found method or null.
   private volatile Object _preHandler = this;

   public PreHandlerExceptionHandler() {
      // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find this
      // element as its exception handler.
      super(CoroutineExceptionHandler.Key);
   }

   private final Method findPreHandler() {
      Object result = this._preHandler;
      // The field is never this instance once the lookup has stored a Method or null, so this
      // branch skips reflection; a cached null is cast and returned as-is.
      if (result != this) {
         return (Method) result;
      } else {
         Method preHandler = null;

         // Any failure, such as the method not existing, is swallowed and leaves preHandler null.
         try {
            boolean accessible = false;
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // The method is later called as invoke(null), so it has to be static; a non-public or
            // non-static method is treated as not found.
            if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
               accessible = true;
            }

            if (accessible) {
               preHandler = declaredMethod;
            }
         } catch (Throwable ignored) {
         }

         // Two threads arriving together may both run the lookup, but each writes the same
         // outcome.
         this._preHandler = preHandler;
         return preHandler;
      }
   }

   // On API levels 26 and 27, passes the exception to the platform's uncaught-exception pre-handler, if reachable.
   @Override
   public void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
      int sdk = Build.VERSION.SDK_INT;
      boolean supported = false;
      // SDK 26 and 27 pass; 28 fails the strict upper bound and 25 fails the lower one.
      if (26 <= sdk && sdk < 28) {
         supported = true;
      }

      if (supported) {
         Method method = this.findPreHandler();
         Object result = method != null ? method.invoke(null) : null;
         Thread.UncaughtExceptionHandler handler;
         // instanceof is also false for null, so a null result from the getter leaves handler null
         // and nothing is called.
         if (result instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler) result;
         } else {
            handler = null;
         }

         if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
         }

      }
   }
}
