package di.providers;

import android.content.Context;

import storage.LocalStorage;

public final class LocalStorageFactory implements mi.a_2 {

  public static LocalStorage provideLocalStorage(Context context) {
    return vg.b_2.c(ProviderModule.INSTANCE.provideLocalStorage(context));
  }

}
