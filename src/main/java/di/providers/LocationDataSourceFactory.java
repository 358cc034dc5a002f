/*
 * Gets the LocationDataSource for a Context from ProviderModule and turns a null provision into an
 * immediate NullPointerException.
 */
package di.providers;

import dagger.internal.Preconditions;
import android.content.Context;

import storage.LocationDataSource;

public final class LocationDataSourceFactory {

  public static LocationDataSource provideLocationDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.provideLocationDataSource(context));
  }

}
