/*
 * Opens the Room database via AppModule for the given context, throwing if the module returns
 * null.
 */
package di.providers;

import dagger.internal.Preconditions;
import android.content.Context;

import com.ellelix.partner.common.data.local.room.DriverDB;

public final class DriverDBProvider {
  public static DriverDB provideDriverDB(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDriverDB(context));
  }
}
