package app.media.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a poster into an image view: PosterLoader.with(context).load(url).into(imageView). The
 * bitmap is decoded off the main thread, local URIs through UriBitmapLoader and remote ones over
 * HTTP, kept in memory under the model's key and set on the main thread, unless the view was given
 * another poster since.
 */
public final class PosterLoader {
    /**
     * Two decodes run at once and further requests queue; the pool is static and lives as long as
     * the process.
     */
    private static final ExecutorService DECODERS = Executors.newFixedThreadPool(2);
    /**
     * Holds at most 64 bitmaps, counted per entry rather than by bytes, since sizeOf is not
     * overridden.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(64);

    private final Context context;
    private StringModel model;

    private PosterLoader(Context context) {
        // The application context, so a queued decode keeps no activity alive.
        this.context = context.getApplicationContext();
    }

    public static PosterLoader with(Context context) {
        return new PosterLoader(context);
    }

    public PosterLoader load(String url) {
        this.model = new StringModel(url);
        return this;
    }

    public void into(ImageView view) {
        // load must come first, or a null model throws below; the local copy keeps this model for
        // the task even if load is called again.
        StringModel model = this.model;
        // Tagging before anything else lets a later into() on the same view make this load's
        // result stale.
        view.setTag(model.getKey());
        Bitmap cached = CACHE.get(model.getKey());
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        // Built here, but bound to the main looper, so the decoded bitmap is set on the main
        // thread.
        Handler mainThread = new Handler(Looper.getMainLooper());
        DECODERS.execute(() -> {
            Bitmap bitmap = decode(model);
            // A failed decode caches nothing and leaves the view as it was, so the next into()
            // tries again.
            if (bitmap != null) {
                CACHE.put(model.getKey(), bitmap);
                mainThread.post(() -> {
                    // Skipped if the view was given another key since; the bitmap stays in the
                    // cache all the same.
                    if (model.getKey().equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    private Bitmap decode(StringModel model) {
        if (model.getLocation() == Location.LOCAL) {
            return new UriBitmapLoader(this.context).decode(model.getModel(), null);
        }
        // Any IOException, a malformed URL included, gives null, and decodeStream gives null for
        // data that is not an image.
        try (InputStream stream = new URL(model.getModel()).openStream()) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            return null;
        }
    }
}
