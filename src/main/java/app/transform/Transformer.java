package app.transform;

import keepalive.ImageResource;

/**
 * Image transform interface. Implement this if you want to provide custom transformation for image resource.
 */
public interface Transformer {

    /**
     * transform bitmap
     *
     * @param input input target image
     * @param fromCache if is image from cache ?
     * @return out transformed image
     */
    ImageResource transform(final ImageResource input, final boolean fromCache);

}
