/*
 * Loads a drawable by resource id, trying the AppCompat loader first and falling back to the
 * framework ResourcesCompat loader. Both public entry points funnel into loadDrawable, which picks
 * the path. A NoClassDefFoundError from the AppCompat path clears a shared flag, and from then on
 * every call goes straight to the framework loader.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableLoader {

	/**
	 * Process-wide switch, volatile so all threads see it once cleared; nothing in this class sets
	 * it back to true.
	 */
	private static volatile boolean appCompatEnabled = true;

	public static Drawable getDrawableWithTheme(final Context context, int resId, Resources.Theme theme) {
		return loadDrawable(context, context, resId, theme);
	}

	public static Drawable getDrawable(final Context themedContext, final Context context, int resId) {
		return loadDrawable(themedContext, context, resId, null);
	}

	private static Drawable loadDrawable(final Context themedContext, final Context context, int resId, final Resources.Theme theme) {
		try {
			if (appCompatEnabled) {
				return loadAppCompatDrawable(context, resId, theme);
			}
		} catch (final NoClassDefFoundError e) {
			appCompatEnabled = false;
		} catch (final IllegalStateException e) {
			// When both contexts report the same package the exception is rethrown; otherwise
			// ContextCompat loads the drawable from the unthemed context instead.
			if (themedContext.getPackageName().equals(context.getPackageName())) {
				throw e;
			}
			return androidx.core.content.ContextCompat.getDrawable(context, resId);
		} catch (final Resources.NotFoundException e) {
			// Fall back to the framework loader below.
		}
		// Without a given theme the context's own theme is used; a missing resource in the
		// AppCompat path also ends up here.
		return loadFrameworkDrawable(context, resId, theme != null ? theme : context.getTheme());
	}

	private static Drawable loadFrameworkDrawable(final Context context, int resId, final Resources.Theme theme) {
		return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
	}

	private static Drawable loadAppCompatDrawable(final Context context, int resId, final Resources.Theme theme) {
		// Wrapping the context makes AppCompat resolve theme attributes against the given theme
		// instead of the context's own.
		Context ctx = theme != null ? new ContextThemeWrapper(context, theme) : context;
		return AppCompatResources.getDrawable(ctx, resId);
	}
}
