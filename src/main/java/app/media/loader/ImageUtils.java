/*
 * Static helpers for reading images from device URIs. They sort URLs by scheme, open a URI's
 * stream through the ContentResolver with null on failure, and close streams quietly. They also
 * turn a file's or content URI's EXIF orientation into clockwise degrees and rotate a bitmap by
 * them. getOrientation opens and closes its own stream, so callers need to hold none open.
 */
package app.media.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

final class ImageUtils {
    private ImageUtils() {}

    // file, content and android.resource URLs are read on the device; the rest over the network
    static boolean isLocal(String url) {
        // A string with no scheme, such as "/p/one.jpg", parses to a null scheme; equals(null) is
        // false, so it counts as not local.
        String scheme = Uri.parse(url).getScheme();
        return ContentResolver.SCHEME_FILE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }

    // the URI's stream, or null when it opens nothing
    static InputStream openInputStream(Context context, Uri uri) {
        try {
            // A missing file makes openInputStream throw FileNotFoundException, an IOException,
            // and that becomes null here.
            return context.getContentResolver().openInputStream(uri);
        } catch (IOException e) {
            return null;
        }
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    // files and content carry EXIF data; resources don't
    static boolean canReadOrientation(Uri uri) {
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }

    // the clockwise rotation in degrees that the image's EXIF orientation asks for
    static int getOrientation(Context context, Uri uri) {
        InputStream stream = openInputStream(context, uri);
        if (stream == null) {
            return 0;
        }
        try {
            // A missing tag reads as ORIENTATION_NORMAL; flips and transposes also fall to the
            // default, so they give 0.
            switch (new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        } finally {
            // Runs on every path, after the switch has returned and after a caught IOException.
            closeQuietly(stream);
        }
    }

    static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // With a 90 or 270 degree matrix, createBitmap swaps the sides, so a 3x2 bitmap comes back
        // 2x3; true turns on filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
