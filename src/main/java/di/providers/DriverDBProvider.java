package di.providers;

import android.content.Context;

import com.ellelix.partner.common.data.local.room.DriverDB;

public final class DriverDBProvider implements mi.a_2 {
  public static DriverDB provideDriverDB(Context context) {
    return vg.b_2.c(AppModule.INSTANCE.provideDriverDB(context));
  }
}
