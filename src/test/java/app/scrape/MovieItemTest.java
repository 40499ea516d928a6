/*
 * Checks MovieItem bound over a jsoup body. The first test fetches a two-item listing from a
 * loopback HTTP server, using the connection settings the fragments use, then reads each item's
 * link, poster, trimmed title and optional quality. The second test parses the same listing
 * offline, changes the DOM after the first reads, and checks that each getter keeps its first
 * value, null included.
 */
package app.scrape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.html.bind.DocumentBinder;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;

public class MovieItemTest {
    /**
     * The first item has a padded title and a quality span. The second has neither padding nor
     * span, so it covers the null case.
     */
    private static final String LISTING = "<html><body><div class='movies'>"
            + "<div class='ml-item'><a href='/movie/one' title=' One '><img data-original='/p/one.jpg'>"
            + "<span class='mli-quality'>HD</span></a></div>"
            + "<div class='ml-item'><a href='/movie/two' title='Two'><img data-original='/p/two.jpg'></a></div>"
            + "</div></body></html>";

    @Test
    public void readsTheMoviesOfAListingPageFetchedAsTheFragmentsDo() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = LISTING.getBytes(StandardCharsets.UTF_8);
            // The charset in the header tells jsoup to decode the body as UTF-8.
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Connection connection = Jsoup.connect("http://127.0.0.1:" + server.getAddress().getPort() + "/page/1");
            connection.userAgent("test-agent");
            // In jsoup, 0 means no body-size limit. ignoreHttpErrors parses error statuses rather
            // than throwing.
            connection.maxBodySize(0);
            connection.timeout(60000);
            connection.followRedirects(true);
            connection.ignoreHttpErrors(true);
            // bindAll takes a prototype item and returns one bound item per listing entry, in
            // document order.
            List<MovieItem> movies = new DocumentBinder(connection.get().body()).bindAll(new MovieItem());

            assertEquals(2, movies.size());
            assertEquals("/movie/one", movies.get(0).getMovieLink());
            assertEquals("/p/one.jpg", movies.get(0).getMoviePoster());
            // The title attribute " One " comes back trimmed.
            assertEquals("One", movies.get(0).getMovieTitle());
            assertEquals("HD", movies.get(0).getMovieQuality());
            assertEquals("Two", movies.get(1).getMovieTitle());
            // A missing quality span gives null, not an empty string.
            assertNull(movies.get(1).getMovieQuality());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void lazyFieldsReadTheElementOnceAndKeepTheirFirstValueNullIncluded() {
        Document page = Jsoup.parse(LISTING);
        // The type witness makes get(1) give a MovieItem.
        MovieItem second = new DocumentBinder(page.body()).<MovieItem>bindAll(new MovieItem()).get(1);
        assertEquals("Two", second.getMovieTitle());
        assertNull(second.getMovieQuality());

        // This changes the second link's title and adds a quality span, both after the getters
        // above have read them once.
        page.select("div.ml-item a").get(1).attr("title", "Changed").append("<span class='mli-quality'>CAM</span>");

        assertEquals("Two", second.getMovieTitle());
        // The first null stays: the getter doesn't read the element again to find the new span.
        assertNull(second.getMovieQuality());
    }
}
