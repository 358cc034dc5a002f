package di.providers;

import dagger.internal.Preconditions;
import android.content.Context;

import storage.LocalStorage;

public final class LocalStorageFactory {

  public static LocalStorage provideLocalStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.provideLocalStorage(context));
  }

}
