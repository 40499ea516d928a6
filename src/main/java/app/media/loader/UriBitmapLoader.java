/*
 * Decodes an image named by a URI string into a Bitmap. It opens a stream through ImageUtils,
 * decodes it with BitmapFactory and closes it, then applies the stored orientation when one can be
 * read. A null stream or a failed decode gives null.
 */
package app.media.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

final class UriBitmapLoader implements BitmapDecoder<String> {
    private final Context context;

    public UriBitmapLoader(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap decode(String model, TargetSize size) {
        Context context = this.context;
        Uri uri = Uri.parse(model);
        InputStream stream = null;
        if (size != null) {
            size.getWidth();
            // decoding to a target size is not supported and always fails
            throw null;
        }
        Bitmap bitmap;
        try {
            stream = ImageUtils.openInputStream(context, uri);
            if (stream == null) {
                return null;
            }

            bitmap = BitmapFactory.decodeStream(stream);
        } finally {
            // Runs on the early null return and on decode exceptions too, so the stream is closed
            // on every path out of the try.
            ImageUtils.closeQuietly(stream);
        }

        if (bitmap != null && ImageUtils.canReadOrientation(uri)) {
            int rotation = ImageUtils.getOrientation(context, uri);
            if (rotation != 0) {
                bitmap = ImageUtils.rotate(bitmap, rotation);
            }
        }

        return bitmap;
    }
}
