// Stand-in for es.dmoral.toasty.Toasty (Toasty, not served): plain Android toasts, without the
// coloured success/error styling.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {
  private Toasty() {
  }

  public static Toast error(Context context, CharSequence message) {
    return Toast.makeText(context, message, Toast.LENGTH_SHORT);
  }

  public static Toast error(Context context, CharSequence message, int duration) {
    return Toast.makeText(context, message, duration);
  }

  public static Toast success(Context context, CharSequence message, int duration) {
    // Toasty shows its icon by default in this overload; this plain toast has none.
    return Toast.makeText(context, message, duration);
  }

  /** withIcon would put the library's icon on the toast; plain toasts have none. */
  public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
    return Toast.makeText(context, message, duration);
  }
}
