/*
 * Abstract base for ProfileActivity that adds Hilt field injection. The constructor registers a
 * context-available listener, and when the activity's context arrives that listener calls
 * injectActivity. injectActivity gets the component from generatedComponent, which builds the
 * ActivityComponentManager lazily through getComponentManager. It then casts the component to
 * ProfileInjector and injects the activity. The default ViewModel factory is wrapped so ViewModels
 * can come from Hilt.
 */
package com.ellelix.partner.profile;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ellelix.partner.common.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ProfileActivity extends BaseActivity implements GeneratedComponentManager {
   /**
    * Built on first use by getComponentManager; volatile so the double-checked lock publishes a
    * fully built manager.
    */
   private volatile ActivityComponentManager componentManager;
   /**
    * Lock object guarding the one-time creation of componentManager.
    */
   private final Object componentManagerLock;
   /**
    * Guards injectActivity so a repeated context-available callback injects only once.
    */
   private boolean injected;

   Hilt_ProfileActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Registering in the constructor puts the listener in place before the context is delivered.
      this.injectOnContextAvailable();
   }

   private void injectOnContextAvailable() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ProfileActivity.this.injectActivity();
         }
      });
   }

   public final ActivityComponentManager getComponentManager() {
      // Fast path skips the lock once the manager exists; the inner check stops two threads that
      // both saw null from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Overridable hook; getComponentManager calls it only while componentManager is still null.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void injectActivity() {
      if (!this.injected) {
         // Set before the injector call, so later calls return without injecting again.
         this.injected = true;
         ((ProfileInjector)this.generatedComponent()).injectProfileActivity((ProfileActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   /**
    * The first call here builds the component through the lazily created manager.
    */
   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   /**
    * Hands the superclass factory to Hilt as the delegate, so Hilt-provided and plain ViewModels
    * both resolve.
    */
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
