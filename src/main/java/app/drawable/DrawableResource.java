package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * Wraps an {@link Drawable} as a {@link Resource}.
 */
final class DrawableResource
	extends WrappedDrawableResource<Drawable> {

	private DrawableResource(Drawable drawable) {
		super(drawable);
	}

	/**
	 * Returns a new {@link DrawableResource} wrapping the given {@link Drawable} if it is non-null
	 * and {@code null} otherwise.
	 *
	 * @param drawable The {@link Drawable} to wrap
	 */
	static Resource<Drawable> wrap(Drawable drawable) {
		// Null in gives null out, never an empty resource.
		if (drawable != null) {
			return new DrawableResource(drawable);
		} else {
			return null;
		}
	}

	@Override
	public void recycle() {
		// Do nothing.
	}

	@Override
	public int getSize() {
		// Estimates 4 bytes per pixel, so 100x50 gives 20000. Intrinsic sizes can be -1 or 0 for
		// drawables without a fixed size, so the result is clamped to at least 1.
		return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Class<Drawable> getResourceClass() {
		return (Class<Drawable>) drawable.getClass();
	}

}
