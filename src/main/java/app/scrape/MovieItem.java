/*
 * Describes one movie card scraped from HTML: each instance binds to a "div.ml-item" element, and
 * each getter reads its value through a delegate paired with an entry of a shared static
 * descriptor array.
 */
package app.scrape;

import app.html.bind.ElementBinding;
import app.html.bind.delegate.LazyAttrDelegate;
import app.html.bind.delegate.LazyHrefDelegate;
import app.html.bind.delegate.LazyTextDelegate;

import h.h0.d.t;
import h.h0.d.w;
import h.m0.k_2;

public final class MovieItem  extends ElementBinding  {

    private final LazyHrefDelegate movieLink;
    private final LazyAttrDelegate moviePoster;
    private final LazyAttrDelegate movieTitle;
    private final LazyTextDelegate movieQuality;

    /**
     * The selectors are matched inside the card, so the poster comes from the img's data-original
     * attribute and the title from the link's title attribute, not from the link's text.
     */
    public MovieItem() {
        super("div.ml-item");
        this.movieLink = new LazyHrefDelegate("a", false, 2, null);
        this.moviePoster = new LazyAttrDelegate("a > img", "data-original", false, 4, null);
        this.movieTitle = new LazyAttrDelegate("a", "title", false, 4, null);
        this.movieQuality = new LazyTextDelegate("a > span.mli-quality", false, 2, null);
    }


    public final String getMovieLink() {
        return this.movieLink.getValue(this, $$delegatedProperties[0]);
    }


    public final String getMoviePoster() {
        return this.moviePoster.getValue(this, $$delegatedProperties[1]);
    }


    /**
     * Index 3 is the quality entry, because indexes follow the array order and not the order of
     * these getters.
     */
    public final String getMovieQuality() {
        return this.movieQuality.getValue(this, $$delegatedProperties[3]);
    }


    public final String getMovieTitle() {
        return this.movieTitle.getValue(this, $$delegatedProperties[2]);
    }

    static final k_2[] $$delegatedProperties;
    static {
        // The entries run link, poster, title, quality.
        $$delegatedProperties = new k_2[]{w.a(new t(w.a(MovieItem.class), "movieLink", "getMovieLink()Ljava/lang/String;")), w.a(new t(w.a(MovieItem.class), "moviePoster", "getMoviePoster()Ljava/lang/String;")), w.a(new t(w.a(MovieItem.class), "movieTitle", "getMovieTitle()Ljava/lang/String;")), w.a(new t(w.a(MovieItem.class), "movieQuality", "getMovieQuality()Ljava/lang/String;"))};
    }
}
