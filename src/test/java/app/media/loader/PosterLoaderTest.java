/*
 * Runs PosterLoader under Robolectric end to end. A PNG written to a temp file and one served over
 * loopback HTTP must each reach an ImageView, told apart by their widths of 3 and 5. A file URI
 * that opens nothing must leave the placeholder drawable in place. The cache is static, but each
 * test uses a different URL, so each key misses it.
 */
package app.media.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import net.qualaria.moviez.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PosterLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The image's size is its only feature, so width alone shows which poster landed.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    // loads url into a new view and waits, up to five seconds, for the main thread to set it
    private ImageView load(String url) throws InterruptedException {
        ImageView view = new ImageView(this.context);
        view.setImageResource(R.drawable.poster_placeholder);
        // The placeholder instance is kept so that load can spot the change by identity.
        Drawable placeholder = view.getDrawable();
        PosterLoader.with(this.context).load(url).into(view);
        // There are at most 100 rounds of 50 ms, about five seconds. Each round idles the main
        // looper, so the bitmap posted by the decoder thread can be set.
        for (int i = 0; i < 100 && view.getDrawable() == placeholder; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    private static int width(ImageView view) {
        // setImageBitmap wraps the bitmap in a BitmapDrawable, so the cast holds once the load has
        // landed.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void loadsALocalFileAndAnHttpPosterIntoTheImageView() throws Exception {
        File file = this.folder.newFile("poster.png");
        Files.write(file.toPath(), png(3, 2));
        assertEquals(3, width(load(Uri.fromFile(file).toString())));

        byte[] remote = png(5, 4);
        // Port 0 asks for any free port, bound only to loopback.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The exact length goes into the header before the body is written.
            exchange.sendResponseHeaders(200, remote.length);
            exchange.getResponseBody().write(remote);
            exchange.close();
        });
        server.start();
        try {
            // An http URL isn't local, so PosterLoader reads it through URL.openStream.
            assertEquals(5, width(load("http://127.0.0.1:" + server.getAddress().getPort() + "/poster.png")));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aUriThatOpensNothingLeavesTheViewAsItWas() throws Exception {
        ImageView view = new ImageView(this.context);
        view.setImageResource(R.drawable.poster_placeholder);
        Drawable placeholder = view.getDrawable();
        PosterLoader.with(this.context).load(Uri.fromFile(new File(this.folder.getRoot(), "missing.png")).toString()).into(view);
        // Here nothing is ever posted, so the test waits a fixed 500 ms and then runs the looper
        // once. The view must still hold the very same placeholder.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(placeholder, view.getDrawable());
    }
}
