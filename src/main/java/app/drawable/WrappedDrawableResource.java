/*
 * Adapts a Drawable to Glide's Resource and Initializable contracts, leaving size, recycling and
 * resource class to subclasses. initialize prepares the backing bitmap of bitmap and GIF drawables
 * for drawing.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A convenience resource that wraps {@link Drawable}s in a {@link Resource}.
 *
 * @param <T> The type of {@link Drawable} wrapped by this class.
 */
public abstract class WrappedDrawableResource<T extends Drawable>
	implements Resource<T>, Initializable {
	protected final T drawable;

	public WrappedDrawableResource(T drawable) {
		// A null drawable fails here, so the field is never null.
		this.drawable = Preconditions.checkNotNull(drawable);
	}

	@Override
	public void initialize() {
		if (drawable instanceof BitmapDrawable) {
			((BitmapDrawable) drawable).getBitmap().prepareToDraw();
		} else if (drawable instanceof GifDrawable) {
			((GifDrawable) drawable).getFirstFrame().prepareToDraw();
		}
	}

	@Override
	public final T get() {
		// With constant state, each call returns a new drawable instance; without it, the same
		// wrapped drawable is shared by every caller.
		Drawable.ConstantState constantState = drawable.getConstantState();
		if (constantState == null) {
			return drawable;
		} else {
			return (T) constantState.newDrawable();
		}
	}
}
