package app.media.loader;

import android.graphics.Bitmap;

/**
 * A null size may be passed, as PosterLoader does when it decodes a local URI.
 */
interface BitmapDecoder<T> {
    // the decoded bitmap, or null when the model opens nothing
    Bitmap decode(T model, TargetSize size);
}
